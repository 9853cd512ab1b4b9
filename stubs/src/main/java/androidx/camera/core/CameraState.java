// Stand-in for CameraX (androidx.camera.core): where a camera is in its open/close cycle, with the
// error that stopped it, if any.
package androidx.camera.core;

import androidx.annotation.Nullable;

public final class CameraState {
  public static final int ERROR_MAX_CAMERAS_IN_USE = 1;
  public static final int ERROR_CAMERA_IN_USE = 2;
  public static final int ERROR_OTHER_RECOVERABLE_ERROR = 3;
  public static final int ERROR_STREAM_CONFIG = 4;
  public static final int ERROR_CAMERA_DISABLED = 5;
  public static final int ERROR_CAMERA_FATAL_ERROR = 6;
  public static final int ERROR_DO_NOT_DISTURB_MODE_ENABLED = 7;

  public enum Type { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }

  public static final class StateError {
    private final int code;
    private final @Nullable Throwable cause;

    /**
     * This constructor is public here, while CameraX creates a StateError only through
     * StateError.create.
     */
    public StateError(int code, @Nullable Throwable cause) {
      this.code = code;
      this.cause = cause;
    }

    public int getCode() {
      return code;
    }

    public @Nullable Throwable getCause() {
      return cause;
    }
  }

  private final Type type;
  private final @Nullable StateError error;

  private CameraState(Type type, @Nullable StateError error) {
    this.type = type;
    this.error = error;
  }

  public static CameraState create(Type type) {
    return new CameraState(type, null);
  }

  public static CameraState create(Type type, @Nullable StateError error) {
    return new CameraState(type, error);
  }

  public Type getType() {
    return type;
  }

  public @Nullable StateError getError() {
    return error;
  }
}
