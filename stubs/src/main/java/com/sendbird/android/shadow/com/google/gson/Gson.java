// Stand-in for the Gson copy shaded into Sendbird's Chat SDK: a thin wrapper over com.google.gson.
package com.sendbird.android.shadow.com.google.gson;

public final class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) { return gson.toJson(src); }

    public String toJson(JsonElement element) { return gson.toJson(JsonElement.unwrap(element)); }

    public JsonElement toJsonTree(Object src) { return JsonElement.wrap(gson.toJsonTree(src)); }

    public <T> T fromJson(JsonElement json, Class<T> classOfT) {
        return gson.fromJson(JsonElement.unwrap(json), classOfT);
    }

    public <T> T fromJson(String json, Class<T> classOfT) { return gson.fromJson(json, classOfT); }
}
