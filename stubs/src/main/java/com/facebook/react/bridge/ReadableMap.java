// Stand-in for React Native (com.facebook.react.bridge): a JS object as native code reads it.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public interface ReadableMap {
  boolean hasKey(String name);

  boolean isNull(String name);

  boolean getBoolean(String name);

  double getDouble(String name);

  int getInt(String name);

  @Nullable String getString(String name);

  @Nullable ReadableArray getArray(String name);

  @Nullable ReadableMap getMap(String name);

  Iterator<Map.Entry<String, Object>> getEntryIterator();

  HashMap<String, Object> toHashMap();
}
