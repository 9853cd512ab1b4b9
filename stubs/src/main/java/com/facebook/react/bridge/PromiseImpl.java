// Stand-in for React Native (com.facebook.react.bridge): the promise handed to a module method
// when it is called the way JS calls it. It records how it was settled; only the first resolve or
// reject counts, as a JS promise settles once.
package com.facebook.react.bridge;

import androidx.annotation.Nullable;

public final class PromiseImpl implements Promise {
  private static final String DEFAULT_ERROR_CODE = "EUNSPECIFIED";
  private static final String DEFAULT_ERROR_MESSAGE = "Error not specified.";

  private boolean settled;
  private boolean resolved;
  private @Nullable Object value;
  private @Nullable String rejectCode;
  private @Nullable String rejectMessage;
  private @Nullable Throwable rejectThrowable;

  @Override
  public synchronized void resolve(@Nullable Object value) {
    if (settled) {
      return;
    }
    // Settling only records the outcome for the getters below, unlike React Native's PromiseImpl,
    // which passes it on to the JS resolve or reject callback it was built with.
    settled = true;
    resolved = true;
    this.value = value;
  }

  @Override
  public void reject(String code, @Nullable String message) {
    reject(code, message, null);
  }

  @Override
  public void reject(String code, @Nullable Throwable throwable) {
    reject(code, null, throwable);
  }

  @Override
  public void reject(@Nullable Throwable throwable) {
    reject(null, null, throwable);
  }

  @Override
  public synchronized void reject(
      @Nullable String code, @Nullable String message, @Nullable Throwable throwable) {
    if (settled) {
      return;
    }
    settled = true;
    rejectCode = code != null ? code : DEFAULT_ERROR_CODE;
    if (message != null) {
      rejectMessage = message;
    } else if (throwable != null && throwable.getMessage() != null) {
      rejectMessage = throwable.getMessage();
    } else {
      rejectMessage = DEFAULT_ERROR_MESSAGE;
    }
    rejectThrowable = throwable;
  }

  public synchronized boolean isSettled() {
    return settled;
  }

  public synchronized boolean isResolved() {
    return resolved;
  }

  public synchronized boolean isRejected() {
    return settled && !resolved;
  }

  public synchronized @Nullable Object getValue() {
    return value;
  }

  public synchronized @Nullable String getRejectCode() {
    return rejectCode;
  }

  public synchronized @Nullable String getRejectMessage() {
    return rejectMessage;
  }

  public synchronized @Nullable Throwable getRejectThrowable() {
    return rejectThrowable;
  }
}
