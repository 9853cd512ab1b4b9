// Stand-in for the Gson copy shaded into Sendbird's Chat SDK: a thin wrapper over com.google.gson.
package com.sendbird.android.shadow.com.google.gson;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class JsonElement {
    final com.google.gson.JsonElement delegate;

    JsonElement(com.google.gson.JsonElement delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds a new wrapper on every call, so two reads of the same value are equal but not the
     * same object, unlike Gson, which returns the stored element itself.
     */
    static JsonElement wrap(com.google.gson.JsonElement element) {
        if (element == null) return null;
        if (element.isJsonObject()) return new JsonObject(element.getAsJsonObject());
        if (element.isJsonArray()) return new JsonArray(element.getAsJsonArray());
        if (element.isJsonPrimitive()) return new JsonPrimitive(element.getAsJsonPrimitive());
        return JsonNull.INSTANCE;
    }

    static com.google.gson.JsonElement unwrap(JsonElement element) {
        return element == null ? com.google.gson.JsonNull.INSTANCE : element.delegate;
    }

    public boolean isJsonArray() { return this instanceof JsonArray; }
    public boolean isJsonObject() { return this instanceof JsonObject; }
    public boolean isJsonPrimitive() { return this instanceof JsonPrimitive; }
    public boolean isJsonNull() { return this instanceof JsonNull; }

    public JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) return (JsonObject) this;
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public JsonArray getAsJsonArray() {
        if (this instanceof JsonArray) return (JsonArray) this;
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public JsonPrimitive getAsJsonPrimitive() {
        if (this instanceof JsonPrimitive) return (JsonPrimitive) this;
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public JsonNull getAsJsonNull() {
        if (this instanceof JsonNull) return (JsonNull) this;
        throw new IllegalStateException("Not a JSON Null: " + this);
    }

    public boolean getAsBoolean() { return delegate.getAsBoolean(); }
    public Number getAsNumber() { return delegate.getAsNumber(); }
    public String getAsString() { return delegate.getAsString(); }
    public double getAsDouble() { return delegate.getAsDouble(); }
    public float getAsFloat() { return delegate.getAsFloat(); }
    public long getAsLong() { return delegate.getAsLong(); }
    public int getAsInt() { return delegate.getAsInt(); }
    public byte getAsByte() { return delegate.getAsByte(); }
    public short getAsShort() { return delegate.getAsShort(); }
    public BigDecimal getAsBigDecimal() { return delegate.getAsBigDecimal(); }
    public BigInteger getAsBigInteger() { return delegate.getAsBigInteger(); }

    public char getAsCharacter() {
        String s = getAsString();
        if (s.isEmpty()) throw new UnsupportedOperationException("String value is empty");
        return s.charAt(0);
    }

    public abstract JsonElement deepCopy();

    @Override public boolean equals(Object o) {
        return o instanceof JsonElement && delegate.equals(((JsonElement) o).delegate);
    }

    @Override public int hashCode() { return delegate.hashCode(); }

    @Override public String toString() { return delegate.toString(); }
}
