// Stand-in for CameraX (androidx.camera.core): the outcome of a focus-and-metering request.
package androidx.camera.core;

public final class FocusMeteringResult {
  private final boolean focusSuccessful;

  public FocusMeteringResult(boolean focusSuccessful) {
    this.focusSuccessful = focusSuccessful;
  }

  public boolean isFocusSuccessful() {
    return focusSuccessful;
  }
}
