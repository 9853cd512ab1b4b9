// Stand-in for CameraX (androidx.camera.view): the view a Preview use case shows in. It answers
// surface requests with a surface of the requested size; no camera draws into it, so it stays
// blank.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.core.content.ContextCompat;

public class PreviewView extends FrameLayout {
  public enum ImplementationMode { PERFORMANCE, COMPATIBLE }

  private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;

  private final Preview.SurfaceProvider surfaceProvider = request -> {
    SurfaceTexture texture;
    Surface surface;
    try {
      texture = new SurfaceTexture(false);
      texture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight());
      surface = new Surface(texture);
    } catch (Surface.OutOfResourcesException e) {
      request.willNotProvideSurface();
      return;
    }
    request.provideSurface(surface, ContextCompat.getMainExecutor(getContext()), result -> {
      surface.release();
      texture.release();
    });
  };

  private final MeteringPointFactory meteringPointFactory = new MeteringPointFactory() {
    @Override
    protected PointF convertPoint(float x, float y) {
      return new PointF(
          getWidth() > 0 ? x / getWidth() : 0f,
          getHeight() > 0 ? y / getHeight() : 0f);
    }
  };

  public PreviewView(Context context) {
    this(context, null);
  }

  public PreviewView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBackgroundColor(Color.BLACK);
  }

  public ImplementationMode getImplementationMode() {
    return implementationMode;
  }

  public void setImplementationMode(ImplementationMode implementationMode) {
    this.implementationMode = implementationMode;
  }

  public Preview.SurfaceProvider getSurfaceProvider() {
    return surfaceProvider;
  }

  /** Maps a point in this view to the camera image, normalized by the view's size. */
  public MeteringPointFactory getMeteringPointFactory() {
    return meteringPointFactory;
  }
}
