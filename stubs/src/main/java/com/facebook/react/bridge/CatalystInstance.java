// Stand-in for React Native (com.facebook.react.bridge): holds the native modules of one React
// instance by name and calls their @ReactMethod methods the way JS does: JS numbers arrive as
// Double, objects as ReadableMap, arrays as ReadableArray, and a method whose last parameter is a
// Promise gets a fresh PromiseImpl, which invoke returns. Calls run on the caller's thread.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CatalystInstance {
  private final Map<String, NativeModule> modules = new LinkedHashMap<>();
  private boolean destroyed;

  public CatalystInstance(List<NativeModule> nativeModules) {
    for (NativeModule module : nativeModules) {
      if (modules.containsKey(module.getName())) {
        throw new IllegalStateException(
            "Native module " + module.getName() + " tried to override " + modules.get(module.getName()).getClass().getName());
      }
      modules.put(module.getName(), module);
    }
  }

  public boolean hasNativeModule(String moduleName) {
    return modules.containsKey(moduleName);
  }

  public @Nullable NativeModule getNativeModule(String moduleName) {
    return modules.get(moduleName);
  }

  public Collection<NativeModule> getNativeModules() {
    return new ArrayList<>(modules.values());
  }

  /**
   * Calls moduleName.methodName(jsArgs) as JS would. Returns the promise given to the method, or
   * null when the method takes none. An exception thrown by the method is rethrown unwrapped.
   */
  public @Nullable PromiseImpl invoke(String moduleName, String methodName, Object... jsArgs) {
    if (destroyed) {
      throw new IllegalStateException("Calling " + moduleName + "." + methodName + " on a destroyed instance");
    }
    NativeModule module = modules.get(moduleName);
    if (module == null) {
      throw new IllegalArgumentException("No native module named " + moduleName);
    }
    Method method = findReactMethod(module, methodName);
    Class<?>[] parameterTypes = method.getParameterTypes();
    boolean takesPromise =
        parameterTypes.length > 0 && parameterTypes[parameterTypes.length - 1] == Promise.class;
    int jsArgCount = takesPromise ? parameterTypes.length - 1 : parameterTypes.length;
    // A count mismatch throws IllegalArgumentException in this stub, while React Native throws a
    // NativeArgumentsParseException with this message; there a Promise parameter also counts as
    // two JS arguments, which jsArgs here leaves out.
    if (jsArgs.length != jsArgCount) {
      throw new IllegalArgumentException(
          moduleName + "." + methodName + " got " + jsArgs.length + " arguments, expected " + jsArgCount);
    }
    Object[] args = new Object[parameterTypes.length];
    for (int i = 0; i < jsArgCount; i++) {
      args[i] = toJavaArgument(jsArgs[i], parameterTypes[i], moduleName + "." + methodName, i);
    }
    PromiseImpl promise = takesPromise ? new PromiseImpl() : null;
    if (takesPromise) {
      args[jsArgCount] = promise;
    }
    try {
      method.invoke(module, args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new RuntimeException(cause);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return promise;
  }

  boolean isDestroyed() {
    return destroyed;
  }

  void destroy() {
    destroyed = true;
  }

  private static Method findReactMethod(NativeModule module, String methodName) {
    // The first method in getMethods order with this name wins, and overloads are not rejected,
    // unlike React Native, which refuses a module that registers two @ReactMethod methods under
    // one name.
    for (Method method : module.getClass().getMethods()) {
      if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
        return method;
      }
    }
    throw new IllegalArgumentException(
        module.getName() + " has no @ReactMethod named " + methodName);
  }

  private static Object toJavaArgument(Object jsValue, Class<?> type, String method, int index) {
    if (jsValue == null) {
      if (type.isPrimitive()) {
        throw new IllegalArgumentException(method + " argument " + index + " may not be null");
      }
      return null;
    }
    if (type == double.class || type == Double.class) {
      return ((Number) jsValue).doubleValue();
    }
    if (type == float.class || type == Float.class) {
      return ((Number) jsValue).floatValue();
    }
    if (type == int.class || type == Integer.class) {
      return ((Number) jsValue).intValue();
    }
    if (type == boolean.class || type == Boolean.class) {
      return (Boolean) jsValue;
    }
    if (type == String.class) {
      return (String) jsValue;
    }
    if (type == ReadableMap.class && jsValue instanceof Map) {
      return JavaOnlyMap.from((Map<?, ?>) jsValue);
    }
    if (type == ReadableArray.class && jsValue instanceof List) {
      return JavaOnlyArray.from((List<?>) jsValue);
    }
    if (type.isInstance(jsValue)) {
      return jsValue;
    }
    throw new IllegalArgumentException(
        method + " argument " + index + " is a " + jsValue.getClass().getSimpleName() + ", expected " + type.getSimpleName());
  }
}
