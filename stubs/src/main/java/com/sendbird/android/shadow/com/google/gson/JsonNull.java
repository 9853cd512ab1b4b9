// Stand-in for the Gson copy shaded into Sendbird's Chat SDK: a thin wrapper over com.google.gson.
package com.sendbird.android.shadow.com.google.gson;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() { super(com.google.gson.JsonNull.INSTANCE); }

    @Override public JsonNull deepCopy() { return INSTANCE; }
}
