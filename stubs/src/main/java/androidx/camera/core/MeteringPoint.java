// Stand-in for CameraX (androidx.camera.core): a point of the camera image in normalized
// coordinates (0..1 on each axis), for focus and exposure.
package androidx.camera.core;

public class MeteringPoint {
  private final float x;
  private final float y;

  MeteringPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
