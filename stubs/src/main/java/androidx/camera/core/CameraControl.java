// Stand-in for CameraX (androidx.camera.core): requests to the open camera, each answered by a
// future.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
  /** Fails with IllegalArgumentException when the ratio is outside the camera's zoom range. */
  ListenableFuture<Void> setZoomRatio(float ratio);

  ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);

  /** The camera closed, or a newer request replaced this one, before it completed. */
  final class OperationCanceledException extends Exception {
    public OperationCanceledException(String message) {
      super(message);
    }
  }
}
