// Stand-in for CameraX (androidx.camera.core): turns a point in some coordinate system (for
// example a preview view's) into a normalized MeteringPoint.
package androidx.camera.core;

import android.graphics.PointF;

public abstract class MeteringPointFactory {
  protected abstract PointF convertPoint(float x, float y);

  public final MeteringPoint createPoint(float x, float y) {
    PointF normalized = convertPoint(x, y);
    return new MeteringPoint(normalized.x, normalized.y);
  }
}
