// Stand-in for CameraX (androidx.camera.core): something a camera is bound to do; it learns its
// stream resolution when bound.
package androidx.camera.core;

import android.util.Size;
import androidx.annotation.Nullable;

public abstract class UseCase {
  private @Nullable Size attachedSurfaceResolution;
  private @Nullable Object boundCamera;

  public @Nullable Size getAttachedSurfaceResolution() {
    return attachedSurfaceResolution;
  }

  /** Called by the camera provider when it binds (camera non-null) or unbinds (null) this use case. */
  public void onBound(@Nullable Object camera, @Nullable Size resolution) {
    this.boundCamera = camera;
    this.attachedSurfaceResolution = resolution;
  }

  public @Nullable Object getBoundCamera() {
    return boundCamera;
  }
}
