// Stand-in for CameraX Camera2 interop (androidx.camera.camera2.interop): Camera2 capture request
// settings to apply to a camera's requests.
package androidx.camera.camera2.interop;

import android.hardware.camera2.CaptureRequest;
import androidx.annotation.Nullable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps settings in a plain map, copied on each build, of and toMap; setting a key again keeps the
 * last value.
 */
public final class CaptureRequestOptions {
  private final Map<CaptureRequest.Key<?>, Object> options;

  private CaptureRequestOptions(Map<CaptureRequest.Key<?>, Object> options) {
    this.options = options;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T getCaptureRequestOption(CaptureRequest.Key<T> key) {
    return (T) options.get(key);
  }

  Map<CaptureRequest.Key<?>, Object> toMap() {
    return new LinkedHashMap<>(options);
  }

  static CaptureRequestOptions of(Map<CaptureRequest.Key<?>, Object> options) {
    return new CaptureRequestOptions(new LinkedHashMap<>(options));
  }

  public static final class Builder {
    private final Map<CaptureRequest.Key<?>, Object> options = new LinkedHashMap<>();

    public <T> Builder setCaptureRequestOption(CaptureRequest.Key<T> key, T value) {
      options.put(key, value);
      return this;
    }

    public CaptureRequestOptions build() {
      return new CaptureRequestOptions(new LinkedHashMap<>(options));
    }
  }
}
