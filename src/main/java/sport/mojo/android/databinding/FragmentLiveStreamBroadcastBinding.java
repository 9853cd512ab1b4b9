/*
 * Binds the views of the fragment_live_stream_broadcast layout, whose root is a ConstraintLayout
 * holding thirty views that the code requires: a CameraX PreviewView, text views, an image view,
 * nested containers, and Material and loading buttons. Both inflate overloads create the view tree
 * and hand its root to bind. Bind fetches each child by id in a fixed order and builds the holder
 * only when all of them are found. The first missing id ends the lookup and is reported by name in
 * a NullPointerException, so a returned binding never holds a null field. Every field is final and
 * set once, so callers read the views directly and do no further lookups.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentLiveStreamBroadcastBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned exactly once in the constructor, from a lookup
   * in bind that has already passed its null check.
   */
  @NonNull
  public final ConstraintLayout liveStreamBroadcastBottomContainer;

  /**
   * Declared as the project's LoadingButton, as are the go-live and share buttons, so the view
   * under each of these ids must be that class. Otherwise the assignment in bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LoadingButton liveStreamBroadcastClipBackButton;

  @NonNull
  public final MaterialButton liveStreamBroadcastCloseButton;

  @NonNull
  public final MaterialButton liveStreamBroadcastEndButton;

  @NonNull
  public final LoadingButton liveStreamBroadcastGoLiveButton;

  /**
   * This container is bound on its own; its label and value text views are separate fields with
   * their own lookups and are not reached through it.
   */
  @NonNull
  public final ConstraintLayout liveStreamBroadcastHealthIndicator;

  @NonNull
  public final TextView liveStreamBroadcastHealthIndicatorLabelTextView;

  @NonNull
  public final TextView liveStreamBroadcastHealthIndicatorValueTextView;

  @NonNull
  public final TextView liveStreamBroadcastLiveIndicator;

  @NonNull
  public final MaterialButton liveStreamBroadcastMicrophoneButton;

  @NonNull
  public final ConstraintLayout liveStreamBroadcastMiddleContainer;

  @NonNull
  public final MaterialButton liveStreamBroadcastMyTeamEditScoreButton;

  @NonNull
  public final TextView liveStreamBroadcastMyTeamNameTextView;

  @NonNull
  public final MaterialButton liveStreamBroadcastOpponentEditScoreButton;

  @NonNull
  public final TextView liveStreamBroadcastOpponentNameTextView;

  /**
   * A CameraX PreviewView. Bind only finds and stores it, and nothing in this class starts or
   * configures a camera.
   */
  @NonNull
  public final PreviewView liveStreamBroadcastPreviewView;

  /**
   * Typed as a plain FrameLayout, so the view under this id may be a FrameLayout or any subclass
   * of it.
   */
  @NonNull
  public final FrameLayout liveStreamBroadcastProgressIndicator;

  @NonNull
  public final MaterialButton liveStreamBroadcastQualityButton;

  @NonNull
  public final ConstraintLayout liveStreamBroadcastScoreboard;

  @NonNull
  public final MaterialButton liveStreamBroadcastScoreboardIntervalButton;

  @NonNull
  public final ConstraintLayout liveStreamBroadcastScoreboardMiddleContainer;

  @NonNull
  public final ImageView liveStreamBroadcastScoreboardMojoLogoImageView;

  @NonNull
  public final LoadingButton liveStreamBroadcastShareButton;

  @NonNull
  public final MaterialButton liveStreamBroadcastStatusPermissionButton;

  @NonNull
  public final ConstraintLayout liveStreamBroadcastStatusPermissionContainer;

  @NonNull
  public final TextView liveStreamBroadcastStatusPermissionTextView;

  @NonNull
  public final TextView liveStreamBroadcastStatusTextView;

  @NonNull
  public final MaterialButton liveStreamBroadcastTipsButton;

  @NonNull
  public final ConstraintLayout liveStreamBroadcastTopContainer;

  @NonNull
  public final TextView liveStreamBroadcastZoomTextView;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a non-null
   * view found under its id. Many parameters share a type, so the call in bind must list the
   * arguments in exactly this order; the compiler would not catch two swapped TextViews or
   * MaterialButtons.
   */
  private FragmentLiveStreamBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveStreamBroadcastBottomContainer,
      @NonNull LoadingButton liveStreamBroadcastClipBackButton,
      @NonNull MaterialButton liveStreamBroadcastCloseButton,
      @NonNull MaterialButton liveStreamBroadcastEndButton,
      @NonNull LoadingButton liveStreamBroadcastGoLiveButton,
      @NonNull ConstraintLayout liveStreamBroadcastHealthIndicator,
      @NonNull TextView liveStreamBroadcastHealthIndicatorLabelTextView,
      @NonNull TextView liveStreamBroadcastHealthIndicatorValueTextView,
      @NonNull TextView liveStreamBroadcastLiveIndicator,
      @NonNull MaterialButton liveStreamBroadcastMicrophoneButton,
      @NonNull ConstraintLayout liveStreamBroadcastMiddleContainer,
      @NonNull MaterialButton liveStreamBroadcastMyTeamEditScoreButton,
      @NonNull TextView liveStreamBroadcastMyTeamNameTextView,
      @NonNull MaterialButton liveStreamBroadcastOpponentEditScoreButton,
      @NonNull TextView liveStreamBroadcastOpponentNameTextView,
      @NonNull PreviewView liveStreamBroadcastPreviewView,
      @NonNull FrameLayout liveStreamBroadcastProgressIndicator,
      @NonNull MaterialButton liveStreamBroadcastQualityButton,
      @NonNull ConstraintLayout liveStreamBroadcastScoreboard,
      @NonNull MaterialButton liveStreamBroadcastScoreboardIntervalButton,
      @NonNull ConstraintLayout liveStreamBroadcastScoreboardMiddleContainer,
      @NonNull ImageView liveStreamBroadcastScoreboardMojoLogoImageView,
      @NonNull LoadingButton liveStreamBroadcastShareButton,
      @NonNull MaterialButton liveStreamBroadcastStatusPermissionButton,
      @NonNull ConstraintLayout liveStreamBroadcastStatusPermissionContainer,
      @NonNull TextView liveStreamBroadcastStatusPermissionTextView,
      @NonNull TextView liveStreamBroadcastStatusTextView,
      @NonNull MaterialButton liveStreamBroadcastTipsButton,
      @NonNull ConstraintLayout liveStreamBroadcastTopContainer,
      @NonNull TextView liveStreamBroadcastZoomTextView) {
    // These assignments only store references and set no listeners or view state, so creating a
    // binding has no effect on the views themselves.
    this.rootView = rootView;
    this.liveStreamBroadcastBottomContainer = liveStreamBroadcastBottomContainer;
    this.liveStreamBroadcastClipBackButton = liveStreamBroadcastClipBackButton;
    this.liveStreamBroadcastCloseButton = liveStreamBroadcastCloseButton;
    this.liveStreamBroadcastEndButton = liveStreamBroadcastEndButton;
    this.liveStreamBroadcastGoLiveButton = liveStreamBroadcastGoLiveButton;
    this.liveStreamBroadcastHealthIndicator = liveStreamBroadcastHealthIndicator;
    this.liveStreamBroadcastHealthIndicatorLabelTextView = liveStreamBroadcastHealthIndicatorLabelTextView;
    this.liveStreamBroadcastHealthIndicatorValueTextView = liveStreamBroadcastHealthIndicatorValueTextView;
    this.liveStreamBroadcastLiveIndicator = liveStreamBroadcastLiveIndicator;
    this.liveStreamBroadcastMicrophoneButton = liveStreamBroadcastMicrophoneButton;
    this.liveStreamBroadcastMiddleContainer = liveStreamBroadcastMiddleContainer;
    this.liveStreamBroadcastMyTeamEditScoreButton = liveStreamBroadcastMyTeamEditScoreButton;
    this.liveStreamBroadcastMyTeamNameTextView = liveStreamBroadcastMyTeamNameTextView;
    this.liveStreamBroadcastOpponentEditScoreButton = liveStreamBroadcastOpponentEditScoreButton;
    this.liveStreamBroadcastOpponentNameTextView = liveStreamBroadcastOpponentNameTextView;
    this.liveStreamBroadcastPreviewView = liveStreamBroadcastPreviewView;
    this.liveStreamBroadcastProgressIndicator = liveStreamBroadcastProgressIndicator;
    this.liveStreamBroadcastQualityButton = liveStreamBroadcastQualityButton;
    this.liveStreamBroadcastScoreboard = liveStreamBroadcastScoreboard;
    this.liveStreamBroadcastScoreboardIntervalButton = liveStreamBroadcastScoreboardIntervalButton;
    this.liveStreamBroadcastScoreboardMiddleContainer = liveStreamBroadcastScoreboardMiddleContainer;
    this.liveStreamBroadcastScoreboardMojoLogoImageView = liveStreamBroadcastScoreboardMojoLogoImageView;
    this.liveStreamBroadcastShareButton = liveStreamBroadcastShareButton;
    this.liveStreamBroadcastStatusPermissionButton = liveStreamBroadcastStatusPermissionButton;
    this.liveStreamBroadcastStatusPermissionContainer = liveStreamBroadcastStatusPermissionContainer;
    this.liveStreamBroadcastStatusPermissionTextView = liveStreamBroadcastStatusPermissionTextView;
    this.liveStreamBroadcastStatusTextView = liveStreamBroadcastStatusTextView;
    this.liveStreamBroadcastTipsButton = liveStreamBroadcastTipsButton;
    this.liveStreamBroadcastTopContainer = liveStreamBroadcastTopContainer;
    this.liveStreamBroadcastZoomTextView = liveStreamBroadcastZoomTextView;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated without layout params
   * derived from a parent.
   */
  @NonNull
  public static FragmentLiveStreamBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root and not the parent. The
    // parent, when given, still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_live_stream_broadcast, parent, false);
    // Attaching is done by hand instead. Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required view fails here at once.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated and whose tree holds these ids, not only one made
   * by inflate. The root passed in must itself be a ConstraintLayout, because the final step casts
   * it.
   */
  @NonNull
  public static FragmentLiveStreamBroadcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break carries exactly the id that failed.
      id = R.id.live_stream_broadcast_bottom_container;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to the declared type at this assignment.
      ConstraintLayout liveStreamBroadcastBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastBottomContainer == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_clip_back_button;
      LoadingButton liveStreamBroadcastClipBackButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastClipBackButton == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_close_button;
      MaterialButton liveStreamBroadcastCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastCloseButton == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_end_button;
      MaterialButton liveStreamBroadcastEndButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastEndButton == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_go_live_button;
      LoadingButton liveStreamBroadcastGoLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastGoLiveButton == null) {
        break missingId;
      }

      // The lookups run in field order, so when several views are missing only the first one in
      // this sequence is named. For example, if both this indicator and the zoom text view are
      // absent, the message ends with id/live_stream_broadcast_health_indicator and the zoom
      // lookup never runs.
      id = R.id.live_stream_broadcast_health_indicator;
      ConstraintLayout liveStreamBroadcastHealthIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastHealthIndicator == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_health_indicator_label_text_view;
      TextView liveStreamBroadcastHealthIndicatorLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastHealthIndicatorLabelTextView == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_health_indicator_value_text_view;
      TextView liveStreamBroadcastHealthIndicatorValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastHealthIndicatorValueTextView == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_live_indicator;
      TextView liveStreamBroadcastLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastLiveIndicator == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_microphone_button;
      MaterialButton liveStreamBroadcastMicrophoneButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastMicrophoneButton == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_middle_container;
      ConstraintLayout liveStreamBroadcastMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastMiddleContainer == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_my_team_edit_score_button;
      MaterialButton liveStreamBroadcastMyTeamEditScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastMyTeamEditScoreButton == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_my_team_name_text_view;
      TextView liveStreamBroadcastMyTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastMyTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_opponent_edit_score_button;
      MaterialButton liveStreamBroadcastOpponentEditScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastOpponentEditScoreButton == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_opponent_name_text_view;
      TextView liveStreamBroadcastOpponentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastOpponentNameTextView == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_preview_view;
      PreviewView liveStreamBroadcastPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastPreviewView == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_progress_indicator;
      FrameLayout liveStreamBroadcastProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastProgressIndicator == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_quality_button;
      MaterialButton liveStreamBroadcastQualityButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastQualityButton == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_scoreboard;
      ConstraintLayout liveStreamBroadcastScoreboard = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastScoreboard == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_scoreboard_interval_button;
      MaterialButton liveStreamBroadcastScoreboardIntervalButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastScoreboardIntervalButton == null) {
        break missingId;
      }

      // Nested containers such as this one and the scoreboard are looked up from rootView like
      // every other view, so a view can move between containers without changing this class, as
      // long as it keeps its id and stays under rootView.
      id = R.id.live_stream_broadcast_scoreboard_middle_container;
      ConstraintLayout liveStreamBroadcastScoreboardMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastScoreboardMiddleContainer == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_scoreboard_mojo_logo_image_view;
      ImageView liveStreamBroadcastScoreboardMojoLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastScoreboardMojoLogoImageView == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_share_button;
      LoadingButton liveStreamBroadcastShareButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastShareButton == null) {
        break missingId;
      }

      // The permission button, container and text view are three independent lookups. Finding the
      // container does not mean its children were found, and each one can be the view that gets
      // reported as missing.
      id = R.id.live_stream_broadcast_status_permission_button;
      MaterialButton liveStreamBroadcastStatusPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastStatusPermissionButton == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_status_permission_container;
      ConstraintLayout liveStreamBroadcastStatusPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastStatusPermissionContainer == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_status_permission_text_view;
      TextView liveStreamBroadcastStatusPermissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastStatusPermissionTextView == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_status_text_view;
      TextView liveStreamBroadcastStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastStatusTextView == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_tips_button;
      MaterialButton liveStreamBroadcastTipsButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastTipsButton == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_top_container;
      ConstraintLayout liveStreamBroadcastTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastTopContainer == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the next statement means all thirty views were found
      // with their declared types.
      id = R.id.live_stream_broadcast_zoom_text_view;
      TextView liveStreamBroadcastZoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastZoomTextView == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, even though every child
      // was found.
      return new FragmentLiveStreamBroadcastBinding((ConstraintLayout) rootView,
          liveStreamBroadcastBottomContainer, liveStreamBroadcastClipBackButton,
          liveStreamBroadcastCloseButton, liveStreamBroadcastEndButton,
          liveStreamBroadcastGoLiveButton, liveStreamBroadcastHealthIndicator,
          liveStreamBroadcastHealthIndicatorLabelTextView,
          liveStreamBroadcastHealthIndicatorValueTextView, liveStreamBroadcastLiveIndicator,
          liveStreamBroadcastMicrophoneButton, liveStreamBroadcastMiddleContainer,
          liveStreamBroadcastMyTeamEditScoreButton, liveStreamBroadcastMyTeamNameTextView,
          liveStreamBroadcastOpponentEditScoreButton, liveStreamBroadcastOpponentNameTextView,
          liveStreamBroadcastPreviewView, liveStreamBroadcastProgressIndicator,
          liveStreamBroadcastQualityButton, liveStreamBroadcastScoreboard,
          liveStreamBroadcastScoreboardIntervalButton,
          liveStreamBroadcastScoreboardMiddleContainer,
          liveStreamBroadcastScoreboardMojoLogoImageView, liveStreamBroadcastShareButton,
          liveStreamBroadcastStatusPermissionButton, liveStreamBroadcastStatusPermissionContainer,
          liveStreamBroadcastStatusPermissionTextView, liveStreamBroadcastStatusTextView,
          liveStreamBroadcastTipsButton, liveStreamBroadcastTopContainer,
          liveStreamBroadcastZoomTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly bound holder. The message
    // is the fixed prefix followed by that name, for example ending in
    // id/live_stream_broadcast_top_container when only the top container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
