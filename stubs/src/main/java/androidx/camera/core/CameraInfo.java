// Stand-in for CameraX (androidx.camera.core): observable facts about a bound camera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
  LiveData<ZoomState> getZoomState();

  LiveData<CameraState> getCameraState();
}
