// Stand-in for the Gson copy shaded into Sendbird's Chat SDK: a thin wrapper over com.google.gson.
package com.sendbird.android.shadow.com.google.gson;

public final class JsonParser {
    private JsonParser() {}

    public static JsonElement parseString(String json) {
        return JsonElement.wrap(com.google.gson.JsonParser.parseString(json));
    }
}
