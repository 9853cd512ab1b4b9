/*
 * Ties the fragment_schedule layout to typed references for its header, tab strip,
 * swipe-to-refresh list and floating button, plus two included layouts wrapped in their own
 * binding classes. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind. Both paths end in bind, which resolves every view once and throws
 * if any is absent. The resulting object only holds references, so the views keep their own state.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import sport.mojo.android.R;

public final class FragmentScheduleBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the passed root to this type, so a layout whose root
   * is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton scheduleFab;

  @NonNull
  public final ConstraintLayout scheduleHeaderTitle;

  @NonNull
  public final MaterialButton scheduleHeaderTitleCalendarSyncButton;

  @NonNull
  public final TextView scheduleHeaderTitleTextView;

  /**
   * Holds a binding for the included layout rather than its raw view; bind builds it from the view
   * found under schedule_no_course, and scheduleToolbar follows the same pattern.
   */
  @NonNull
  public final NoCourseBinding scheduleNoCourse;

  @NonNull
  public final EpoxyRecyclerView scheduleRecyclerView;

  @NonNull
  public final SwipeRefreshLayout scheduleSwipeRefreshLayout;

  @NonNull
  public final TabLayout scheduleTabLayout;

  @NonNull
  public final TopLevelTabToolbarBinding scheduleToolbar;

  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton scheduleFab,
      @NonNull ConstraintLayout scheduleHeaderTitle,
      @NonNull MaterialButton scheduleHeaderTitleCalendarSyncButton,
      @NonNull TextView scheduleHeaderTitleTextView, @NonNull NoCourseBinding scheduleNoCourse,
      @NonNull EpoxyRecyclerView scheduleRecyclerView,
      @NonNull SwipeRefreshLayout scheduleSwipeRefreshLayout, @NonNull TabLayout scheduleTabLayout,
      @NonNull TopLevelTabToolbarBinding scheduleToolbar) {
    this.rootView = rootView;
    this.scheduleFab = scheduleFab;
    this.scheduleHeaderTitle = scheduleHeaderTitle;
    this.scheduleHeaderTitleCalendarSyncButton = scheduleHeaderTitleCalendarSyncButton;
    this.scheduleHeaderTitleTextView = scheduleHeaderTitleTextView;
    this.scheduleNoCourse = scheduleNoCourse;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.scheduleSwipeRefreshLayout = scheduleSwipeRefreshLayout;
    this.scheduleTabLayout = scheduleTabLayout;
    this.scheduleToolbar = scheduleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout root itself rather than
    // the parent; if attachToParent were passed through when true, bind would receive the parent
    // instead. A parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    // Attaching happens by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the code below it, which reports whatever id
    // holds at that moment. The lookups run in a fixed order, so only the first absent view is
    // named, even if several are missing.
    missingId: {
      id = R.id.schedule_fab;
      ExtendedFloatingActionButton scheduleFab = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFab == null) {
        break missingId;
      }

      id = R.id.schedule_header_title;
      ConstraintLayout scheduleHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeaderTitle == null) {
        break missingId;
      }

      id = R.id.schedule_header_title_calendar_sync_button;
      MaterialButton scheduleHeaderTitleCalendarSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeaderTitleCalendarSyncButton == null) {
        break missingId;
      }

      id = R.id.schedule_header_title_text_view;
      TextView scheduleHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeaderTitleTextView == null) {
        break missingId;
      }

      id = R.id.schedule_no_course;
      View scheduleNoCourse = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNoCourse == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding as soon as it is found, before the
      // remaining lookups; if a later view is missing, this binding is simply discarded.
      NoCourseBinding binding_scheduleNoCourse = NoCourseBinding.bind(scheduleNoCourse);

      id = R.id.schedule_recycler_view;
      EpoxyRecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.schedule_swipe_refresh_layout;
      SwipeRefreshLayout scheduleSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.schedule_tab_layout;
      TabLayout scheduleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTabLayout == null) {
        break missingId;
      }

      id = R.id.schedule_toolbar;
      View scheduleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleToolbar == null) {
        break missingId;
      }
      TopLevelTabToolbarBinding binding_scheduleToolbar = TopLevelTabToolbarBinding.bind(scheduleToolbar);

      // Reached only after all nine lookups succeeded, so every constructor argument is non-null.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, scheduleFab,
          scheduleHeaderTitle, scheduleHeaderTitleCalendarSyncButton, scheduleHeaderTitleTextView,
          binding_scheduleNoCourse, scheduleRecyclerView, scheduleSwipeRefreshLayout,
          scheduleTabLayout, binding_scheduleToolbar);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the error
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
