// Stand-in for React Native (com.facebook.react.bridge): factories for the maps and arrays passed
// between native code and JS.
package com.facebook.react.bridge;

import android.os.Bundle;
import androidx.annotation.Nullable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class Arguments {
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  public static WritableArray createArray() {
    return new JavaOnlyArray();
  }

  /** A Bundle as JS receives it: numbers become doubles, nested bundles maps, arrays and lists arrays. */
  public static WritableMap fromBundle(Bundle bundle) {
    WritableMap map = createMap();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value == null) {
        map.putNull(key);
      } else if (value instanceof Bundle) {
        map.putMap(key, fromBundle((Bundle) value));
      } else if (value instanceof Boolean) {
        map.putBoolean(key, (Boolean) value);
      } else if (value instanceof Number) {
        map.putDouble(key, ((Number) value).doubleValue());
      } else if (value instanceof CharSequence) {
        map.putString(key, value.toString());
      } else if (value instanceof List || value.getClass().isArray()) {
        // Elements pass through JavaOnlyArray.from, which turns no Bundle into a map, so a
        // Bundle[] keeps raw Bundles here; React Native's fromBundle converts each such Bundle
        // with fromBundle.
        map.putArray(key, JavaOnlyArray.from(toList(value)));
      } else {
        throw new IllegalArgumentException("Could not convert " + value.getClass());
      }
    }
    return map;
  }

  private static List<?> toList(Object value) {
    if (value instanceof List) {
      return (List<?>) value;
    }
    List<Object> list = new ArrayList<>();
    for (int i = 0; i < Array.getLength(value); i++) {
      Object element = Array.get(value, i);
      list.add(element instanceof CharSequence ? element.toString() : element);
    }
    return list;
  }
}
