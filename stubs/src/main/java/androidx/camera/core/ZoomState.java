// Stand-in for CameraX (androidx.camera.core): the current zoom ratio and the range it may take.
package androidx.camera.core;

public interface ZoomState {
  float getZoomRatio();

  float getMinZoomRatio();

  float getMaxZoomRatio();
}
