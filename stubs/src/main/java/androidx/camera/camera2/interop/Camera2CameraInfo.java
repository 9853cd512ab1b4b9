// Stand-in for CameraX Camera2 interop (androidx.camera.camera2.interop): the Camera2 view of a
// bound camera's info.
package androidx.camera.camera2.interop;

import android.hardware.camera2.CameraCharacteristics;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraInfo;
import androidx.camera.lifecycle.LifecycleCamera;

/**
 * Gives the Camera2 ID and characteristics of a camera whose CameraInfo is a LifecycleCamera; any
 * other CameraInfo throws.
 */
public final class Camera2CameraInfo {
  private final LifecycleCamera camera;

  private Camera2CameraInfo(LifecycleCamera camera) {
    this.camera = camera;
  }

  public static Camera2CameraInfo from(CameraInfo cameraInfo) {
    if (!(cameraInfo instanceof LifecycleCamera)) {
      throw new IllegalArgumentException("CameraInfo does not belong to a Camera2 camera");
    }
    return new Camera2CameraInfo((LifecycleCamera) cameraInfo);
  }

  public String getCameraId() {
    return camera.getCameraId();
  }

  @Nullable
  public <T> T getCameraCharacteristic(CameraCharacteristics.Key<T> key) {
    return camera.getCameraCharacteristics().get(key);
  }
}
