// Stand-in for Amazon IVS broadcast (com.amazonaws.ivs.broadcast): which attached device feeds
// which slot of the session's mix.
package com.amazonaws.ivs.broadcast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Mixer {
  private final BroadcastSession session;
  private final Map<String, List<Device>> bindings = new LinkedHashMap<>();

  Mixer(BroadcastSession session, BroadcastConfiguration.Mixer.Slot[] slots) {
    this.session = session;
    for (BroadcastConfiguration.Mixer.Slot slot : slots) {
      bindings.put(slot.getName(), new ArrayList<>());
    }
  }

  /** Binds an attached device to the named slot, moving it out of any other. */
  public boolean bind(Device device, String slotName) {
    List<Device> slot = bindings.get(slotName);
    if (slot == null || !session.isAttached(device)) {
      return false;
    }
    unbind(device);
    slot.add(device);
    return true;
  }

  boolean unbind(Device device) {
    boolean removed = false;
    for (List<Device> slot : bindings.values()) {
      removed |= slot.remove(device);
    }
    return removed;
  }
}
