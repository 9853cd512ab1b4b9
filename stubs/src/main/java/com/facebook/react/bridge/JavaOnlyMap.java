// Stand-in for React Native (com.facebook.react.bridge): a map kept on the Java side. Numbers are
// stored as Double, the only number type JS has.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {
  private final Map<String, Object> backingMap = new LinkedHashMap<>();

  /** Converts a plain Java map (as a JS object literal would be written) into a map JS would send. */
  public static JavaOnlyMap from(Map<?, ?> map) {
    JavaOnlyMap result = new JavaOnlyMap();
    for (Map.Entry<?, ?> entry : map.entrySet()) {
      result.backingMap.put(String.valueOf(entry.getKey()), toJsValue(entry.getValue()));
    }
    return result;
  }

  static @Nullable Object toJsValue(@Nullable Object value) {
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    if (value instanceof Map) {
      return from((Map<?, ?>) value);
    }
    if (value instanceof List) {
      return JavaOnlyArray.from((List<?>) value);
    }
    return value;
  }

  @Override
  public boolean hasKey(String name) {
    return backingMap.containsKey(name);
  }

  @Override
  public boolean isNull(String name) {
    return backingMap.get(name) == null;
  }

  @Override
  public boolean getBoolean(String name) {
    // A missing or null value makes require throw IllegalArgumentException; React Native's
    // getBoolean, getDouble and getInt unbox it and throw NullPointerException instead.
    return (Boolean) require(name);
  }

  @Override
  public double getDouble(String name) {
    return ((Number) require(name)).doubleValue();
  }

  @Override
  public int getInt(String name) {
    return ((Number) require(name)).intValue();
  }

  @Override
  public @Nullable String getString(String name) {
    return (String) backingMap.get(name);
  }

  @Override
  public @Nullable ReadableArray getArray(String name) {
    return (ReadableArray) backingMap.get(name);
  }

  @Override
  public @Nullable ReadableMap getMap(String name) {
    return (ReadableMap) backingMap.get(name);
  }

  @Override
  public Iterator<Map.Entry<String, Object>> getEntryIterator() {
    // Iterates a copy in insertion order, unlike React Native, which iterates its own backing map
    // directly.
    return new LinkedHashMap<>(backingMap).entrySet().iterator();
  }

  @Override
  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> result = new HashMap<>();
    // Nested maps and arrays become HashMap and ArrayList here; React Native's toHashMap copies
    // the values as stored.
    for (Map.Entry<String, Object> entry : backingMap.entrySet()) {
      result.put(entry.getKey(), toPlainValue(entry.getValue()));
    }
    return result;
  }

  static @Nullable Object toPlainValue(@Nullable Object value) {
    if (value instanceof ReadableMap) {
      return ((ReadableMap) value).toHashMap();
    }
    if (value instanceof ReadableArray) {
      return ((ReadableArray) value).toArrayList();
    }
    return value;
  }

  @Override
  public void putNull(String key) {
    backingMap.put(key, null);
  }

  @Override
  public void putBoolean(String key, boolean value) {
    backingMap.put(key, value);
  }

  @Override
  public void putDouble(String key, double value) {
    backingMap.put(key, value);
  }

  @Override
  public void putInt(String key, int value) {
    backingMap.put(key, (double) value);
  }

  @Override
  public void putString(String key, @Nullable String value) {
    backingMap.put(key, value);
  }

  @Override
  public void putArray(String key, @Nullable ReadableArray value) {
    backingMap.put(key, value);
  }

  @Override
  public void putMap(String key, @Nullable ReadableMap value) {
    backingMap.put(key, value);
  }

  private Object require(String name) {
    Object value = backingMap.get(name);
    if (value == null) {
      throw new IllegalArgumentException("No non-null value for key " + name);
    }
    return value;
  }

  @Override
  public String toString() {
    return backingMap.toString();
  }
}
