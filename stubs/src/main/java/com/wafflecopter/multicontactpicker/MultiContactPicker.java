// Stand-in for MultiContactPicker (com.wafflecopter.multicontactpicker): the picker's options,
// which travel to MultiContactPickerActivity as a Serializable intent extra, and the reading of
// its result.
package com.wafflecopter.multicontactpicker;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.Nullable;
import java.io.Serializable;
import java.util.ArrayList;

public final class MultiContactPicker {
  public static final int CHOICE_MODE_MULTIPLE = 0;
  public static final int CHOICE_MODE_SINGLE = 1;
  public static final int LOAD_ASYNC = 0;
  public static final int LOAD_SYNC = 1;
  public static final String EXTRA_BUILDER = "builder";
  public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

  private MultiContactPicker() {}

  /** The contacts picked, or null when the intent carries no selection. */
  public static @Nullable ArrayList<ContactResult> obtainResult(@Nullable Intent data) {
    return data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
  }

  public static final class Builder implements Serializable {
    int theme;
    boolean hideScrollbar;
    boolean showTrack = true;
    int searchIconColor;
    int choiceMode = CHOICE_MODE_MULTIPLE;
    int handleColor;
    int bubbleColor;
    int bubbleTextColor;
    @Nullable String titleText;
    int loadingType = LOAD_ASYNC;
    LimitColumn limitColumn = LimitColumn.NONE;
    int animationOpenEnter;
    int animationOpenExit;
    int animationCloseEnter;
    int animationCloseExit;

    /** The activity would start the picker; here the caller starts it with this builder in the intent. */
    public Builder(Activity activity) {}

    public Builder theme(int theme) {
      this.theme = theme;
      return this;
    }

    public Builder hideScrollbar(boolean hideScrollbar) {
      this.hideScrollbar = hideScrollbar;
      return this;
    }

    public Builder showTrack(boolean showTrack) {
      this.showTrack = showTrack;
      return this;
    }

    public Builder searchIconColor(int color) {
      this.searchIconColor = color;
      return this;
    }

    public Builder setChoiceMode(int choiceMode) {
      this.choiceMode = choiceMode;
      return this;
    }

    public Builder handleColor(int color) {
      this.handleColor = color;
      return this;
    }

    public Builder bubbleColor(int color) {
      this.bubbleColor = color;
      return this;
    }

    public Builder bubbleTextColor(int color) {
      this.bubbleTextColor = color;
      return this;
    }

    public Builder setTitleText(String titleText) {
      this.titleText = titleText;
      return this;
    }

    public Builder setLoadingType(int loadingType) {
      this.loadingType = loadingType;
      return this;
    }

    public Builder limitToColumn(LimitColumn limitColumn) {
      this.limitColumn = limitColumn;
      return this;
    }

    public Builder setActivityAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
      this.animationOpenEnter = openEnter;
      this.animationOpenExit = openExit;
      this.animationCloseEnter = closeEnter;
      this.animationCloseExit = closeExit;
      return this;
    }
  }
}
