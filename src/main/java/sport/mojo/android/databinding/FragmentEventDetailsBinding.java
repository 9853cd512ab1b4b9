/*
 * Binds the views of the fragment_event_details layout to typed, non-null public fields, so
 * callers can reach them without repeated id lookups. A caller either uses one of the inflate
 * methods, which inflate the layout and hand its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up each of the fifty-one child ids in a fixed order and,
 * only when every one is found, passes them all to the private constructor. The first id that
 * cannot be found stops the lookups and raises an exception naming that id. Every field is final,
 * so a binding stays tied to the single view tree it was built from.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import sport.mojo.android.R;

/**
 * Holds one reference per bound view plus the root, and meets the ViewBinding contract through
 * getRoot. The constructor is private, so instances come only from bind, directly or through
 * inflate, which ensures every field is non-null.
 */
public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout before storing it here, so the layout's top-level element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four MaterialButton fields (browse, equipment, print, rate) each have a matching TextView
   * label field. Each button and its label are looked up by separate ids, so a caller that hides
   * or relabels one must update its partner itself.
   */
  @NonNull
  public final MaterialButton eventDetailsActionBrowseButton;

  @NonNull
  public final TextView eventDetailsActionBrowseButtonLabel;

  @NonNull
  public final ConstraintLayout eventDetailsActionButtonContainer;

  @NonNull
  public final MaterialButton eventDetailsActionEquipmentButton;

  @NonNull
  public final TextView eventDetailsActionEquipmentButtonLabel;

  @NonNull
  public final MaterialButton eventDetailsActionPrintButton;

  @NonNull
  public final TextView eventDetailsActionPrintButtonLabel;

  @NonNull
  public final MaterialButton eventDetailsActionRateButton;

  @NonNull
  public final TextView eventDetailsActionRateButtonLabel;

  /**
   * Attendance views: a container, a divider, an inner LinearLayout, a CircularProgressIndicator
   * and a view-all button. All five come from separate id lookups, and nothing in this binding
   * links their visibility.
   */
  @NonNull
  public final ConstraintLayout eventDetailsAttendanceContainer;

  @NonNull
  public final MaterialDivider eventDetailsAttendanceDivider;

  @NonNull
  public final LinearLayout eventDetailsAttendanceInnerContainer;

  @NonNull
  public final CircularProgressIndicator eventDetailsAttendanceProgressIndicator;

  @NonNull
  public final MaterialButton eventDetailsAttendanceViewAllButton;

  @NonNull
  public final ImageView eventDetailsCoverImageView;

  /**
   * Typed only as a plain View, so callers can change visibility, background and similar base
   * properties, but no text or image methods are available without a cast.
   */
  @NonNull
  public final View eventDetailsEventLiveIndicator;

  /**
   * Score views come in pairs: a label TextView and a value TextView for each side, plus the
   * ConstraintLayout that holds the score area.
   */
  @NonNull
  public final TextView eventDetailsEventMyTeamScoreLabelTextView;

  @NonNull
  public final TextView eventDetailsEventMyTeamScoreTextView;

  @NonNull
  public final TextView eventDetailsEventOpponentScoreLabelTextView;

  @NonNull
  public final TextView eventDetailsEventOpponentScoreTextView;

  @NonNull
  public final ConstraintLayout eventDetailsEventScoreContainer;

  @NonNull
  public final TextView eventDetailsEventTitleTextView;

  @NonNull
  public final TextView eventDetailsEventTypeTextView;

  /**
   * The fan-zone header views and the past-fan-zone header views each have their own unread
   * TextView. They are separate fields bound to separate ids, so updating one count does not touch
   * the other.
   */
  @NonNull
  public final ConstraintLayout eventDetailsFanZoneHeader;

  @NonNull
  public final ImageView eventDetailsFanZoneHeaderChevron;

  @NonNull
  public final ImageView eventDetailsFanZoneHeaderLogoImageView;

  @NonNull
  public final TextView eventDetailsFanZoneHeaderTextView;

  @NonNull
  public final TextView eventDetailsFanZoneHeaderUnreadTextView;

  @NonNull
  public final ConstraintLayout eventDetailsHeader;

  @NonNull
  public final ConstraintLayout eventDetailsHeaderPastFanZoneContainer;

  @NonNull
  public final TextView eventDetailsHeaderPastFanZoneUnreadTextView;

  @NonNull
  public final ConstraintLayout eventDetailsInformationCardContent;

  @NonNull
  public final MaterialCardView eventDetailsInformationCardView;

  @NonNull
  public final LinearLayout eventDetailsInformationContainer;

  /**
   * A Google Maps MapView does not follow the host's lifecycle by itself. The code that owns this
   * binding has to forward lifecycle calls such as onCreate, onResume, onPause and onDestroy to
   * it, or the map does not render correctly.
   */
  @NonNull
  public final MapView eventDetailsMapView;

  @NonNull
  public final ConstraintLayout eventDetailsMediaContainer;

  @NonNull
  public final MaterialDivider eventDetailsMediaDivider;

  @NonNull
  public final TextView eventDetailsMediaLabelTextView;

  @NonNull
  public final TextView eventDetailsMediaTextView;

  @NonNull
  public final ConstraintLayout eventDetailsNotesContainer;

  @NonNull
  public final MaterialDivider eventDetailsNotesDivider;

  @NonNull
  public final TextView eventDetailsNotesLabelTextView;

  @NonNull
  public final TextView eventDetailsNotesTextView;

  @NonNull
  public final MaterialButton eventDetailsPastFanZoneButton;

  /**
   * The type is FrameLayout, not a progress widget, so callers control it as a container, for
   * example by visibility, and have no progress API on it.
   */
  @NonNull
  public final FrameLayout eventDetailsProgressIndicator;

  /**
   * An Epoxy RecyclerView: its rows come from Epoxy models supplied by a controller or by
   * setModels calls elsewhere, not from anything in this binding.
   */
  @NonNull
  public final EpoxyRecyclerView eventDetailsRecyclerView;

  @NonNull
  public final NestedScrollView eventDetailsScrollView;

  @NonNull
  public final MaterialToolbar eventDetailsToolbar;

  @NonNull
  public final TextView eventDetailsWarningTextView;

  /**
   * These two fields keep the schedule_event id prefix and not the event_details prefix the other
   * fields use. bind looks them up under R.id.schedule_event_media_chevron and
   * R.id.schedule_event_notes_chevron, so renaming those ids in the layout means updating the
   * lookups too.
   */
  @NonNull
  public final ImageView scheduleEventMediaChevron;

  @NonNull
  public final ImageView scheduleEventNotesChevron;

  /**
   * Only bind calls this, after checking every argument for null. Many parameters share a type,
   * such as TextView or ConstraintLayout, so the argument list in bind must match this parameter
   * order exactly: swapping two of them would still compile but would bind a field to the wrong
   * view.
   */
  private FragmentEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton eventDetailsActionBrowseButton,
      @NonNull TextView eventDetailsActionBrowseButtonLabel,
      @NonNull ConstraintLayout eventDetailsActionButtonContainer,
      @NonNull MaterialButton eventDetailsActionEquipmentButton,
      @NonNull TextView eventDetailsActionEquipmentButtonLabel,
      @NonNull MaterialButton eventDetailsActionPrintButton,
      @NonNull TextView eventDetailsActionPrintButtonLabel,
      @NonNull MaterialButton eventDetailsActionRateButton,
      @NonNull TextView eventDetailsActionRateButtonLabel,
      @NonNull ConstraintLayout eventDetailsAttendanceContainer,
      @NonNull MaterialDivider eventDetailsAttendanceDivider,
      @NonNull LinearLayout eventDetailsAttendanceInnerContainer,
      @NonNull CircularProgressIndicator eventDetailsAttendanceProgressIndicator,
      @NonNull MaterialButton eventDetailsAttendanceViewAllButton,
      @NonNull ImageView eventDetailsCoverImageView, @NonNull View eventDetailsEventLiveIndicator,
      @NonNull TextView eventDetailsEventMyTeamScoreLabelTextView,
      @NonNull TextView eventDetailsEventMyTeamScoreTextView,
      @NonNull TextView eventDetailsEventOpponentScoreLabelTextView,
      @NonNull TextView eventDetailsEventOpponentScoreTextView,
      @NonNull ConstraintLayout eventDetailsEventScoreContainer,
      @NonNull TextView eventDetailsEventTitleTextView,
      @NonNull TextView eventDetailsEventTypeTextView,
      @NonNull ConstraintLayout eventDetailsFanZoneHeader,
      @NonNull ImageView eventDetailsFanZoneHeaderChevron,
      @NonNull ImageView eventDetailsFanZoneHeaderLogoImageView,
      @NonNull TextView eventDetailsFanZoneHeaderTextView,
      @NonNull TextView eventDetailsFanZoneHeaderUnreadTextView,
      @NonNull ConstraintLayout eventDetailsHeader,
      @NonNull ConstraintLayout eventDetailsHeaderPastFanZoneContainer,
      @NonNull TextView eventDetailsHeaderPastFanZoneUnreadTextView,
      @NonNull ConstraintLayout eventDetailsInformationCardContent,
      @NonNull MaterialCardView eventDetailsInformationCardView,
      @NonNull LinearLayout eventDetailsInformationContainer, @NonNull MapView eventDetailsMapView,
      @NonNull ConstraintLayout eventDetailsMediaContainer,
      @NonNull MaterialDivider eventDetailsMediaDivider,
      @NonNull TextView eventDetailsMediaLabelTextView, @NonNull TextView eventDetailsMediaTextView,
      @NonNull ConstraintLayout eventDetailsNotesContainer,
      @NonNull MaterialDivider eventDetailsNotesDivider,
      @NonNull TextView eventDetailsNotesLabelTextView, @NonNull TextView eventDetailsNotesTextView,
      @NonNull MaterialButton eventDetailsPastFanZoneButton,
      @NonNull FrameLayout eventDetailsProgressIndicator,
      @NonNull EpoxyRecyclerView eventDetailsRecyclerView,
      @NonNull NestedScrollView eventDetailsScrollView,
      @NonNull MaterialToolbar eventDetailsToolbar, @NonNull TextView eventDetailsWarningTextView,
      @NonNull ImageView scheduleEventMediaChevron,
      @NonNull ImageView scheduleEventNotesChevron) {
    // Plain field assignments with no checks of their own. The non-null guarantee rests entirely
    // on bind having found every view first.
    this.rootView = rootView;
    this.eventDetailsActionBrowseButton = eventDetailsActionBrowseButton;
    this.eventDetailsActionBrowseButtonLabel = eventDetailsActionBrowseButtonLabel;
    this.eventDetailsActionButtonContainer = eventDetailsActionButtonContainer;
    this.eventDetailsActionEquipmentButton = eventDetailsActionEquipmentButton;
    this.eventDetailsActionEquipmentButtonLabel = eventDetailsActionEquipmentButtonLabel;
    this.eventDetailsActionPrintButton = eventDetailsActionPrintButton;
    this.eventDetailsActionPrintButtonLabel = eventDetailsActionPrintButtonLabel;
    this.eventDetailsActionRateButton = eventDetailsActionRateButton;
    this.eventDetailsActionRateButtonLabel = eventDetailsActionRateButtonLabel;
    this.eventDetailsAttendanceContainer = eventDetailsAttendanceContainer;
    this.eventDetailsAttendanceDivider = eventDetailsAttendanceDivider;
    this.eventDetailsAttendanceInnerContainer = eventDetailsAttendanceInnerContainer;
    this.eventDetailsAttendanceProgressIndicator = eventDetailsAttendanceProgressIndicator;
    this.eventDetailsAttendanceViewAllButton = eventDetailsAttendanceViewAllButton;
    this.eventDetailsCoverImageView = eventDetailsCoverImageView;
    this.eventDetailsEventLiveIndicator = eventDetailsEventLiveIndicator;
    this.eventDetailsEventMyTeamScoreLabelTextView = eventDetailsEventMyTeamScoreLabelTextView;
    this.eventDetailsEventMyTeamScoreTextView = eventDetailsEventMyTeamScoreTextView;
    this.eventDetailsEventOpponentScoreLabelTextView = eventDetailsEventOpponentScoreLabelTextView;
    this.eventDetailsEventOpponentScoreTextView = eventDetailsEventOpponentScoreTextView;
    this.eventDetailsEventScoreContainer = eventDetailsEventScoreContainer;
    this.eventDetailsEventTitleTextView = eventDetailsEventTitleTextView;
    this.eventDetailsEventTypeTextView = eventDetailsEventTypeTextView;
    this.eventDetailsFanZoneHeader = eventDetailsFanZoneHeader;
    this.eventDetailsFanZoneHeaderChevron = eventDetailsFanZoneHeaderChevron;
    this.eventDetailsFanZoneHeaderLogoImageView = eventDetailsFanZoneHeaderLogoImageView;
    this.eventDetailsFanZoneHeaderTextView = eventDetailsFanZoneHeaderTextView;
    this.eventDetailsFanZoneHeaderUnreadTextView = eventDetailsFanZoneHeaderUnreadTextView;
    this.eventDetailsHeader = eventDetailsHeader;
    this.eventDetailsHeaderPastFanZoneContainer = eventDetailsHeaderPastFanZoneContainer;
    this.eventDetailsHeaderPastFanZoneUnreadTextView = eventDetailsHeaderPastFanZoneUnreadTextView;
    this.eventDetailsInformationCardContent = eventDetailsInformationCardContent;
    this.eventDetailsInformationCardView = eventDetailsInformationCardView;
    this.eventDetailsInformationContainer = eventDetailsInformationContainer;
    this.eventDetailsMapView = eventDetailsMapView;
    this.eventDetailsMediaContainer = eventDetailsMediaContainer;
    this.eventDetailsMediaDivider = eventDetailsMediaDivider;
    this.eventDetailsMediaLabelTextView = eventDetailsMediaLabelTextView;
    this.eventDetailsMediaTextView = eventDetailsMediaTextView;
    this.eventDetailsNotesContainer = eventDetailsNotesContainer;
    this.eventDetailsNotesDivider = eventDetailsNotesDivider;
    this.eventDetailsNotesLabelTextView = eventDetailsNotesLabelTextView;
    this.eventDetailsNotesTextView = eventDetailsNotesTextView;
    this.eventDetailsPastFanZoneButton = eventDetailsPastFanZoneButton;
    this.eventDetailsProgressIndicator = eventDetailsProgressIndicator;
    this.eventDetailsRecyclerView = eventDetailsRecyclerView;
    this.eventDetailsScrollView = eventDetailsScrollView;
    this.eventDetailsToolbar = eventDetailsToolbar;
    this.eventDetailsWarningTextView = eventDetailsWarningTextView;
    this.scheduleEventMediaChevron = scheduleEventMediaChevron;
    this.scheduleEventNotesChevron = scheduleEventNotesChevron;
  }

  /**
   * Returns the same root instance that bind received, with the narrower ConstraintLayout type. A
   * fragment usually returns this from onCreateView, so the binding's fields then refer to views
   * inside the fragment's own hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is at hand. With a null parent, LayoutInflater does
   * not build LayoutParams for the root, so layout_width, layout_height and other layout_
   * attributes on the root element have no effect until the view is added somewhere.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout under an optional parent and optionally attaches it. Precondition: when
   * attachToParent is true, parent must not be null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the layout's root, and bind needs the
    // root. Passing parent here still lets the inflater build LayoutParams that match the parent
    // type.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while keeping the root as the value that is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the inflated layout makes bind throw, so this method either returns a
    // fully populated binding or fails.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree. Preconditions: rootView must be a ConstraintLayout, because of
   * the cast when the binding is built, and all fifty-one ids must exist beneath it. No view is
   * looked up twice, and the method builds no partial binding.
   */
  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below can still read the
    // id whose lookup failed.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each break jumps past the
    // return to the exception code, so no other error path is needed.
    missingId: {
      // Each step stores the id first, then looks up the view of that type beneath rootView. A
      // null result means the id is absent and the block is left. The order of steps only decides
      // which missing id is reported when several are absent.
      id = R.id.event_details_action_browse_button;
      // The result is assigned straight to the declared type without a visible cast. If a view
      // with this id exists but has a different class, the failure comes from that implicit cast,
      // not from the null check.
      MaterialButton eventDetailsActionBrowseButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsActionBrowseButton == null) {
        break missingId;
      }

      id = R.id.event_details_action_browse_button_label;
      TextView eventDetailsActionBrowseButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsActionBrowseButtonLabel == null) {
        break missingId;
      }

      id = R.id.event_details_action_button_container;
      ConstraintLayout eventDetailsActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.event_details_action_equipment_button;
      MaterialButton eventDetailsActionEquipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsActionEquipmentButton == null) {
        break missingId;
      }

      id = R.id.event_details_action_equipment_button_label;
      TextView eventDetailsActionEquipmentButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsActionEquipmentButtonLabel == null) {
        break missingId;
      }

      id = R.id.event_details_action_print_button;
      MaterialButton eventDetailsActionPrintButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsActionPrintButton == null) {
        break missingId;
      }

      id = R.id.event_details_action_print_button_label;
      TextView eventDetailsActionPrintButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsActionPrintButtonLabel == null) {
        break missingId;
      }

      id = R.id.event_details_action_rate_button;
      MaterialButton eventDetailsActionRateButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsActionRateButton == null) {
        break missingId;
      }

      id = R.id.event_details_action_rate_button_label;
      TextView eventDetailsActionRateButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsActionRateButtonLabel == null) {
        break missingId;
      }

      id = R.id.event_details_attendance_container;
      ConstraintLayout eventDetailsAttendanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAttendanceContainer == null) {
        break missingId;
      }

      id = R.id.event_details_attendance_divider;
      MaterialDivider eventDetailsAttendanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAttendanceDivider == null) {
        break missingId;
      }

      id = R.id.event_details_attendance_inner_container;
      LinearLayout eventDetailsAttendanceInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAttendanceInnerContainer == null) {
        break missingId;
      }

      id = R.id.event_details_attendance_progress_indicator;
      CircularProgressIndicator eventDetailsAttendanceProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAttendanceProgressIndicator == null) {
        break missingId;
      }

      id = R.id.event_details_attendance_view_all_button;
      MaterialButton eventDetailsAttendanceViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAttendanceViewAllButton == null) {
        break missingId;
      }

      id = R.id.event_details_cover_image_view;
      ImageView eventDetailsCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsCoverImageView == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget class in the layout with this id is accepted
      // here.
      id = R.id.event_details_event_live_indicator;
      View eventDetailsEventLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsEventLiveIndicator == null) {
        break missingId;
      }

      id = R.id.event_details_event_my_team_score_label_text_view;
      TextView eventDetailsEventMyTeamScoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsEventMyTeamScoreLabelTextView == null) {
        break missingId;
      }

      id = R.id.event_details_event_my_team_score_text_view;
      TextView eventDetailsEventMyTeamScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsEventMyTeamScoreTextView == null) {
        break missingId;
      }

      id = R.id.event_details_event_opponent_score_label_text_view;
      TextView eventDetailsEventOpponentScoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsEventOpponentScoreLabelTextView == null) {
        break missingId;
      }

      id = R.id.event_details_event_opponent_score_text_view;
      TextView eventDetailsEventOpponentScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsEventOpponentScoreTextView == null) {
        break missingId;
      }

      id = R.id.event_details_event_score_container;
      ConstraintLayout eventDetailsEventScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsEventScoreContainer == null) {
        break missingId;
      }

      id = R.id.event_details_event_title_text_view;
      TextView eventDetailsEventTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsEventTitleTextView == null) {
        break missingId;
      }

      id = R.id.event_details_event_type_text_view;
      TextView eventDetailsEventTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsEventTypeTextView == null) {
        break missingId;
      }

      id = R.id.event_details_fan_zone_header;
      ConstraintLayout eventDetailsFanZoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsFanZoneHeader == null) {
        break missingId;
      }

      id = R.id.event_details_fan_zone_header_chevron;
      ImageView eventDetailsFanZoneHeaderChevron = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsFanZoneHeaderChevron == null) {
        break missingId;
      }

      id = R.id.event_details_fan_zone_header_logo_image_view;
      ImageView eventDetailsFanZoneHeaderLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsFanZoneHeaderLogoImageView == null) {
        break missingId;
      }

      id = R.id.event_details_fan_zone_header_text_view;
      TextView eventDetailsFanZoneHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsFanZoneHeaderTextView == null) {
        break missingId;
      }

      id = R.id.event_details_fan_zone_header_unread_text_view;
      TextView eventDetailsFanZoneHeaderUnreadTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsFanZoneHeaderUnreadTextView == null) {
        break missingId;
      }

      id = R.id.event_details_header;
      ConstraintLayout eventDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsHeader == null) {
        break missingId;
      }

      id = R.id.event_details_header_past_fan_zone_container;
      ConstraintLayout eventDetailsHeaderPastFanZoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsHeaderPastFanZoneContainer == null) {
        break missingId;
      }

      id = R.id.event_details_header_past_fan_zone_unread_text_view;
      TextView eventDetailsHeaderPastFanZoneUnreadTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsHeaderPastFanZoneUnreadTextView == null) {
        break missingId;
      }

      id = R.id.event_details_information_card_content;
      ConstraintLayout eventDetailsInformationCardContent = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsInformationCardContent == null) {
        break missingId;
      }

      id = R.id.event_details_information_card_view;
      MaterialCardView eventDetailsInformationCardView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsInformationCardView == null) {
        break missingId;
      }

      id = R.id.event_details_information_container;
      LinearLayout eventDetailsInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsInformationContainer == null) {
        break missingId;
      }

      // Same lookup as the others. The MapView is only located here, and no map setup or lifecycle
      // call is made in this method.
      id = R.id.event_details_map_view;
      MapView eventDetailsMapView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsMapView == null) {
        break missingId;
      }

      id = R.id.event_details_media_container;
      ConstraintLayout eventDetailsMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsMediaContainer == null) {
        break missingId;
      }

      id = R.id.event_details_media_divider;
      MaterialDivider eventDetailsMediaDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsMediaDivider == null) {
        break missingId;
      }

      id = R.id.event_details_media_label_text_view;
      TextView eventDetailsMediaLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsMediaLabelTextView == null) {
        break missingId;
      }

      id = R.id.event_details_media_text_view;
      TextView eventDetailsMediaTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsMediaTextView == null) {
        break missingId;
      }

      id = R.id.event_details_notes_container;
      ConstraintLayout eventDetailsNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsNotesContainer == null) {
        break missingId;
      }

      id = R.id.event_details_notes_divider;
      MaterialDivider eventDetailsNotesDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsNotesDivider == null) {
        break missingId;
      }

      id = R.id.event_details_notes_label_text_view;
      TextView eventDetailsNotesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsNotesLabelTextView == null) {
        break missingId;
      }

      id = R.id.event_details_notes_text_view;
      TextView eventDetailsNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsNotesTextView == null) {
        break missingId;
      }

      id = R.id.event_details_past_fan_zone_button;
      MaterialButton eventDetailsPastFanZoneButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPastFanZoneButton == null) {
        break missingId;
      }

      id = R.id.event_details_progress_indicator;
      FrameLayout eventDetailsProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsProgressIndicator == null) {
        break missingId;
      }

      id = R.id.event_details_recycler_view;
      EpoxyRecyclerView eventDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.event_details_scroll_view;
      NestedScrollView eventDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.event_details_toolbar;
      MaterialToolbar eventDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.event_details_warning_text_view;
      TextView eventDetailsWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsWarningTextView == null) {
        break missingId;
      }

      // The id carries the schedule_event prefix. It must exist in this layout under exactly that
      // name, or the lookup fails like any other.
      id = R.id.schedule_event_media_chevron;
      ImageView scheduleEventMediaChevron = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventMediaChevron == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all fifty-one views were found, so every
      // constructor argument is non-null.
      id = R.id.schedule_event_notes_chevron;
      ImageView scheduleEventNotesChevron = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEventNotesChevron == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found. The argument order here must match the constructor's parameter
      // order one for one.
      return new FragmentEventDetailsBinding((ConstraintLayout) rootView,
          eventDetailsActionBrowseButton, eventDetailsActionBrowseButtonLabel,
          eventDetailsActionButtonContainer, eventDetailsActionEquipmentButton,
          eventDetailsActionEquipmentButtonLabel, eventDetailsActionPrintButton,
          eventDetailsActionPrintButtonLabel, eventDetailsActionRateButton,
          eventDetailsActionRateButtonLabel, eventDetailsAttendanceContainer,
          eventDetailsAttendanceDivider, eventDetailsAttendanceInnerContainer,
          eventDetailsAttendanceProgressIndicator, eventDetailsAttendanceViewAllButton,
          eventDetailsCoverImageView, eventDetailsEventLiveIndicator,
          eventDetailsEventMyTeamScoreLabelTextView, eventDetailsEventMyTeamScoreTextView,
          eventDetailsEventOpponentScoreLabelTextView, eventDetailsEventOpponentScoreTextView,
          eventDetailsEventScoreContainer, eventDetailsEventTitleTextView,
          eventDetailsEventTypeTextView, eventDetailsFanZoneHeader,
          eventDetailsFanZoneHeaderChevron, eventDetailsFanZoneHeaderLogoImageView,
          eventDetailsFanZoneHeaderTextView, eventDetailsFanZoneHeaderUnreadTextView,
          eventDetailsHeader, eventDetailsHeaderPastFanZoneContainer,
          eventDetailsHeaderPastFanZoneUnreadTextView, eventDetailsInformationCardContent,
          eventDetailsInformationCardView, eventDetailsInformationContainer,
          eventDetailsMapView, eventDetailsMediaContainer, eventDetailsMediaDivider,
          eventDetailsMediaLabelTextView, eventDetailsMediaTextView,
          eventDetailsNotesContainer, eventDetailsNotesDivider, eventDetailsNotesLabelTextView,
          eventDetailsNotesTextView, eventDetailsPastFanZoneButton,
          eventDetailsProgressIndicator, eventDetailsRecyclerView, eventDetailsScrollView,
          eventDetailsToolbar, eventDetailsWarningTextView, scheduleEventMediaChevron,
          scheduleEventNotesChevron);
    }
    // Only reached through a break, when id still holds the failed lookup's value. getResourceName
    // returns the full name in the package:type/entry form; for example, a missing print button
    // reports sport.mojo.android:id/event_details_action_print_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended. Callers that catch this
    // get the specific id that was absent, not just a failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
