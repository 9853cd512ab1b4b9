// Stand-in for CameraX (androidx.camera.core): the preview use case. Once bound and given a
// surface provider, it asks the provider for a surface of its attached resolution.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {
  public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
  }

  private final @Nullable Size targetResolution;
  private final int targetRotation;
  private @Nullable SurfaceProvider surfaceProvider;
  private @Nullable SurfaceRequest currentRequest;

  private Preview(@Nullable Size targetResolution, int targetRotation) {
    this.targetResolution = targetResolution;
    this.targetRotation = targetRotation;
  }

  public @Nullable Size getTargetResolution() {
    return targetResolution;
  }

  public int getTargetRotation() {
    return targetRotation;
  }

  public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
    this.surfaceProvider = surfaceProvider;
    requestSurface();
  }

  /**
   * CameraX has no such public hook. Here ProcessCameraProvider calls it on binding, and on
   * unbindAll with a null camera and resolution.
   */
  @Override
  public void onBound(@Nullable Object camera, @Nullable Size resolution) {
    super.onBound(camera, resolution);
    requestSurface();
  }

  private void requestSurface() {
    if (currentRequest != null) {
      currentRequest.complete();
      currentRequest = null;
    }
    Size resolution = getAttachedSurfaceResolution();
    if (surfaceProvider != null && getBoundCamera() != null && resolution != null) {
      currentRequest = new SurfaceRequest(resolution);
      // The provider is called directly on the thread that called setSurfaceProvider or onBound.
      // CameraX instead invokes it through an executor, which is the main thread by default.
      surfaceProvider.onSurfaceRequested(currentRequest);
    }
  }

  public static final class Builder {
    private @Nullable Size targetResolution;
    private int targetRotation = Surface.ROTATION_0;

    public Builder setTargetResolution(Size resolution) {
      this.targetResolution = resolution;
      return this;
    }

    public Builder setTargetRotation(int rotation) {
      this.targetRotation = rotation;
      return this;
    }

    public Preview build() {
      return new Preview(targetResolution, targetRotation);
    }
  }
}
