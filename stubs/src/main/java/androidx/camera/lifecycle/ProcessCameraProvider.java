// Stand-in for CameraX (androidx.camera.lifecycle): the process-wide provider that finds the
// device's cameras through CameraManager and binds them, with their use cases, to lifecycles.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Looper;
import android.util.Size;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
  /** The size CameraX aims for when a preview names no target resolution. */
  private static final Size DEFAULT_PREVIEW_RESOLUTION = new Size(1920, 1080);

  private static @Nullable ProcessCameraProvider instance;

  private final Context context;
  private final CameraManager cameraManager;
  private final List<LifecycleCamera> cameras = new ArrayList<>();

  private ProcessCameraProvider(Context context, CameraManager cameraManager) {
    this.context = context;
    this.cameraManager = cameraManager;
  }

  public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
    if (instance == null) {
      Context applicationContext = context.getApplicationContext();
      CameraManager cameraManager = applicationContext.getSystemService(CameraManager.class);
      if (cameraManager == null) {
        return LifecycleCamera.failed(new IllegalStateException("This device has no camera service"));
      }
      instance = new ProcessCameraProvider(applicationContext, cameraManager);
    }
    return LifecycleCamera.completed(instance);
  }

  public boolean hasCamera(CameraSelector cameraSelector) {
    return findCameraId(cameraSelector) != null;
  }

  public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("bindToLifecycle must be called on the main thread");
    }
    if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      throw new IllegalArgumentException("Trying to bind use cases to a destroyed lifecycle");
    }
    String cameraId = findCameraId(cameraSelector);
    if (cameraId == null) {
      throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
    }
    LifecycleCamera camera = null;
    for (LifecycleCamera bound : cameras) {
      if (bound.getLifecycleOwner() == lifecycleOwner && bound.getCameraId().equals(cameraId)) {
        camera = bound;
      }
    }
    for (UseCase useCase : useCases) {
      if (useCase != null && useCase.getBoundCamera() != null && useCase.getBoundCamera() != camera) {
        throw new IllegalStateException("Use case already bound to a different lifecycle.");
      }
    }
    if (camera == null) {
      camera = new LifecycleCamera(context, cameraId, characteristics(cameraId), lifecycleOwner);
      cameras.add(camera);
    }
    for (UseCase useCase : useCases) {
      if (useCase != null && !camera.getUseCases().contains(useCase)) {
        camera.getUseCases().add(useCase);
        useCase.onBound(camera, resolutionFor(useCase, camera.getCameraCharacteristics()));
      }
    }
    return camera;
  }

  /**
   * There is no main-thread check here, unlike CameraX, whose unbindAll throws
   * IllegalStateException when called off the main thread.
   */
  public void unbindAll() {
    for (LifecycleCamera camera : cameras) {
      for (UseCase useCase : camera.getUseCases()) {
        useCase.onBound(null, null);
      }
      camera.getUseCases().clear();
      camera.detachFromLifecycle();
    }
    cameras.clear();
  }

  private @Nullable String findCameraId(CameraSelector cameraSelector) {
    try {
      for (String cameraId : cameraManager.getCameraIdList()) {
        Integer lensFacing = characteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
        if (cameraSelector.getLensFacing() == null || cameraSelector.getLensFacing().equals(lensFacing)) {
          return cameraId;
        }
      }
    } catch (CameraAccessException e) {
      // If the camera list can't be read, hasCamera returns false and bindToLifecycle throws
      // IllegalArgumentException. CameraX's hasCamera declares CameraInfoUnavailableException for
      // this case instead.
      return null;
    }
    return null;
  }

  private CameraCharacteristics characteristics(String cameraId) {
    try {
      return cameraManager.getCameraCharacteristics(cameraId);
    } catch (CameraAccessException e) {
      throw new IllegalStateException("Camera " + cameraId + " is not accessible", e);
    }
  }

  /**
   * The camera's preview output size closest in area to the target, preferring sizes of the same
   * aspect ratio. Without a list of output sizes, the target itself.
   */
  private static Size resolutionFor(UseCase useCase, CameraCharacteristics characteristics) {
    Size target = useCase instanceof Preview && ((Preview) useCase).getTargetResolution() != null
        ? ((Preview) useCase).getTargetResolution()
        : DEFAULT_PREVIEW_RESOLUTION;
    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    Size[] sizes = map != null ? map.getOutputSizes(SurfaceTexture.class) : null;
    if (sizes == null || sizes.length == 0) {
      return target;
    }
    Size best = null;
    for (Size size : sizes) {
      if (best == null || isBetter(size, best, target)) {
        best = size;
      }
    }
    return best;
  }

  private static boolean isBetter(Size candidate, Size best, Size target) {
    boolean candidateMatches = (long) candidate.getWidth() * target.getHeight() == (long) candidate.getHeight() * target.getWidth();
    boolean bestMatches = (long) best.getWidth() * target.getHeight() == (long) best.getHeight() * target.getWidth();
    if (candidateMatches != bestMatches) {
      return candidateMatches;
    }
    long targetArea = (long) target.getWidth() * target.getHeight();
    return Math.abs((long) candidate.getWidth() * candidate.getHeight() - targetArea)
        < Math.abs((long) best.getWidth() * best.getHeight() - targetArea);
  }
}
