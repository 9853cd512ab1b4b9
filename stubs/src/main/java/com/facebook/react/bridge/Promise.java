// Stand-in for React Native (com.facebook.react.bridge): the promise a module method settles for
// its JS caller.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;

public interface Promise {
  void resolve(@Nullable Object value);

  void reject(String code, @Nullable String message);

  void reject(String code, @Nullable Throwable throwable);

  void reject(String code, @Nullable String message, @Nullable Throwable throwable);

  void reject(@Nullable Throwable throwable);
}
