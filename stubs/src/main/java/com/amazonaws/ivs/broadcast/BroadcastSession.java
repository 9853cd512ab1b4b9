// Stand-in for Amazon IVS broadcast (com.amazonaws.ivs.broadcast): a broadcast session that
// attaches devices, binds them to mixer slots and goes through the connection states, reporting
// each to its listener on the main thread. Nothing is encoded or sent: starting checks the
// endpoint and stream key, then reports CONNECTING and CONNECTED; stopping reports DISCONNECTED.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

public class BroadcastSession {
  private static final String TAG = "BroadcastSession";

  public enum State { INVALID, DISCONNECTED, CONNECTING, CONNECTED, ERROR }

  public enum RetryState { NOT_RETRYING, WAITING_FOR_BACKOFF_TIMER, WAITING_FOR_INTERNET, SUCCESS, FAILURE }

  public abstract static class Listener {
    public abstract void onStateChanged(State state);

    public abstract void onError(BroadcastException exception);

    /**
     * This stub never calls onAnalyticsEvent, onAudioStats, onTransmissionStatsChanged or
     * onRetryStateChanged, so overriding them has no effect here; the IVS SDK does report audio
     * levels and transmission stats while it broadcasts.
     */
    public void onAnalyticsEvent(String name, String properties) {}

    public void onAudioStats(double peakDecibels, double rmsDecibels) {}

    public void onDeviceAdded(Device.Descriptor descriptor) {}

    public void onDeviceRemoved(Device.Descriptor descriptor) {}

    public void onTransmissionStatsChanged(TransmissionStats stats) {}

    public void onRetryStateChanged(RetryState state) {}
  }

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final @Nullable Listener listener;
  private final BroadcastConfiguration configuration;
  private final List<Device> attachedDevices = new ArrayList<>();
  private final Mixer mixer;
  private final boolean ready;
  private State state = State.DISCONNECTED;
  private boolean released;

  public BroadcastSession(
      Context context,
      @Nullable Listener listener,
      @Nullable BroadcastConfiguration configuration,
      @Nullable Device.Descriptor[] devices) {
    this.listener = listener;
    this.configuration = configuration != null ? configuration : new BroadcastConfiguration();
    this.mixer = new Mixer(this, this.configuration.mixer.slots);
    String problem = validate(this.configuration);
    ready = problem == null;
    if (!ready) {
      reportError(new BroadcastException(ErrorType.INVALID_PARAMETER, "BroadcastConfiguration", problem, true));
      return;
    }
    if (devices != null) {
      for (Device.Descriptor descriptor : devices) {
        attach(descriptor);
      }
    }
  }

  private static @Nullable String validate(BroadcastConfiguration configuration) {
    BroadcastConfiguration.Video video = configuration.video;
    if (video.getSize().x <= 0 || video.getSize().y <= 0) {
      return "video size must be positive";
    }
    if (video.getMinBitrate() <= 0
        || video.getMinBitrate() > video.getInitialBitrate()
        || video.getInitialBitrate() > video.getMaxBitrate()) {
      return "video bitrates must satisfy 0 < minimum <= initial <= maximum";
    }
    List<String> names = new ArrayList<>();
    for (BroadcastConfiguration.Mixer.Slot slot : configuration.mixer.slots) {
      if (slot.getName().isEmpty() || names.contains(slot.getName())) {
        return "mixer slot names must be non-empty and unique";
      }
      names.add(slot.getName());
    }
    return null;
  }

  public boolean isReady() {
    return ready && !released;
  }

  public @Nullable Mixer getMixer() {
    return released ? null : mixer;
  }

  public List<Device> listAttachedDevices() {
    return new ArrayList<>(attachedDevices);
  }

  boolean isAttached(Device device) {
    return attachedDevices.contains(device);
  }

  /** Attaches the described device (or finds it attached) and hands it to the callback. */
  public void attachDevice(Device.Descriptor descriptor, @Nullable Consumer<Device> onComplete) {
    if (released) {
      return;
    }
    Device device = attach(descriptor);
    if (onComplete != null) {
      mainHandler.post(() -> onComplete.accept(device));
    }
  }

  /** Runs the callback on the main thread once the device changes made so far have completed. */
  public void awaitDeviceChanges(Runnable onComplete) {
    // Posting is enough only because attach in this stub finishes before attachDevice returns, so
    // every earlier change is already done; the IVS SDK attaches devices asynchronously, and there
    // this callback waits for those pending changes.
    mainHandler.post(onComplete);
  }

  /** A new image input, attached and bound to the slot that prefers user images. */
  public @Nullable SurfaceSource createImageInputSource() {
    if (released) {
      return null;
    }
    return (SurfaceSource) attach(new Device.Descriptor(
        UUID.randomUUID().toString(), "Custom image input", Device.Descriptor.DeviceType.USER_IMAGE));
  }

