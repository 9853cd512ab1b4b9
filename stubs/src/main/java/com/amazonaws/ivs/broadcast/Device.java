// Stand-in for Amazon IVS broadcast (com.amazonaws.ivs.broadcast): an input device attached to a
// broadcast session, described by its descriptor.
package com.amazonaws.ivs.broadcast;

public interface Device {
  Descriptor getDescriptor();

  final class Descriptor {
    public enum DeviceType {
      MICROPHONE,
      USER_IMAGE
    }

    public final String deviceId;
    public final String friendlyName;
    public final DeviceType type;

    public Descriptor(String deviceId, String friendlyName, DeviceType type) {
      this.deviceId = deviceId;
      this.friendlyName = friendlyName;
      this.type = type;
    }

    @Override
    public String toString() {
      return type + " " + friendlyName + " (" + deviceId + ")";
    }
  }
}
