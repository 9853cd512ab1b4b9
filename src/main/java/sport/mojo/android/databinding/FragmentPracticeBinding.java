/*
 * Holds typed references to the views of the practice fragment layout so callers can reach them
 * without repeating id lookups. An instance comes either from inflate, which builds
 * R.layout.fragment_practice and then passes the result to bind, or from bind called directly on a
 * view that is already inflated. bind looks up each of the nineteen child views by id in a fixed
 * order and stops at the first one that is absent, so any instance that exists has all nineteen
 * child references plus the root set. The header team information and no-course entries are held
 * as their own binding objects, not as plain views.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sport.mojo.android.R;

public final class FragmentPracticeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, so callers of the
   * ViewBinding contract get back the concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton practiceAddPracticeFab;

  @NonNull
  public final AppBarLayout practiceAppBarLayout;

  @NonNull
  public final MaterialButton practiceButton;

  @NonNull
  public final MaterialButton practiceCalendarBackButton;

  @NonNull
  public final ConstraintLayout practiceCalendarContainer;

  @NonNull
  public final MaterialButton practiceCalendarForwardButton;

  @NonNull
  public final FrameLayout practiceCalendarProgressIndicator;

  @NonNull
  public final EpoxyRecyclerView practiceCalendarRecyclerView;

  @NonNull
  public final MaterialButton practiceCalendarScheduleButton;

  @NonNull
  public final TextView practiceCalendarTitleTextView;

  @NonNull
  public final CoordinatorLayout practiceCoordinatorLayout;

  @NonNull
  public final ConstraintLayout practiceHeader;

  /**
   * Not a View: the included header layout is held as its own binding, so its inner views are
   * reached through this object's fields.
   */
  @NonNull
  public final HeaderTeamInformationBinding practiceHeaderTeamInformation;

  /**
   * Also a nested binding, built from the child view found under practice_no_course rather than
   * from a separate inflation.
   */
  @NonNull
  public final NoCourseBinding practiceNoCourse;

  @NonNull
  public final MaterialButton practiceOptionsButton;

  @NonNull
  public final MaterialButton practiceSetupButton;

  @NonNull
  public final ConstraintLayout practiceSetupOptionsToolbar;

  @NonNull
  public final MaterialButton practiceTeamButton;

  @NonNull
  public final EpoxyRecyclerView practiceTimelineRecyclerView;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument. The
   * constructor itself only assigns fields and checks nothing.
   */
  private FragmentPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton practiceAddPracticeFab,
      @NonNull AppBarLayout practiceAppBarLayout, @NonNull MaterialButton practiceButton,
      @NonNull MaterialButton practiceCalendarBackButton,
      @NonNull ConstraintLayout practiceCalendarContainer,
      @NonNull MaterialButton practiceCalendarForwardButton,
      @NonNull FrameLayout practiceCalendarProgressIndicator,
      @NonNull EpoxyRecyclerView practiceCalendarRecyclerView,
      @NonNull MaterialButton practiceCalendarScheduleButton,
      @NonNull TextView practiceCalendarTitleTextView,
      @NonNull CoordinatorLayout practiceCoordinatorLayout,
      @NonNull ConstraintLayout practiceHeader,
      @NonNull HeaderTeamInformationBinding practiceHeaderTeamInformation,
      @NonNull NoCourseBinding practiceNoCourse, @NonNull MaterialButton practiceOptionsButton,
      @NonNull MaterialButton practiceSetupButton,
      @NonNull ConstraintLayout practiceSetupOptionsToolbar,
      @NonNull MaterialButton practiceTeamButton,
      @NonNull EpoxyRecyclerView practiceTimelineRecyclerView) {
    this.rootView = rootView;
    this.practiceAddPracticeFab = practiceAddPracticeFab;
    this.practiceAppBarLayout = practiceAppBarLayout;
    this.practiceButton = practiceButton;
    this.practiceCalendarBackButton = practiceCalendarBackButton;
    this.practiceCalendarContainer = practiceCalendarContainer;
    this.practiceCalendarForwardButton = practiceCalendarForwardButton;
    this.practiceCalendarProgressIndicator = practiceCalendarProgressIndicator;
    this.practiceCalendarRecyclerView = practiceCalendarRecyclerView;
    this.practiceCalendarScheduleButton = practiceCalendarScheduleButton;
    this.practiceCalendarTitleTextView = practiceCalendarTitleTextView;
    this.practiceCoordinatorLayout = practiceCoordinatorLayout;
    this.practiceHeader = practiceHeader;
    this.practiceHeaderTeamInformation = practiceHeaderTeamInformation;
    this.practiceNoCourse = practiceNoCourse;
    this.practiceOptionsButton = practiceOptionsButton;
    this.practiceSetupButton = practiceSetupButton;
    this.practiceSetupOptionsToolbar = practiceSetupOptionsToolbar;
    this.practiceTeamButton = practiceTeamButton;
    this.practiceTimelineRecyclerView = practiceTimelineRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, typed as ConstraintLayout because of the
    // cast made there.
    return rootView;
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are ignored and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when a parent is given. The parent only
    // supplies matching layout params here, and attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_practice, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves id at that
    // value, so the error after the block can name the missing view.
    int id;
    // Labeled block that gives all failures a single exit: each null result breaks out past the
    // return to the throw at the end, so lookups stop at the first absent view. For example, if
    // the app bar layout is missing, id is left at R.id.practice_app_bar_layout and no later id is
    // checked.
    missingId: {
      id = R.id.practice_add_practice_fab;
      // findChildViewById returns a generic type that is fixed by this assignment. A view of some
      // other class under this id therefore fails with ClassCastException rather than coming back
      // as null.
      FloatingActionButton practiceAddPracticeFab = ViewBindings.findChildViewById(rootView, id);
      if (practiceAddPracticeFab == null) {
        break missingId;
      }

      id = R.id.practice_app_bar_layout;
      AppBarLayout practiceAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceAppBarLayout == null) {
        break missingId;
      }

      id = R.id.practice_button;
      MaterialButton practiceButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceButton == null) {
        break missingId;
      }

      id = R.id.practice_calendar_back_button;
      MaterialButton practiceCalendarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceCalendarBackButton == null) {
        break missingId;
      }

      id = R.id.practice_calendar_container;
      ConstraintLayout practiceCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (practiceCalendarContainer == null) {
        break missingId;
      }

      id = R.id.practice_calendar_forward_button;
      MaterialButton practiceCalendarForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceCalendarForwardButton == null) {
        break missingId;
      }

      id = R.id.practice_calendar_progress_indicator;
      FrameLayout practiceCalendarProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (practiceCalendarProgressIndicator == null) {
        break missingId;
      }

      id = R.id.practice_calendar_recycler_view;
      EpoxyRecyclerView practiceCalendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (practiceCalendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.practice_calendar_schedule_button;
      MaterialButton practiceCalendarScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceCalendarScheduleButton == null) {
        break missingId;
      }

      id = R.id.practice_calendar_title_text_view;
      TextView practiceCalendarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceCalendarTitleTextView == null) {
        break missingId;
      }

      id = R.id.practice_coordinator_layout;
      CoordinatorLayout practiceCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.practice_header;
      ConstraintLayout practiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (practiceHeader == null) {
        break missingId;
      }

      id = R.id.practice_header_team_information;
      // The included layout is first found as a plain View and then handed to the nested binding's
      // bind, which does its own lookups on that subtree. Any exception from that call is not
      // caught by this block.
      View practiceHeaderTeamInformation = ViewBindings.findChildViewById(rootView, id);
      if (practiceHeaderTeamInformation == null) {
        break missingId;
      }
      HeaderTeamInformationBinding binding_practiceHeaderTeamInformation = HeaderTeamInformationBinding.bind(practiceHeaderTeamInformation);

      id = R.id.practice_no_course;
      View practiceNoCourse = ViewBindings.findChildViewById(rootView, id);
      if (practiceNoCourse == null) {
        break missingId;
      }
      NoCourseBinding binding_practiceNoCourse = NoCourseBinding.bind(practiceNoCourse);

      id = R.id.practice_options_button;
      MaterialButton practiceOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceOptionsButton == null) {
        break missingId;
      }

      id = R.id.practice_setup_button;
      MaterialButton practiceSetupButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupButton == null) {
        break missingId;
      }

      id = R.id.practice_setup_options_toolbar;
      ConstraintLayout practiceSetupOptionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupOptionsToolbar == null) {
        break missingId;
      }

      id = R.id.practice_team_button;
      MaterialButton practiceTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceTeamButton == null) {
        break missingId;
      }

      id = R.id.practice_timeline_recycler_view;
      EpoxyRecyclerView practiceTimelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (practiceTimelineRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPracticeBinding((ConstraintLayout) rootView, practiceAddPracticeFab,
          practiceAppBarLayout, practiceButton, practiceCalendarBackButton,
          practiceCalendarContainer, practiceCalendarForwardButton,
          practiceCalendarProgressIndicator, practiceCalendarRecyclerView,
          practiceCalendarScheduleButton, practiceCalendarTitleTextView,
          practiceCoordinatorLayout, practiceHeader, binding_practiceHeaderTeamInformation,
          binding_practiceNoCourse, practiceOptionsButton, practiceSetupButton,
          practiceSetupOptionsToolbar, practiceTeamButton, practiceTimelineRecyclerView);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so every missing
    // view produces the same exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