  public void start(String endpoint, String streamKey) {
    if (released) {
      throw new IllegalStateException("BroadcastSession has been released");
    }
    if (state == State.CONNECTING || state == State.CONNECTED) {
      return;
    }
    String scheme = Uri.parse(endpoint).getScheme();
    if (!"rtmps".equals(scheme) && !"rtmp".equals(scheme)) {
      failStart("endpoint must be an rtmps:// or rtmp:// URL: " + endpoint);
    } else if (streamKey == null || streamKey.trim().isEmpty()) {
      failStart("stream key is empty");
    } else {
      // Both states are set in one call, with no network connection at all, unlike the IVS SDK,
      // which reports CONNECTED only after its connection to the ingest endpoint succeeds.
      setState(State.CONNECTING);
      setState(State.CONNECTED);
    }
  }

  private void failStart(String detail) {
    reportError(new BroadcastException(ErrorType.INVALID_PARAMETER, "start", detail, true));
    setState(State.ERROR);
  }

  public void stop() {
    if (state == State.CONNECTING || state == State.CONNECTED) {
      setState(State.DISCONNECTED);
    }
  }

  /** Stops, detaches every device and makes the session unusable. */
  public void release() {
    if (released) {
      return;
    }
    stop();
    for (Device device : new ArrayList<>(attachedDevices)) {
      detach(device);
    }
    released = true;
  }

  private Device attach(Device.Descriptor descriptor) {
    for (Device device : attachedDevices) {
      if (device.getDescriptor().deviceId.equals(descriptor.deviceId)) {
        return device;
      }
    }
    Device device = descriptor.type == Device.Descriptor.DeviceType.USER_IMAGE
        ? new ImageInput(descriptor)
        : new Microphone(descriptor);
    attachedDevices.add(device);
    for (BroadcastConfiguration.Mixer.Slot slot : configuration.mixer.slots) {
      if (slot.getPreferredAudioInput() == descriptor.type || slot.getPreferredVideoInput() == descriptor.type) {
        mixer.bind(device, slot.getName());
        break;
      }
    }
    log(Log.DEBUG, "Attached " + descriptor);
    if (listener != null) {
      mainHandler.post(() -> listener.onDeviceAdded(descriptor));
    }
    return device;
  }

  private void detach(Device device) {
    mixer.unbind(device);
    attachedDevices.remove(device);
    if (device instanceof ImageInput) {
      ((ImageInput) device).releaseSurface();
    }
    log(Log.DEBUG, "Detached " + device.getDescriptor());
    if (listener != null) {
      mainHandler.post(() -> listener.onDeviceRemoved(device.getDescriptor()));
    }
  }

  private void setState(State newState) {
    state = newState;
    log(Log.INFO, "State " + newState);
    if (listener != null) {
      mainHandler.post(() -> listener.onStateChanged(newState));
    }
  }

  private void reportError(BroadcastException exception) {
    log(Log.ERROR, exception.getMessage());
    if (listener != null) {
      mainHandler.post(() -> listener.onError(exception));
    }
  }

  private void log(int priority, String message) {
    int threshold;
    switch (configuration.logLevel) {
      case DEBUG: threshold = Log.DEBUG; break;
      case INFO: threshold = Log.INFO; break;
      case WARNING: threshold = Log.WARN; break;
      default: threshold = Log.ERROR; break;
    }
    if (priority >= threshold) {
      Log.println(priority, TAG, message);
    }
  }

  private static final class Microphone implements AudioDevice {
    private final Descriptor descriptor;
    private float gain = 1f;

    Microphone(Descriptor descriptor) {
      this.descriptor = descriptor;
    }

    @Override
    public Descriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void setGain(float gain) {
      if (gain < 0f) {
        throw new IllegalArgumentException("gain must not be negative");
      }
      this.gain = gain;
    }
  }

  private static final class ImageInput implements SurfaceSource {
    private final Descriptor descriptor;
    private @Nullable SurfaceTexture texture;
    private @Nullable Surface surface;
    private int width;
    private int height;

    ImageInput(Descriptor descriptor) {
      this.descriptor = descriptor;
    }

    @Override
    public Descriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public synchronized void setSize(int width, int height) {
      this.width = width;
      this.height = height;
      if (texture != null && width > 0 && height > 0) {
        texture.setDefaultBufferSize(width, height);
      }
    }

    @Override
    public synchronized Surface getInputSurface() {
      if (surface == null) {
        texture = new SurfaceTexture(false);
        if (width > 0 && height > 0) {
          texture.setDefaultBufferSize(width, height);
        }
        surface = new Surface(texture);
      }
      return surface;
    }

    synchronized void releaseSurface() {
      if (surface != null) {
        surface.release();
        texture.release();
        surface = null;
        texture = null;
      }
    }
  }
}
