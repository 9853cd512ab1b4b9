package com.galmemex.giv;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int gravityImageViewStyle = 2130969036;

    public static final int imageGravity = 2130969073;

    public static final int imageScaleMode = 2130969077;

    private attr() {
    }
  }

  public static final class id {
    public static final int bottom = 2131362092;

    public static final int center = 2131362130;

    public static final int center_horizontal = 2131362131;

    public static final int center_vertical = 2131362132;

    public static final int crop = 2131362214;

    public static final int end = 2131362303;

    public static final int inside = 2131362519;

    public static final int left = 2131362626;

    public static final int none = 2131362842;

    public static final int right = 2131363131;

    public static final int start = 2131363266;

    public static final int top = 2131363477;

    private id() {
    }
  }

  public static final class styleable {
    public static final int[] GravityImageView = new int[] { 2130969036, 2130969073, 2130969077 };

    public static final int GravityImageView_gravityImageViewStyle = 0;

    public static final int GravityImageView_imageGravity = 1;

    public static final int GravityImageView_imageScaleMode = 2;

    private styleable() {
    }
  }
}
