// Stand-in for CameraX (androidx.camera.core): picks a camera by the way its lens faces. The
// values match CameraCharacteristics.LENS_FACING_*.
package androidx.camera.core;

import androidx.annotation.Nullable;

public final class CameraSelector {
  public static final int LENS_FACING_FRONT = 0;
  public static final int LENS_FACING_BACK = 1;

  public static final CameraSelector DEFAULT_BACK_CAMERA =
      new Builder().requireLensFacing(LENS_FACING_BACK).build();

  private final @Nullable Integer lensFacing;

  private CameraSelector(@Nullable Integer lensFacing) {
    this.lensFacing = lensFacing;
  }

  /** The required lens facing, or null when any camera will do. */
  public @Nullable Integer getLensFacing() {
    return lensFacing;
  }

  public static final class Builder {
    private @Nullable Integer lensFacing;

    public Builder requireLensFacing(int lensFacing) {
      this.lensFacing = lensFacing;
      return this;
    }

    public CameraSelector build() {
      return new CameraSelector(lensFacing);
    }
  }
}
