// Stand-in for Amazon IVS broadcast (com.amazonaws.ivs.broadcast): an image input the app draws
// frames into through its Surface.
package com.amazonaws.ivs.broadcast;

import android.view.Surface;

public interface SurfaceSource extends Device {
  void setSize(int width, int height);

  Surface getInputSurface();
}
