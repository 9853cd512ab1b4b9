// Stand-in for Amazon IVS broadcast (com.amazonaws.ivs.broadcast): an attached audio input whose
// gain scales what it contributes to the mix (0 silences it, 1 leaves it unchanged).
package com.amazonaws.ivs.broadcast;

public interface AudioDevice extends Device {
  void setGain(float gain);
}
