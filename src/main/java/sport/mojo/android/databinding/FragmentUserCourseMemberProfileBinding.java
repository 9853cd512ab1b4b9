/*
 * Binds the user course member profile layout, which needs two children: an EpoxyRecyclerView and
 * a MaterialToolbar. inflate builds the tree from R.layout.fragment_user_course_member_profile and
 * calls bind. bind looks up both children, casts the root to ConstraintLayout and fills the final
 * fields, or throws if either child is missing.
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
import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

public final class FragmentUserCourseMemberProfileBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView userCourseMemberProfileRecyclerView;

  @NonNull
  public final MaterialToolbar userCourseMemberProfileToolbar;

  /**
   * Called only from bind, once both children are known to be non-null.
   */
  private FragmentUserCourseMemberProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView userCourseMemberProfileRecyclerView,
      @NonNull MaterialToolbar userCourseMemberProfileToolbar) {
    this.rootView = rootView;
    this.userCourseMemberProfileRecyclerView = userCourseMemberProfileRecyclerView;
    this.userCourseMemberProfileToolbar = userCourseMemberProfileToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCourseMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCourseMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the addView below does it and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_course_member_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCourseMemberProfileBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // The checks run recycler view first, then toolbar. The first id missing in this order is the
    // one named in the exception.
    missingId: {
      id = R.id.user_course_member_profile_recycler_view;
      EpoxyRecyclerView userCourseMemberProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_toolbar;
      MaterialToolbar userCourseMemberProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileToolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentUserCourseMemberProfileBinding((ConstraintLayout) rootView,
          userCourseMemberProfileRecyclerView, userCourseMemberProfileToolbar);
    }
    // Example: a missing recycler view leaves id at R.id.user_course_member_profile_recycler_view,
    // and the message ends in id/user_course_member_profile_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
