// Stand-in for Amazon IVS broadcast (com.amazonaws.ivs.broadcast): the output video settings and
// the mixer slots devices are bound to.
package com.amazonaws.ivs.broadcast;

/**
 * Holds the output video settings and the mixer slot list as plain fields. Slot.with passes a
 * fresh slot to the mutator and returns whatever it gives back.
 */
public class BroadcastConfiguration {
  public enum LogLevel { DEBUG, INFO, WARNING, ERROR }

  public enum AspectMode { NONE, FIT, FILL }

  /** Changes a value and returns it, as used by Mixer.Slot.with. */
  public interface Mutator<T> {
    T mutate(T value);
  }

  public static final class Vec2 {
    public final float x;
    public final float y;

    public Vec2(float x, float y) {
      this.x = x;
      this.y = y;
    }
  }

  public static final class Video {
    private Vec2 size = new Vec2(1280, 720);
    private int minBitrate = 300_000;
    private int initialBitrate = 1_500_000;
    private int maxBitrate = 3_500_000;

    public void setSize(Vec2 size) {
      this.size = size;
    }

    public Vec2 getSize() {
      return size;
    }

    public void setMinBitrate(int minBitrate) {
      this.minBitrate = minBitrate;
    }

    public int getMinBitrate() {
      return minBitrate;
    }

    public void setInitialBitrate(int initialBitrate) {
      this.initialBitrate = initialBitrate;
    }

    public int getInitialBitrate() {
      return initialBitrate;
    }

    public void setMaxBitrate(int maxBitrate) {
      this.maxBitrate = maxBitrate;
    }

    public int getMaxBitrate() {
      return maxBitrate;
    }
  }

  public static final class Mixer {
    /**
     * Starts empty, so a session Mixer built from this configuration has no slot names, and every
     * bind returns false until slots are assigned.
     */
    public Slot[] slots = new Slot[0];

    public static final class Slot {
      private String name = "";
      private Device.Descriptor.DeviceType preferredVideoInput;
      private Device.Descriptor.DeviceType preferredAudioInput;
      private AspectMode aspect = AspectMode.FIT;

      public static Slot with(Mutator<Slot> mutator) {
        return mutator.mutate(new Slot());
      }

      public Slot setName(String name) {
        this.name = name;
        return this;
      }

      public String getName() {
        return name;
      }

      public Slot setPreferredVideoInput(Device.Descriptor.DeviceType type) {
        this.preferredVideoInput = type;
        return this;
      }

      public Device.Descriptor.DeviceType getPreferredVideoInput() {
        return preferredVideoInput;
      }

      public Slot setPreferredAudioInput(Device.Descriptor.DeviceType type) {
        this.preferredAudioInput = type;
        return this;
      }

      public Device.Descriptor.DeviceType getPreferredAudioInput() {
        return preferredAudioInput;
      }

      public Slot setAspect(AspectMode aspect) {
        this.aspect = aspect;
        return this;
      }

      public AspectMode getAspect() {
        return aspect;
      }
    }
  }

  public LogLevel logLevel = LogLevel.ERROR;
  public final Video video = new Video();
  public final Mixer mixer = new Mixer();
}
