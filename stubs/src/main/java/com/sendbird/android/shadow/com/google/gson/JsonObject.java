// Stand-in for the Gson copy shaded into Sendbird's Chat SDK: a thin wrapper over com.google.gson.
package com.sendbird.android.shadow.com.google.gson;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonElement {
    public JsonObject() {
        super(new com.google.gson.JsonObject());
    }

    JsonObject(com.google.gson.JsonObject delegate) {
        super(delegate);
    }

    private com.google.gson.JsonObject obj() { return (com.google.gson.JsonObject) delegate; }

    @Override public JsonObject deepCopy() { return new JsonObject(obj().deepCopy()); }

    public void add(String property, JsonElement value) { obj().add(property, unwrap(value)); }
    public void addProperty(String property, String value) { obj().addProperty(property, value); }
    public void addProperty(String property, Number value) { obj().addProperty(property, value); }
    public void addProperty(String property, Boolean value) { obj().addProperty(property, value); }
    public void addProperty(String property, Character value) { obj().addProperty(property, value); }
    public JsonElement remove(String property) { return wrap(obj().remove(property)); }
    public boolean has(String property) { return obj().has(property); }
    public JsonElement get(String property) { return wrap(obj().get(property)); }
    public JsonObject getAsJsonObject(String property) { return (JsonObject) get(property); }
    public JsonArray getAsJsonArray(String property) { return (JsonArray) get(property); }
    public JsonPrimitive getAsJsonPrimitive(String property) { return (JsonPrimitive) get(property); }
    public Set<String> keySet() { return obj().keySet(); }
    public int size() { return obj().size(); }
    public boolean isEmpty() { return obj().size() == 0; }

    /**
     * Returns a new set of read-only entries: removing from it leaves the object unchanged and
     * setValue throws, unlike Gson, whose entry set is backed by the object.
     */
    public Set<Map.Entry<String, JsonElement>> entrySet() {
        Set<Map.Entry<String, JsonElement>> entries = new LinkedHashSet<>();
        for (Map.Entry<String, com.google.gson.JsonElement> e : obj().entrySet()) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(e.getKey(), wrap(e.getValue())));
        }
        return entries;
    }
}
