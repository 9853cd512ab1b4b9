/*
 * Gives typed, non-null references to the seventeen identified child views of the competition
 * timeline-header layout, plus its ConstraintLayout root. Both inflate overloads end in bind. The
 * one-argument form passes a null parent and no attachment. The three-argument form inflates the
 * layout resource, optionally adds it to the parent, then binds. bind looks up each child id in a
 * fixed order, and the first lookup that returns null skips construction and throws a
 * NullPointerException naming that id's resource. The constructor is private and only bind calls
 * it, so an instance exists only when every lookup succeeded.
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
 * Implements ViewBinding so callers can reach the root through getRoot alongside the typed child
 * fields. Instances hold view references only and keep no other state.
 */
public final class EpoxyModelTimelineEventHeaderCompetitionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the bound view, so the
   * root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. bind refuses to construct
   * when any lookup is null, so none of them is ever null on a live instance.
   */
  @NonNull
  public final MaterialButton timelineEventHeaderCompetitionButton;

  /**
   * Declared as ConstraintLayout, so the view the layout gives this id must be a ConstraintLayout
   * or a subclass. Otherwise bind fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout timelineEventHeaderCompetitionContainer;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; the same holds for the
   * vertical bar field.
   */
  @NonNull
  public final View timelineEventHeaderCompetitionDivider;

  @NonNull
  public final TextView timelineEventHeaderCompetitionIntervalTextView;

  @NonNull
  public final TextView timelineEventHeaderCompetitionLiveTextView;

  @NonNull
  public final ConstraintLayout timelineEventHeaderCompetitionLocationContainer;

  @NonNull
  public final ImageView timelineEventHeaderCompetitionLocationIcon;

  @NonNull
  public final TextView timelineEventHeaderCompetitionLocationSubtitleTextView;

  @NonNull
  public final TextView timelineEventHeaderCompetitionLocationTitleTextView;

  @NonNull
  public final TextView timelineEventHeaderCompetitionLocationTitleTextViewDummy;

  @NonNull
  public final TextView timelineEventHeaderCompetitionMyTeamScoreLabelTextView;

  @NonNull
  public final TextView timelineEventHeaderCompetitionMyTeamScoreTextView;

  @NonNull
  public final TextView timelineEventHeaderCompetitionOpponentScoreLabelTextView;

  @NonNull
  public final TextView timelineEventHeaderCompetitionOpponentScoreTextView;

  @NonNull
  public final ConstraintLayout timelineEventHeaderCompetitionScoreContainer;

  @NonNull
  public final TextView timelineEventHeaderCompetitionTitleTextView;

  @NonNull
  public final View timelineEventHeaderCompetitionVerticalBar;

  /**
   * Private so that bind is the only way in. bind runs all seventeen null checks first, which is
   * what lets every parameter carry NonNull. Arguments are stored as given, in the order bind
   * passes them.
   */
  private EpoxyModelTimelineEventHeaderCompetitionBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialButton timelineEventHeaderCompetitionButton,
      @NonNull ConstraintLayout timelineEventHeaderCompetitionContainer,
      @NonNull View timelineEventHeaderCompetitionDivider,
      @NonNull TextView timelineEventHeaderCompetitionIntervalTextView,
      @NonNull TextView timelineEventHeaderCompetitionLiveTextView,
      @NonNull ConstraintLayout timelineEventHeaderCompetitionLocationContainer,
      @NonNull ImageView timelineEventHeaderCompetitionLocationIcon,
      @NonNull TextView timelineEventHeaderCompetitionLocationSubtitleTextView,
      @NonNull TextView timelineEventHeaderCompetitionLocationTitleTextView,
      @NonNull TextView timelineEventHeaderCompetitionLocationTitleTextViewDummy,
      @NonNull TextView timelineEventHeaderCompetitionMyTeamScoreLabelTextView,
      @NonNull TextView timelineEventHeaderCompetitionMyTeamScoreTextView,
      @NonNull TextView timelineEventHeaderCompetitionOpponentScoreLabelTextView,
      @NonNull TextView timelineEventHeaderCompetitionOpponentScoreTextView,
      @NonNull ConstraintLayout timelineEventHeaderCompetitionScoreContainer,
      @NonNull TextView timelineEventHeaderCompetitionTitleTextView,
      @NonNull View timelineEventHeaderCompetitionVerticalBar) {
    this.rootView = rootView;
    this.timelineEventHeaderCompetitionButton = timelineEventHeaderCompetitionButton;
    this.timelineEventHeaderCompetitionContainer = timelineEventHeaderCompetitionContainer;
    this.timelineEventHeaderCompetitionDivider = timelineEventHeaderCompetitionDivider;
    this.timelineEventHeaderCompetitionIntervalTextView = timelineEventHeaderCompetitionIntervalTextView;
    this.timelineEventHeaderCompetitionLiveTextView = timelineEventHeaderCompetitionLiveTextView;
    this.timelineEventHeaderCompetitionLocationContainer = timelineEventHeaderCompetitionLocationContainer;
    this.timelineEventHeaderCompetitionLocationIcon = timelineEventHeaderCompetitionLocationIcon;
    this.timelineEventHeaderCompetitionLocationSubtitleTextView = timelineEventHeaderCompetitionLocationSubtitleTextView;
    this.timelineEventHeaderCompetitionLocationTitleTextView = timelineEventHeaderCompetitionLocationTitleTextView;
    this.timelineEventHeaderCompetitionLocationTitleTextViewDummy = timelineEventHeaderCompetitionLocationTitleTextViewDummy;
    this.timelineEventHeaderCompetitionMyTeamScoreLabelTextView = timelineEventHeaderCompetitionMyTeamScoreLabelTextView;
    this.timelineEventHeaderCompetitionMyTeamScoreTextView = timelineEventHeaderCompetitionMyTeamScoreTextView;
    this.timelineEventHeaderCompetitionOpponentScoreLabelTextView = timelineEventHeaderCompetitionOpponentScoreLabelTextView;
    this.timelineEventHeaderCompetitionOpponentScoreTextView = timelineEventHeaderCompetitionOpponentScoreTextView;
    this.timelineEventHeaderCompetitionScoreContainer = timelineEventHeaderCompetitionScoreContainer;
    this.timelineEventHeaderCompetitionTitleTextView = timelineEventHeaderCompetitionTitleTextView;
    this.timelineEventHeaderCompetitionVerticalBar = timelineEventHeaderCompetitionVerticalBar;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; whoever adds it later supplies the params.
   */
  @NonNull
  public static EpoxyModelTimelineEventHeaderCompetitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly and would throw a NullPointerException on null.
   */
  @NonNull
  public static EpoxyModelTimelineEventHeaderCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params for
    // the root from the parent's type. The attach decision is left to the branch below.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_event_header_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child id still throws after the
    // view has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineEventHeaderCompetitionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The label lets any failed check jump past the return straight to the error path below. The
    // block ends in a return, so the code after it runs only after a break.
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      // Example: if the button and container are found but the divider is not, id equals the
      // divider id and the thrown message names the divider.
      id = R.id.timeline_event_header_competition_button;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // Its generic result is cast on assignment, so a view of the wrong class throws
      // ClassCastException here instead of breaking out.
      MaterialButton timelineEventHeaderCompetitionButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionButton == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_container;
      ConstraintLayout timelineEventHeaderCompetitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionContainer == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_divider;
      View timelineEventHeaderCompetitionDivider = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionDivider == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_interval_text_view;
      TextView timelineEventHeaderCompetitionIntervalTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionIntervalTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_live_text_view;
      TextView timelineEventHeaderCompetitionLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionLiveTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_location_container;
      ConstraintLayout timelineEventHeaderCompetitionLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionLocationContainer == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_location_icon;
      ImageView timelineEventHeaderCompetitionLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionLocationIcon == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_location_subtitle_text_view;
      TextView timelineEventHeaderCompetitionLocationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionLocationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_location_title_text_view;
      TextView timelineEventHeaderCompetitionLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_location_title_text_view_dummy;
      TextView timelineEventHeaderCompetitionLocationTitleTextViewDummy = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionLocationTitleTextViewDummy == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_my_team_score_label_text_view;
      TextView timelineEventHeaderCompetitionMyTeamScoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionMyTeamScoreLabelTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_my_team_score_text_view;
      TextView timelineEventHeaderCompetitionMyTeamScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionMyTeamScoreTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_opponent_score_label_text_view;
      TextView timelineEventHeaderCompetitionOpponentScoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionOpponentScoreLabelTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_opponent_score_text_view;
      TextView timelineEventHeaderCompetitionOpponentScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionOpponentScoreTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_score_container;
      ConstraintLayout timelineEventHeaderCompetitionScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionScoreContainer == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_title_text_view;
      TextView timelineEventHeaderCompetitionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionTitleTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_header_competition_vertical_bar;
      View timelineEventHeaderCompetitionVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventHeaderCompetitionVerticalBar == null) {
        break missingId;
      }

      // The root cast comes last, after all seventeen checks. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child was found; a
      // missing child is reported first.
      return new EpoxyModelTimelineEventHeaderCompetitionBinding((ConstraintLayout) rootView,
          timelineEventHeaderCompetitionButton, timelineEventHeaderCompetitionContainer,
          timelineEventHeaderCompetitionDivider, timelineEventHeaderCompetitionIntervalTextView,
          timelineEventHeaderCompetitionLiveTextView, timelineEventHeaderCompetitionLocationContainer,
          timelineEventHeaderCompetitionLocationIcon, timelineEventHeaderCompetitionLocationSubtitleTextView,
          timelineEventHeaderCompetitionLocationTitleTextView,
          timelineEventHeaderCompetitionLocationTitleTextViewDummy,
          timelineEventHeaderCompetitionMyTeamScoreLabelTextView,
          timelineEventHeaderCompetitionMyTeamScoreTextView,
          timelineEventHeaderCompetitionOpponentScoreLabelTextView,
          timelineEventHeaderCompetitionOpponentScoreTextView,
          timelineEventHeaderCompetitionScoreContainer, timelineEventHeaderCompetitionTitleTextView,
          timelineEventHeaderCompetitionVerticalBar);
    }
    // getResourceName gives the full "package:type/entry" name, for example
    // "sport.mojo.android:id/timeline_event_header_competition_divider" when the divider lookup
    // failed. The message therefore shows a readable name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException and nothing here declares it, so callers of
    // bind or either inflate overload that want to recover must catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
