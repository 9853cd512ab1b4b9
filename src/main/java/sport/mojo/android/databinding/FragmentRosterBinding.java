/*
 * Binds the fragment_roster layout. Two of its three children are included layouts wrapped in
 * their own binding classes, and the third is an Epoxy recycler view. bind looks each one up under
 * the root and hands the two included roots to NoCourseBinding.bind and
 * TopLevelTabToolbarBinding.bind. It builds this binding only when all three steps succeed.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import sport.mojo.android.R;

public final class FragmentRosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the included layout's own views are reached through
   * this field's members.
   */
  @NonNull
  public final NoCourseBinding rosterNoCourse;

  @NonNull
  public final EpoxyRecyclerView rosterRecyclerView;

  @NonNull
  public final TopLevelTabToolbarBinding rosterToolbar;

  private FragmentRosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoCourseBinding rosterNoCourse,
      @NonNull EpoxyRecyclerView rosterRecyclerView,
      @NonNull TopLevelTabToolbarBinding rosterToolbar) {
    this.rootView = rootView;
    this.rosterNoCourse = rosterNoCourse;
    this.rosterRecyclerView = rosterRecyclerView;
    this.rosterToolbar = rosterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_roster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.roster_no_course;
      // Found as a plain View, because only the included layout's root is needed here. The nested
      // bind then resolves that layout's children.
      View rosterNoCourse = ViewBindings.findChildViewById(rootView, id);
      if (rosterNoCourse == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, since nothing
      // here catches it.
      NoCourseBinding binding_rosterNoCourse = NoCourseBinding.bind(rosterNoCourse);

      id = R.id.roster_recycler_view;
      EpoxyRecyclerView rosterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rosterRecyclerView == null) {
        break missingId;
      }

      id = R.id.roster_toolbar;
      View rosterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rosterToolbar == null) {
        break missingId;
      }
      // Runs only after the recycler view lookup has passed, so a missing recycler view is
      // reported before the toolbar's contents are checked.
      TopLevelTabToolbarBinding binding_rosterToolbar = TopLevelTabToolbarBinding.bind(rosterToolbar);

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentRosterBinding((ConstraintLayout) rootView, binding_rosterNoCourse,
          rosterRecyclerView, binding_rosterToolbar);
    }
    // Reached only when one of this layout's own three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
