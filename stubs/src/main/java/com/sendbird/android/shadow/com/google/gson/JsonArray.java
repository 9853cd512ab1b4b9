// Stand-in for the Gson copy shaded into Sendbird's Chat SDK: a thin wrapper over com.google.gson.
package com.sendbird.android.shadow.com.google.gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    public JsonArray() {
        super(new com.google.gson.JsonArray());
    }

    JsonArray(com.google.gson.JsonArray delegate) {
        super(delegate);
    }

    private com.google.gson.JsonArray arr() { return (com.google.gson.JsonArray) delegate; }

    @Override public JsonArray deepCopy() { return new JsonArray(arr().deepCopy()); }

    public void add(JsonElement element) { arr().add(unwrap(element)); }
    public void add(String value) { arr().add(value); }
    public void add(Number value) { arr().add(value); }
    public void add(Boolean value) { arr().add(value); }
    public JsonElement get(int index) { return wrap(arr().get(index)); }
    public JsonElement remove(int index) { return wrap(arr().remove(index)); }
    public int size() { return arr().size(); }
    public boolean isEmpty() { return arr().isEmpty(); }

    /**
     * Iterates over a copy, so removing through this iterator leaves the array unchanged, unlike
     * Gson, whose iterator removes from the array.
     */
    @Override public Iterator<JsonElement> iterator() {
        List<JsonElement> items = new ArrayList<>(arr().size());
        for (com.google.gson.JsonElement e : arr()) items.add(wrap(e));
        return items.iterator();
    }
}
