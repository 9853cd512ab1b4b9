/*
 * Holds direct references to the eleven child views of the
 * epoxy_model_timeline_event_header_lesson layout, whose root is a ConstraintLayout. Either
 * inflate overload builds that layout from its resource and hands the new root to bind. bind can
 * also be called on a view that was inflated elsewhere. bind looks up each child id in a fixed
 * order and calls the private constructor only after all of them are found, so every field of a
 * returned instance is non-null. The first absent child ends the lookup and is reported as a
 * NullPointerException that carries that id's resource name.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

/**
 * Instances never change: each reference is final and set once by the private constructor, and
 * only bind calls that constructor.
 */
public final class EpoxyModelTimelineEventHeaderLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton timelineEventHeaderLessonButton;

  @NonNull
  public final ConstraintLayout timelineEventHeaderLessonContainer;

  @NonNull
  public final View timelineEventHeaderLessonDivider;

  @NonNull
  public final TextView timelineEventHeaderLessonIntervalTextView;

  @NonNull
  public final TextView timelineEventHeaderLessonLiveTextView;

  @NonNull
  public final ConstraintLayout timelineEventHeaderLessonLocationContainer;

  @NonNull
  public final ImageView timelineEventHeaderLessonLocationIcon;

  @NonNull
  public final TextView timelineEventHeaderLessonLocationSubtitleTextView;

  @NonNull
  public final TextView timelineEventHeaderLessonLocationTitleTextView;

  @NonNull
  public final TextView timelineEventHeaderLessonLocationTitleTextViewDummy;

  @NonNull
  public final View timelineEventHeaderLessonVerticalBar;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate, and
   * bind has already null-checked every argument.
   */
  private EpoxyModelTimelineEventHeaderLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton timelineEventHeaderLessonButton,
      @NonNull ConstraintLayout timelineEventHeaderLessonContainer,
      @NonNull View timelineEventHeaderLessonDivider,
      @NonNull TextView timelineEventHeaderLessonIntervalTextView,
      @NonNull TextView timelineEventHeaderLessonLiveTextView,
      @NonNull ConstraintLayout timelineEventHeaderLessonLocationContainer,
      @NonNull ImageView timelineEventHeaderLessonLocationIcon,
      @NonNull TextView timelineEventHeaderLessonLocationSubtitleTextView,
      @NonNull TextView timelineEventHeaderLessonLocationTitleTextView,
      @NonNull TextView timelineEventHeaderLessonLocationTitleTextViewDummy,
      @NonNull View timelineEventHeaderLessonVerticalBar) {
    this.rootView = rootView;
    this.timelineEventHeaderLessonButton = timelineEventHeaderLessonButton;
    this.timelineEventHeaderLessonContainer = timelineEventHeaderLessonContainer;
    this.timelineEventHeaderLessonDivider = timelineEventHeaderLessonDivider;
    this.timelineEventHeaderLessonIntervalTextView = timelineEventHeaderLessonIntervalTextView;
    this.timelineEventHeaderLessonLiveTextView = timelineEventHeaderLessonLiveTextView;
    this.timelineEventHeaderLessonLocationContainer = timelineEventHeaderLessonLocationContainer;
    this.timelineEventHeaderLessonLocationIcon = timelineEventHeaderLessonLocationIcon;
    this.timelineEventHeaderLessonLocationSubtitleTextView = timelineEventHeaderLessonLocationSubtitleTextView;
    this.timelineEventHeaderLessonLocationTitleTextView = timelineEventHeaderLessonLocationTitleTextView;
    this.timelineEventHeaderLessonLocationTitleTextViewDummy = timelineEventHeaderLessonLocationTitleTextViewDummy;
    this.timelineEventHeaderLessonVerticalBar = timelineEventHeaderLessonVerticalBar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts the
   * root before constructing the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineEventHeaderLessonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from, and the
    // root is left detached for the caller to add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineEventHeaderLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent. When parent is given, it only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_event_header_lesson, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException, and it must contain views for all eleven ids. Each lookup is checked
   * before the next, so only the first absent id in this order is reported: with both the divider
   * and the vertical bar absent, the message names the divider, which is checked third.
   */
  @NonNull
  public static EpoxyModelTimelineEventHeaderLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that was not
      // found.
      id = R.id.timeline_event_header_lesson_button;
      // findChildViewById is generic, so its result is cast to MaterialButton on assignment; a
      // view with this id but another type throws ClassCastException rather than giving null.
      MaterialButton timelineEventHeaderLessonButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderLessonButton == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_lesson_container;
      ConstraintLayout timelineEventHeaderLessonContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderLessonContainer == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_lesson_divider;
      View timelineEventHeaderLessonDivider = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderLessonDivider == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_lesson_interval_text_view;
      TextView timelineEventHeaderLessonIntervalTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderLessonIntervalTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_lesson_live_text_view;
      TextView timelineEventHeaderLessonLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderLessonLiveTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_lesson_location_container;
      ConstraintLayout timelineEventHeaderLessonLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderLessonLocationContainer == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_lesson_location_icon;
      ImageView timelineEventHeaderLessonLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderLessonLocationIcon == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_lesson_location_subtitle_text_view;
      TextView timelineEventHeaderLessonLocationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderLessonLocationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_lesson_location_title_text_view;
      TextView timelineEventHeaderLessonLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderLessonLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_lesson_location_title_text_view_dummy;
      TextView timelineEventHeaderLessonLocationTitleTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderLessonLocationTitleTextViewDummy == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_lesson_vertical_bar;
      View timelineEventHeaderLessonVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderLessonVerticalBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new EpoxyModelTimelineEventHeaderLessonBinding((ConstraintLayout) rootView,
          timelineEventHeaderLessonButton, timelineEventHeaderLessonContainer,
          timelineEventHeaderLessonDivider, timelineEventHeaderLessonIntervalTextView,
          timelineEventHeaderLessonLiveTextView, timelineEventHeaderLessonLocationContainer,
          timelineEventHeaderLessonLocationIcon, timelineEventHeaderLessonLocationSubtitleTextView,
          timelineEventHeaderLessonLocationTitleTextView,
          timelineEventHeaderLessonLocationTitleTextViewDummy, timelineEventHeaderLessonVerticalBar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // This line runs only after a break, so id is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
