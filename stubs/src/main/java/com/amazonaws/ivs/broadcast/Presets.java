// Stand-in for Amazon IVS broadcast (com.amazonaws.ivs.broadcast): descriptors of the devices a
// session can attach.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import java.util.ArrayList;
import java.util.List;

public final class Presets {
  private Presets() {}

  public static final class Devices {
    private Devices() {}

    /**
     * The microphones the platform lists as audio inputs. When it lists none, the platform's
     * default audio source is the one microphone offered.
     */
    public static Device.Descriptor[] MICROPHONE(Context context) {
      List<Device.Descriptor> microphones = new ArrayList<>();
      AudioManager audioManager = context.getSystemService(AudioManager.class);
      if (audioManager != null) {
        for (AudioDeviceInfo info : audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
          if (isMicrophone(info.getType())) {
            microphones.add(new Device.Descriptor(
                String.valueOf(info.getId()),
                String.valueOf(info.getProductName()),
                Device.Descriptor.DeviceType.MICROPHONE));
          }
        }
      }
      if (microphones.isEmpty()) {
        microphones.add(new Device.Descriptor("default", "Default microphone", Device.Descriptor.DeviceType.MICROPHONE));
      }
      return microphones.toArray(new Device.Descriptor[0]);
    }

    private static boolean isMicrophone(int type) {
      return type == AudioDeviceInfo.TYPE_BUILTIN_MIC
          || type == AudioDeviceInfo.TYPE_WIRED_HEADSET
          || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
          || type == AudioDeviceInfo.TYPE_USB_DEVICE
          || type == AudioDeviceInfo.TYPE_USB_HEADSET;
    }
  }
}
