// Stand-in for CameraX Camera2 interop (androidx.camera.camera2.interop): adds Camera2 capture
// request options to a bound camera; later options for the same key replace earlier ones.
package androidx.camera.camera2.interop;

import androidx.camera.core.CameraControl;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class Camera2CameraControl {
  private final LifecycleCamera camera;

  private Camera2CameraControl(LifecycleCamera camera) {
    this.camera = camera;
  }

  public static Camera2CameraControl from(CameraControl cameraControl) {
    if (!(cameraControl instanceof LifecycleCamera)) {
      throw new IllegalArgumentException("CameraControl does not belong to a Camera2 camera");
    }
    return new Camera2CameraControl((LifecycleCamera) cameraControl);
  }

  public ListenableFuture<Void> addCaptureRequestOptions(CaptureRequestOptions options) {
    camera.getCaptureRequestOptions().putAll(options.toMap());
    return CallbackToFutureAdapter.getFuture(completer -> completer.set(null));
  }

  public CaptureRequestOptions getCaptureRequestOptions() {
    return CaptureRequestOptions.of(camera.getCaptureRequestOptions());
  }
}
