// Stand-in for CameraX (androidx.camera.core): a camera's request for a Surface to draw a use
// case's frames into. The result goes back to whoever provided the surface once the camera is done
// with it, or at once when the request can't take it.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class SurfaceRequest {
  private final Size resolution;
  private @Nullable Surface surface;
  private @Nullable Executor executor;
  private @Nullable Consumer<Result> resultListener;
  private boolean done;

  public SurfaceRequest(Size resolution) {
    this.resolution = resolution;
  }

  public Size getResolution() {
    return resolution;
  }

  public synchronized void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
    if (this.surface != null) {
      executor.execute(() -> resultListener.accept(new Result(Result.RESULT_SURFACE_ALREADY_PROVIDED, surface)));
    } else if (done) {
      executor.execute(() -> resultListener.accept(new Result(Result.RESULT_REQUEST_CANCELLED, surface)));
    } else {
      this.surface = surface;
      this.executor = executor;
      this.resultListener = resultListener;
    }
  }

  public synchronized void willNotProvideSurface() {
    done = true;
  }

  /** The camera no longer draws into this request's surface (use case unbound or replaced). */
  public synchronized void complete() {
    if (done) {
      return;
    }
    done = true;
    if (surface != null) {
      Surface used = surface;
      Consumer<Result> listener = resultListener;
      executor.execute(() -> listener.accept(new Result(Result.RESULT_SURFACE_USED_SUCCESSFULLY, used)));
    }
  }

  public static final class Result {
    public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
    public static final int RESULT_REQUEST_CANCELLED = 1;
    public static final int RESULT_SURFACE_ALREADY_PROVIDED = 3;

    private final int resultCode;
    private final Surface surface;

    Result(int resultCode, Surface surface) {
      this.resultCode = resultCode;
      this.surface = surface;
    }

    public int getResultCode() {
      return resultCode;
    }

    public Surface getSurface() {
      return surface;
    }

    @Override
    public String toString() {
      return "Result{resultCode=" + resultCode + ", surface=" + surface + "}";
    }
  }
}
