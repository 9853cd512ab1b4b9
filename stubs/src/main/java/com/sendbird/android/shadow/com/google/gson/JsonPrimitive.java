// Stand-in for the Gson copy shaded into Sendbird's Chat SDK: a thin wrapper over com.google.gson.
package com.sendbird.android.shadow.com.google.gson;

public final class JsonPrimitive extends JsonElement {
    public JsonPrimitive(Boolean value) { super(new com.google.gson.JsonPrimitive(value)); }
    public JsonPrimitive(Number value) { super(new com.google.gson.JsonPrimitive(value)); }
    public JsonPrimitive(String value) { super(new com.google.gson.JsonPrimitive(value)); }
    public JsonPrimitive(Character value) { super(new com.google.gson.JsonPrimitive(value)); }

    JsonPrimitive(com.google.gson.JsonPrimitive delegate) { super(delegate); }

    private com.google.gson.JsonPrimitive prim() { return (com.google.gson.JsonPrimitive) delegate; }

    @Override public JsonPrimitive deepCopy() { return this; }

    public boolean isBoolean() { return prim().isBoolean(); }
    public boolean isNumber() { return prim().isNumber(); }
    public boolean isString() { return prim().isString(); }
}
