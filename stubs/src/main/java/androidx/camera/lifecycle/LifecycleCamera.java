// Stand-in for CameraX (androidx.camera.lifecycle): one device camera (found through the
// platform's CameraManager) bound to a lifecycle. It is "open" while the lifecycle is started and
// closed otherwise; its zoom range comes from the camera's characteristics. No frames are
// captured: previews get their surface requests, nothing is drawn into them.
package androidx.camera.lifecycle;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Looper;
import android.util.Range;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LifecycleCamera implements Camera, CameraControl, CameraInfo, LifecycleEventObserver {
  private final Context context;
  private final String cameraId;
  private final CameraCharacteristics characteristics;
  private final LifecycleOwner lifecycleOwner;
  private final float minZoomRatio;
  private final float maxZoomRatio;
  private final List<UseCase> useCases = new ArrayList<>();
  /**
   * These options are only stored and read back, and no capture request uses them. In CameraX they
   * are applied to the camera's capture requests.
   */
  private final Map<CaptureRequest.Key<?>, Object> captureRequestOptions = new LinkedHashMap<>();
  private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>();
  private final MutableLiveData<CameraState> cameraState =
      new MutableLiveData<>(CameraState.create(CameraState.Type.CLOSED));

  LifecycleCamera(Context context, String cameraId, CameraCharacteristics characteristics, LifecycleOwner lifecycleOwner) {
    this.context = context;
    this.cameraId = cameraId;
    this.characteristics = characteristics;
    this.lifecycleOwner = lifecycleOwner;
    Range<Float> zoomRange = Build.VERSION.SDK_INT >= 30
        ? characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
        : null;
    Float maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
    minZoomRatio = zoomRange != null ? zoomRange.getLower() : 1f;
    maxZoomRatio = zoomRange != null ? zoomRange.getUpper() : (maxDigitalZoom != null ? maxDigitalZoom : 1f);
    zoomState.setValue(new Zoom(Math.max(1f, minZoomRatio), minZoomRatio, maxZoomRatio));
    lifecycleOwner.getLifecycle().addObserver(this);
  }

  public String getCameraId() {
    return cameraId;
  }

  public CameraCharacteristics getCameraCharacteristics() {
    return characteristics;
  }

  /** Capture request options set through Camera2 interop; they last as long as the camera. */
  public Map<CaptureRequest.Key<?>, Object> getCaptureRequestOptions() {
    return captureRequestOptions;
  }

  LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  List<UseCase> getUseCases() {
    return useCases;
  }

  @Override
  public CameraControl getCameraControl() {
    // This returns the camera object itself, as does getCameraInfo. In CameraX the camera, its
    // control and its info are separate objects.
    return this;
  }

  @Override
  public CameraInfo getCameraInfo() {
    return this;
  }

  @Override
  public LiveData<ZoomState> getZoomState() {
    return zoomState;
  }

  @Override
  public LiveData<CameraState> getCameraState() {
    return cameraState;
  }

  @Override
  public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_START) {
      open();
    } else if (event == Lifecycle.Event.ON_STOP) {
      close();
    }
  }

  private void open() {
    DevicePolicyManager policy = context.getSystemService(DevicePolicyManager.class);
    if (policy != null && policy.getCameraDisabled(null)) {
      setCameraState(CameraState.create(
          CameraState.Type.CLOSED, new CameraState.StateError(CameraState.ERROR_CAMERA_DISABLED, null)));
      return;
    }
    // This goes straight to OPEN without opening any camera device. CameraX opens the device
    // asynchronously and reports OPEN only once the device has actually opened.
    setCameraState(CameraState.create(CameraState.Type.OPENING));
    setCameraState(CameraState.create(CameraState.Type.OPEN));
  }

  void close() {
    CameraState current = cameraState.getValue();
    if (current != null && current.getType() == CameraState.Type.CLOSED) {
      return;
    }
    setCameraState(CameraState.create(CameraState.Type.CLOSING));
    setCameraState(CameraState.create(CameraState.Type.CLOSED));
  }

  void detachFromLifecycle() {
    lifecycleOwner.getLifecycle().removeObserver(this);
    close();
  }

  private boolean isOpen() {
    CameraState current = cameraState.getValue();
    return current != null && current.getType() == CameraState.Type.OPEN;
  }

  @Override
  public ListenableFuture<Void> setZoomRatio(float ratio) {
    if (!isOpen()) {
      return failed(new OperationCanceledException("Camera is not active."));
    }
    if (ratio < minZoomRatio || ratio > maxZoomRatio) {
      return failed(new IllegalArgumentException(
          "Requested zoomRatio " + ratio + " is not within valid range [" + minZoomRatio + " , " + maxZoomRatio + "]"));
    }
    setLiveValue(zoomState, new Zoom(ratio, minZoomRatio, maxZoomRatio));
    return completed(null);
  }

  /**
   * Nothing drives the lens here, so focus only counts as reached for a fixed-focus lens (minimum
   * focus distance 0), which is always in focus.
   */
  @Override
  public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
    if (!isOpen()) {
      return failed(new OperationCanceledException("Camera is not active."));
    }
    float x = action.getMeteringPoint().getX();
    float y = action.getMeteringPoint().getY();
    if (x < 0f || x > 1f || y < 0f || y > 1f) {
      return failed(new IllegalArgumentException("Metering point is outside the camera image"));
    }
    Float minimumFocusDistance = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
    boolean fixedFocus = minimumFocusDistance == null || minimumFocusDistance == 0f;
    return completed(new FocusMeteringResult(fixedFocus));
  }

  private void setCameraState(CameraState state) {
    setLiveValue(cameraState, state);
  }

  private static <T> void setLiveValue(MutableLiveData<T> liveData, T value) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      liveData.setValue(value);
    } else {
      liveData.postValue(value);
    }
  }

  static <T> ListenableFuture<T> completed(T value) {
    return CallbackToFutureAdapter.getFuture(completer -> completer.set(value));
  }

  static <T> ListenableFuture<T> failed(Throwable throwable) {
    return CallbackToFutureAdapter.getFuture(completer -> completer.setException(throwable));
  }

  private static final class Zoom implements ZoomState {
    private final float ratio;
    private final float min;
    private final float max;

    Zoom(float ratio, float min, float max) {
      this.ratio = ratio;
      this.min = min;
      this.max = max;
    }

    @Override
    public float getZoomRatio() {
      return ratio;
    }

    @Override
    public float getMinZoomRatio() {
      return min;
    }

    @Override
    public float getMaxZoomRatio() {
      return max;
    }
  }
}
