// Stand-in for React Native (com.facebook.react.bridge): an array kept on the Java side. Numbers
// are stored as Double, the only number type JS has.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public class JavaOnlyArray implements WritableArray {
  private final List<Object> backingList = new ArrayList<>();

  /** Converts a plain Java list (as a JS array literal would be written) into an array JS would send. */
  public static JavaOnlyArray from(List<?> list) {
    // Unlike React Native's from, which keeps the list's elements as given, this stub turns each
    // number into a Double and nested lists and maps into JavaOnlyArray and JavaOnlyMap.
    JavaOnlyArray result = new JavaOnlyArray();
    for (Object value : list) {
      result.backingList.add(JavaOnlyMap.toJsValue(value));
    }
    return result;
  }

  @Override
  public int size() {
    return backingList.size();
  }

  @Override
  public boolean isNull(int index) {
    return backingList.get(index) == null;
  }

  @Override
  public boolean getBoolean(int index) {
    return (Boolean) backingList.get(index);
  }

  @Override
  public double getDouble(int index) {
    return ((Number) backingList.get(index)).doubleValue();
  }

  @Override
  public int getInt(int index) {
    return ((Number) backingList.get(index)).intValue();
  }

  @Override
  public @Nullable String getString(int index) {
    return (String) backingList.get(index);
  }

  @Override
  public @Nullable ReadableArray getArray(int index) {
    return (ReadableArray) backingList.get(index);
  }

  @Override
  public @Nullable ReadableMap getMap(int index) {
    return (ReadableMap) backingList.get(index);
  }

  @Override
  public ArrayList<Object> toArrayList() {
    ArrayList<Object> result = new ArrayList<>();
    for (Object value : backingList) {
      result.add(JavaOnlyMap.toPlainValue(value));
    }
    return result;
  }

  @Override
  public void pushNull() {
    backingList.add(null);
  }

  @Override
  public void pushBoolean(boolean value) {
    backingList.add(value);
  }

  @Override
  public void pushDouble(double value) {
    backingList.add(value);
  }

  @Override
  public void pushInt(int value) {
    backingList.add((double) value);
  }

  @Override
  public void pushString(@Nullable String value) {
    backingList.add(value);
  }

  @Override
  public void pushArray(@Nullable ReadableArray array) {
    backingList.add(array);
  }

  @Override
  public void pushMap(@Nullable ReadableMap map) {
    backingList.add(map);
  }

  @Override
  public String toString() {
    return backingList.toString();
  }
}
