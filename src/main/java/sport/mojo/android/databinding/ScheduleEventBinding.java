/*
 * Holds typed references to the views of the schedule_event layout, so callers can reach each one
 * without repeated lookups. An instance comes either from inflate, which builds the view tree and
 * passes its root to bind, or from bind directly on a tree that is already inflated. bind looks up
 * each required child id in a fixed order and builds the binding only when every one is found. The
 * first missing id stops the search and is reported by resource name in a NullPointerException.
 * The root must be a ConstraintLayout, and the same root object is exposed through both getRoot
 * and the scheduleEventRoot field.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

/**
 * The constructor is private and is called only from bind after every lookup succeeded, so each
 * field of an instance is non-null. Fields are final and are not rebound after construction.
 */
public final class ScheduleEventBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as scheduleEventRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout scheduleEventAttendanceContainer;

  @NonNull
  public final ConstraintLayout scheduleEventContent;

  @NonNull
  public final MaterialButton scheduleEventCtaButton;

  @NonNull
  public final TextView scheduleEventDateTextView;

  /**
   * Bound as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View scheduleEventDivider;

  @NonNull
  public final TextView scheduleEventEventTypeActionTextView;

  @NonNull
  public final MaterialButton scheduleEventFanZoneAddMediaButton;

  @NonNull
  public final ImageView scheduleEventFanZoneChevron;

  @NonNull
  public final ConstraintLayout scheduleEventFanZoneContainer;

  @NonNull
  public final MaterialButton scheduleEventFanZoneJoinButton;

  @NonNull
  public final ConstraintLayout scheduleEventFanZoneLiveStreamCountContainer;

  @NonNull
  public final ImageView scheduleEventFanZoneLiveStreamCountImageView;

  @NonNull
  public final TextView scheduleEventFanZoneLiveStreamCountTextView;

  @NonNull
  public final TextView scheduleEventFanZoneMessageTextView;

  @NonNull
  public final ConstraintLayout scheduleEventFanZonePhotoVideoCountContainer;

  @NonNull
  public final ImageView scheduleEventFanZonePhotoVideoCountImageView;

  @NonNull
  public final TextView scheduleEventFanZonePhotoVideoCountTextView;

  @NonNull
  public final TextView scheduleEventFanZoneUnreadMessageCountTextView;

  @NonNull
  public final TextView scheduleEventLiveTextView;

  @NonNull
  public final ConstraintLayout scheduleEventLocationContainer;

  @NonNull
  public final ImageView scheduleEventLocationIcon;

  @NonNull
  public final TextView scheduleEventLocationSubtitleTextView;

  @NonNull
  public final TextView scheduleEventLocationTitleTextView;

  @NonNull
  public final TextView scheduleEventLocationTitleTextViewDummy;

  @NonNull
  public final TextView scheduleEventNotesLabelTextView;

  @NonNull
  public final TextView scheduleEventNotesTextView;

  /**
   * Not found by id in bind but taken from rootView itself, so it is identical to getRoot() and to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout scheduleEventRoot;

  @NonNull
  public final TextView scheduleEventSubtitleTextView;

  @NonNull
  public final TextView scheduleEventTitleTextView;

  @NonNull
  public final TextView scheduleEventUpdatesTextView;

  /**
   * Like the divider, typed only as View.
   */
  @NonNull
  public final View scheduleEventVerticalBar;

  /**
   * Parameter order must match the argument order at the single call in bind. Many parameters
   * share a type (TextView, ConstraintLayout, ImageView, MaterialButton), so swapping two would
   * still compile but bind the wrong views.
   */
  private ScheduleEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout scheduleEventAttendanceContainer,
      @NonNull ConstraintLayout scheduleEventContent, @NonNull MaterialButton scheduleEventCtaButton,
      @NonNull TextView scheduleEventDateTextView, @NonNull View scheduleEventDivider,
      @NonNull TextView scheduleEventEventTypeActionTextView,
      @NonNull MaterialButton scheduleEventFanZoneAddMediaButton,
      @NonNull ImageView scheduleEventFanZoneChevron,
      @NonNull ConstraintLayout scheduleEventFanZoneContainer,
      @NonNull MaterialButton scheduleEventFanZoneJoinButton,
      @NonNull ConstraintLayout scheduleEventFanZoneLiveStreamCountContainer,
      @NonNull ImageView scheduleEventFanZoneLiveStreamCountImageView,
      @NonNull TextView scheduleEventFanZoneLiveStreamCountTextView,
      @NonNull TextView scheduleEventFanZoneMessageTextView,
      @NonNull ConstraintLayout scheduleEventFanZonePhotoVideoCountContainer,
      @NonNull ImageView scheduleEventFanZonePhotoVideoCountImageView,
      @NonNull TextView scheduleEventFanZonePhotoVideoCountTextView,
      @NonNull TextView scheduleEventFanZoneUnreadMessageCountTextView,
      @NonNull TextView scheduleEventLiveTextView,
      @NonNull ConstraintLayout scheduleEventLocationContainer,
      @NonNull ImageView scheduleEventLocationIcon,
      @NonNull TextView scheduleEventLocationSubtitleTextView,
      @NonNull TextView scheduleEventLocationTitleTextView,
      @NonNull TextView scheduleEventLocationTitleTextViewDummy,
      @NonNull TextView scheduleEventNotesLabelTextView,
      @NonNull TextView scheduleEventNotesTextView,
      @NonNull ConstraintLayout scheduleEventRoot,
      @NonNull TextView scheduleEventSubtitleTextView, @NonNull TextView scheduleEventTitleTextView,
      @NonNull TextView scheduleEventUpdatesTextView, @NonNull View scheduleEventVerticalBar) {
    // Fields keep references to the live views in the tree, so changes made through a field show
    // in that tree.
    this.rootView = rootView;
    this.scheduleEventAttendanceContainer = scheduleEventAttendanceContainer;
    this.scheduleEventContent = scheduleEventContent;
    this.scheduleEventCtaButton = scheduleEventCtaButton;
    this.scheduleEventDateTextView = scheduleEventDateTextView;
    this.scheduleEventDivider = scheduleEventDivider;
    this.scheduleEventEventTypeActionTextView = scheduleEventEventTypeActionTextView;
    this.scheduleEventFanZoneAddMediaButton = scheduleEventFanZoneAddMediaButton;
    this.scheduleEventFanZoneChevron = scheduleEventFanZoneChevron;
    this.scheduleEventFanZoneContainer = scheduleEventFanZoneContainer;
    this.scheduleEventFanZoneJoinButton = scheduleEventFanZoneJoinButton;
    this.scheduleEventFanZoneLiveStreamCountContainer = scheduleEventFanZoneLiveStreamCountContainer;
    this.scheduleEventFanZoneLiveStreamCountImageView = scheduleEventFanZoneLiveStreamCountImageView;
    this.scheduleEventFanZoneLiveStreamCountTextView = scheduleEventFanZoneLiveStreamCountTextView;
    this.scheduleEventFanZoneMessageTextView = scheduleEventFanZoneMessageTextView;
    this.scheduleEventFanZonePhotoVideoCountContainer = scheduleEventFanZonePhotoVideoCountContainer;
    this.scheduleEventFanZonePhotoVideoCountImageView = scheduleEventFanZonePhotoVideoCountImageView;
    this.scheduleEventFanZonePhotoVideoCountTextView = scheduleEventFanZonePhotoVideoCountTextView;
    this.scheduleEventFanZoneUnreadMessageCountTextView = scheduleEventFanZoneUnreadMessageCountTextView;
    this.scheduleEventLiveTextView = scheduleEventLiveTextView;
    this.scheduleEventLocationContainer = scheduleEventLocationContainer;
    this.scheduleEventLocationIcon = scheduleEventLocationIcon;
    this.scheduleEventLocationSubtitleTextView = scheduleEventLocationSubtitleTextView;
    this.scheduleEventLocationTitleTextView = scheduleEventLocationTitleTextView;
    this.scheduleEventLocationTitleTextViewDummy = scheduleEventLocationTitleTextViewDummy;
    this.scheduleEventNotesLabelTextView = scheduleEventNotesLabelTextView;
    this.scheduleEventNotesTextView = scheduleEventNotesTextView;
    this.scheduleEventRoot = scheduleEventRoot;
    this.scheduleEventSubtitleTextView = scheduleEventSubtitleTextView;
    this.scheduleEventTitleTextView = scheduleEventTitleTextView;
    this.scheduleEventUpdatesTextView = scheduleEventUpdatesTextView;
    this.scheduleEventVerticalBar = scheduleEventVerticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root.
   * The root's own layout size attributes are therefore not applied until the root is added
   * somewhere.
   */
  @NonNull
  public static ScheduleEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ScheduleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.schedule_event, parent, false);
    if (attachToParent) {
      // addView without an index appends the root as parent's last child.
      parent.addView(root);
    }
    // If bind throws because a required view is absent, a root already added above stays attached
    // to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one from inflate. rootView must contain
   * every id checked below and must be a ConstraintLayout.
   */
  @NonNull
  public static ScheduleEventBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out of this block to the error path after it. Only a complete set
    // of views reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.schedule_event_attendance_container;
      // findChildViewById returns null instead of throwing when no view under rootView has this
      // id. Its generic result is cast to the declared local type at the assignment, so a view
      // with this id but another class throws ClassCastException here.
      LinearLayout scheduleEventAttendanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventAttendanceContainer == null) {
        break missingId;
      }

      id = R.id.schedule_event_content;
      ConstraintLayout scheduleEventContent = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventContent == null) {
        break missingId;
      }

      id = R.id.schedule_event_cta_button;
      MaterialButton scheduleEventCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventCtaButton == null) {
        break missingId;
      }

      id = R.id.schedule_event_date_text_view;
      TextView scheduleEventDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventDateTextView == null) {
        break missingId;
      }

      id = R.id.schedule_event_divider;
      View scheduleEventDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventDivider == null) {
        break missingId;
      }

      id = R.id.schedule_event_event_type_action_text_view;
      TextView scheduleEventEventTypeActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventEventTypeActionTextView == null) {
        break missingId;
      }

      id = R.id.schedule_event_fan_zone_add_media_button;
      MaterialButton scheduleEventFanZoneAddMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZoneAddMediaButton == null) {
        break missingId;
      }

      id = R.id.schedule_event_fan_zone_chevron;
      ImageView scheduleEventFanZoneChevron = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZoneChevron == null) {
        break missingId;
      }

      // None of the fan zone views is optional: a tree bound here must contain this container and
      // every fan zone id after it.
      id = R.id.schedule_event_fan_zone_container;
      ConstraintLayout scheduleEventFanZoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZoneContainer == null) {
        break missingId;
      }

      id = R.id.schedule_event_fan_zone_join_button;
      MaterialButton scheduleEventFanZoneJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZoneJoinButton == null) {
        break missingId;
      }

      id = R.id.schedule_event_fan_zone_live_stream_count_container;
      ConstraintLayout scheduleEventFanZoneLiveStreamCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZoneLiveStreamCountContainer == null) {
        break missingId;
      }

      id = R.id.schedule_event_fan_zone_live_stream_count_image_view;
      ImageView scheduleEventFanZoneLiveStreamCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZoneLiveStreamCountImageView == null) {
        break missingId;
      }

      id = R.id.schedule_event_fan_zone_live_stream_count_text_view;
      TextView scheduleEventFanZoneLiveStreamCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZoneLiveStreamCountTextView == null) {
        break missingId;
      }

      id = R.id.schedule_event_fan_zone_message_text_view;
      TextView scheduleEventFanZoneMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZoneMessageTextView == null) {
        break missingId;
      }

      // Same pattern as the live stream group above: container, image and count text are each
      // required.
      id = R.id.schedule_event_fan_zone_photo_video_count_container;
      ConstraintLayout scheduleEventFanZonePhotoVideoCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZonePhotoVideoCountContainer == null) {
        break missingId;
      }

      id = R.id.schedule_event_fan_zone_photo_video_count_image_view;
      ImageView scheduleEventFanZonePhotoVideoCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZonePhotoVideoCountImageView == null) {
        break missingId;
      }

      id = R.id.schedule_event_fan_zone_photo_video_count_text_view;
      TextView scheduleEventFanZonePhotoVideoCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZonePhotoVideoCountTextView == null) {
        break missingId;
      }

      id = R.id.schedule_event_fan_zone_unread_message_count_text_view;
      TextView scheduleEventFanZoneUnreadMessageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventFanZoneUnreadMessageCountTextView == null) {
        break missingId;
      }

      id = R.id.schedule_event_live_text_view;
      TextView scheduleEventLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventLiveTextView == null) {
        break missingId;
      }

      // Location views are required too, including the one with the Dummy suffix further down.
      id = R.id.schedule_event_location_container;
      ConstraintLayout scheduleEventLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventLocationContainer == null) {
        break missingId;
      }

      id = R.id.schedule_event_location_icon;
      ImageView scheduleEventLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventLocationIcon == null) {
        break missingId;
      }

      id = R.id.schedule_event_location_subtitle_text_view;
      TextView scheduleEventLocationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventLocationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.schedule_event_location_title_text_view;
      TextView scheduleEventLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.schedule_event_location_title_text_view_dummy;
      TextView scheduleEventLocationTitleTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventLocationTitleTextViewDummy == null) {
        break missingId;
      }

      id = R.id.schedule_event_notes_label_text_view;
      TextView scheduleEventNotesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventNotesLabelTextView == null) {
        break missingId;
      }

      id = R.id.schedule_event_notes_text_view;
      TextView scheduleEventNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventNotesTextView == null) {
        break missingId;
      }

      // scheduleEventRoot is not looked up. rootView itself is cast, and a rootView that is not a
      // ConstraintLayout throws ClassCastException here. That happens after the 26 lookups above
      // have passed and before the 4 below run, so a view missing among those 4 would not be
      // reported.
      ConstraintLayout scheduleEventRoot = (ConstraintLayout) rootView;

      // The last four lookups follow the root cast, so their failures are reported only once the
      // root type is known to be valid.
      id = R.id.schedule_event_subtitle_text_view;
      TextView scheduleEventSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.schedule_event_title_text_view;
      TextView scheduleEventTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventTitleTextView == null) {
        break missingId;
      }

      id = R.id.schedule_event_updates_text_view;
      TextView scheduleEventUpdatesTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventUpdatesTextView == null) {
        break missingId;
      }

      id = R.id.schedule_event_vertical_bar;
      View scheduleEventVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventVerticalBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast rootView and
      // scheduleEventRoot are the same object, so the binding holds the root twice.
      return new ScheduleEventBinding((ConstraintLayout) rootView, scheduleEventAttendanceContainer,
          scheduleEventContent, scheduleEventCtaButton, scheduleEventDateTextView,
          scheduleEventDivider, scheduleEventEventTypeActionTextView,
          scheduleEventFanZoneAddMediaButton, scheduleEventFanZoneChevron,
          scheduleEventFanZoneContainer, scheduleEventFanZoneJoinButton,
          scheduleEventFanZoneLiveStreamCountContainer, scheduleEventFanZoneLiveStreamCountImageView,
          scheduleEventFanZoneLiveStreamCountTextView, scheduleEventFanZoneMessageTextView,
          scheduleEventFanZonePhotoVideoCountContainer,
          scheduleEventFanZonePhotoVideoCountImageView,
          scheduleEventFanZonePhotoVideoCountTextView,
          scheduleEventFanZoneUnreadMessageCountTextView, scheduleEventLiveTextView,
          scheduleEventLocationContainer, scheduleEventLocationIcon,
          scheduleEventLocationSubtitleTextView, scheduleEventLocationTitleTextView,
          scheduleEventLocationTitleTextViewDummy, scheduleEventNotesLabelTextView,
          scheduleEventNotesTextView, scheduleEventRoot, scheduleEventSubtitleTextView,
          scheduleEventTitleTextView, scheduleEventUpdatesTextView, scheduleEventVerticalBar);
    }
    // Reached only through a break, with id still naming the view that was not found.
    // getResourceName turns that numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view surfaces as NullPointerException, so callers catching only
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
