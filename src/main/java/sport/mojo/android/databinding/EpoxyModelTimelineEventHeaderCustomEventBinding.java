/*
 * Holds typed, non-null references to the seventeen identified child views of the custom-event
 * timeline-header layout and to its ConstraintLayout root. Inflation and binding form one chain:
 * inflate(inflater) delegates with a null parent and no attachment. inflate(inflater, parent,
 * attach) inflates the layout resource, adds it to the parent if asked, and hands the root to
 * bind. bind checks each child id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Only after all checks pass does it call the private constructor, so a
 * constructed binding never holds a null view.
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
 * Implements ViewBinding, exposing the root through getRoot next to the typed child fields. An
 * instance stores nothing but these view references.
 */
public final class EpoxyModelTimelineEventHeaderCustomEventBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is filled by casting the view given to bind,
   * which therefore has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. bind skips construction when any
   * lookup returns null, so no field is ever null on an existing instance.
   */
  @NonNull
  public final MaterialButton timelineEventHeaderCustomEventButton;

  @NonNull
  public final ConstraintLayout timelineEventHeaderCustomEventContainer;

  /**
   * Declared as plain View, so any view class under this id passes bind; the vertical bar field
   * works the same way.
   */
  @NonNull
  public final View timelineEventHeaderCustomEventDivider;

  @NonNull
  public final TextView timelineEventHeaderCustomEventIntervalTextView;

  @NonNull
  public final TextView timelineEventHeaderCustomEventLiveTextView;

  /**
   * Typed as ConstraintLayout, so the layout must give this id a ConstraintLayout or a subclass. A
   * different class makes bind throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final ConstraintLayout timelineEventHeaderCustomEventLocationContainer;

  @NonNull
  public final ImageView timelineEventHeaderCustomEventLocationIcon;

  @NonNull
  public final TextView timelineEventHeaderCustomEventLocationSubtitleTextView;

  @NonNull
  public final TextView timelineEventHeaderCustomEventLocationTitleTextView;

  @NonNull
  public final TextView timelineEventHeaderCustomEventLocationTitleTextViewDummy;

  @NonNull
  public final TextView timelineEventHeaderCustomEventMyTeamScoreLabelTextView;

  @NonNull
  public final TextView timelineEventHeaderCustomEventMyTeamScoreTextView;

  @NonNull
  public final TextView timelineEventHeaderCustomEventOpponentScoreLabelTextView;

  @NonNull
  public final TextView timelineEventHeaderCustomEventOpponentScoreTextView;

  @NonNull
  public final ConstraintLayout timelineEventHeaderCustomEventScoreContainer;

  @NonNull
  public final TextView timelineEventHeaderCustomEventTitleTextView;

  @NonNull
  public final View timelineEventHeaderCustomEventVerticalBar;

  /**
   * Private so that only bind can create instances, after it has null-checked all seventeen
   * children; that is what backs the NonNull on each parameter. Values are stored as passed, in
   * bind's argument order.
   */
  private EpoxyModelTimelineEventHeaderCustomEventBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialButton timelineEventHeaderCustomEventButton,
      @NonNull ConstraintLayout timelineEventHeaderCustomEventContainer,
      @NonNull View timelineEventHeaderCustomEventDivider,
      @NonNull TextView timelineEventHeaderCustomEventIntervalTextView,
      @NonNull TextView timelineEventHeaderCustomEventLiveTextView,
      @NonNull ConstraintLayout timelineEventHeaderCustomEventLocationContainer,
      @NonNull ImageView timelineEventHeaderCustomEventLocationIcon,
      @NonNull TextView timelineEventHeaderCustomEventLocationSubtitleTextView,
      @NonNull TextView timelineEventHeaderCustomEventLocationTitleTextView,
      @NonNull TextView timelineEventHeaderCustomEventLocationTitleTextViewDummy,
      @NonNull TextView timelineEventHeaderCustomEventMyTeamScoreLabelTextView,
      @NonNull TextView timelineEventHeaderCustomEventMyTeamScoreTextView,
      @NonNull TextView timelineEventHeaderCustomEventOpponentScoreLabelTextView,
      @NonNull TextView timelineEventHeaderCustomEventOpponentScoreTextView,
      @NonNull ConstraintLayout timelineEventHeaderCustomEventScoreContainer,
      @NonNull TextView timelineEventHeaderCustomEventTitleTextView,
      @NonNull View timelineEventHeaderCustomEventVerticalBar) {
    this.rootView = rootView;
    this.timelineEventHeaderCustomEventButton = timelineEventHeaderCustomEventButton;
    this.timelineEventHeaderCustomEventContainer = timelineEventHeaderCustomEventContainer;
    this.timelineEventHeaderCustomEventDivider = timelineEventHeaderCustomEventDivider;
    this.timelineEventHeaderCustomEventIntervalTextView = timelineEventHeaderCustomEventIntervalTextView;
    this.timelineEventHeaderCustomEventLiveTextView = timelineEventHeaderCustomEventLiveTextView;
    this.timelineEventHeaderCustomEventLocationContainer = timelineEventHeaderCustomEventLocationContainer;
    this.timelineEventHeaderCustomEventLocationIcon = timelineEventHeaderCustomEventLocationIcon;
    this.timelineEventHeaderCustomEventLocationSubtitleTextView = timelineEventHeaderCustomEventLocationSubtitleTextView;
    this.timelineEventHeaderCustomEventLocationTitleTextView = timelineEventHeaderCustomEventLocationTitleTextView;
    this.timelineEventHeaderCustomEventLocationTitleTextViewDummy = timelineEventHeaderCustomEventLocationTitleTextViewDummy;
    this.timelineEventHeaderCustomEventMyTeamScoreLabelTextView = timelineEventHeaderCustomEventMyTeamScoreLabelTextView;
    this.timelineEventHeaderCustomEventMyTeamScoreTextView = timelineEventHeaderCustomEventMyTeamScoreTextView;
    this.timelineEventHeaderCustomEventOpponentScoreLabelTextView = timelineEventHeaderCustomEventOpponentScoreLabelTextView;
    this.timelineEventHeaderCustomEventOpponentScoreTextView = timelineEventHeaderCustomEventOpponentScoreTextView;
    this.timelineEventHeaderCustomEventScoreContainer = timelineEventHeaderCustomEventScoreContainer;
    this.timelineEventHeaderCustomEventTitleTextView = timelineEventHeaderCustomEventTitleTextView;
    this.timelineEventHeaderCustomEventVerticalBar = timelineEventHeaderCustomEventVerticalBar;
  }

  /**
   * Overrides ViewBinding's View-typed getRoot with a ConstraintLayout return, so callers need no
   * cast for layout-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left detached with no container-derived layout params; the code
   * that adds it later must supply them.
   */
  @NonNull
  public static EpoxyModelTimelineEventHeaderCustomEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the attach step calls
   * parent.addView on it directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static EpoxyModelTimelineEventHeaderCustomEventBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater derive the root's layout
    // params from the parent. Adding the view stays under the explicit check below.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_event_header_custom_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any attachment, so if a child id is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineEventHeaderCustomEventBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed check breaks out of this labelled block to the error path after it. The block
    // closes with a return, so the code after it runs only after a break.
    missingId: {
      // id is written before each lookup, so after a break it names the view that was not found.
      // Example: if the first four lookups succeed and the live text view is absent, id holds that
      // view's id and the message names it.
      id = R.id.timeline_event_header_custom_event_button;
      // findChildViewById searches below the root and yields null for an absent id. The cast to
      // the declared type happens on assignment, so a view of another class throws
      // ClassCastException here instead of taking the break.
      MaterialButton timelineEventHeaderCustomEventButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventButton == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_container;
      ConstraintLayout timelineEventHeaderCustomEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventContainer == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_divider;
      View timelineEventHeaderCustomEventDivider = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventDivider == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_interval_text_view;
      TextView timelineEventHeaderCustomEventIntervalTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventIntervalTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_live_text_view;
      TextView timelineEventHeaderCustomEventLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventLiveTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_location_container;
      ConstraintLayout timelineEventHeaderCustomEventLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventLocationContainer == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_location_icon;
      ImageView timelineEventHeaderCustomEventLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventLocationIcon == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_location_subtitle_text_view;
      TextView timelineEventHeaderCustomEventLocationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventLocationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_location_title_text_view;
      TextView timelineEventHeaderCustomEventLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_location_title_text_view_dummy;
      TextView timelineEventHeaderCustomEventLocationTitleTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventLocationTitleTextViewDummy == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_my_team_score_label_text_view;
      TextView timelineEventHeaderCustomEventMyTeamScoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventMyTeamScoreLabelTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_my_team_score_text_view;
      TextView timelineEventHeaderCustomEventMyTeamScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventMyTeamScoreTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_opponent_score_label_text_view;
      TextView timelineEventHeaderCustomEventOpponentScoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventOpponentScoreLabelTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_opponent_score_text_view;
      TextView timelineEventHeaderCustomEventOpponentScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventOpponentScoreTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_score_container;
      ConstraintLayout timelineEventHeaderCustomEventScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventScoreContainer == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_title_text_view;
      TextView timelineEventHeaderCustomEventTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventTitleTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_custom_event_vertical_bar;
      View timelineEventHeaderCustomEventVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCustomEventVerticalBar == null) {
        break missingId;
      }

      // The root is cast only after all seventeen checks pass. A wrong root type therefore throws
      // ClassCastException only when every child exists; otherwise the missing-child error comes
      // first.
      return new EpoxyModelTimelineEventHeaderCustomEventBinding((ConstraintLayout) rootView,
          timelineEventHeaderCustomEventButton, timelineEventHeaderCustomEventContainer,
          timelineEventHeaderCustomEventDivider, timelineEventHeaderCustomEventIntervalTextView,
          timelineEventHeaderCustomEventLiveTextView, timelineEventHeaderCustomEventLocationContainer,
          timelineEventHeaderCustomEventLocationIcon, timelineEventHeaderCustomEventLocationSubtitleTextView,
          timelineEventHeaderCustomEventLocationTitleTextView,
          timelineEventHeaderCustomEventLocationTitleTextViewDummy,
          timelineEventHeaderCustomEventMyTeamScoreLabelTextView,
          timelineEventHeaderCustomEventMyTeamScoreTextView,
          timelineEventHeaderCustomEventOpponentScoreLabelTextView,
          timelineEventHeaderCustomEventOpponentScoreTextView,
          timelineEventHeaderCustomEventScoreContainer, timelineEventHeaderCustomEventTitleTextView,
          timelineEventHeaderCustomEventVerticalBar);
    }
    // getResourceName turns the integer id into its "package:type/entry" form, for example
    // "sport.mojo.android:id/timeline_event_header_custom_event_live_text_view" when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException that nothing here declares, so callers of bind
    // or either inflate overload must catch it themselves if they want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
