/*
 * Wraps the fragment_set_active_course layout; the binding exposes no child views, only its
 * ConstraintLayout root through getRoot.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class FragmentSetActiveCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSetActiveCourseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetActiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetActiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent.
    // Attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_active_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetActiveCourseBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only error checked here; a root that is
    // not a ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSetActiveCourseBinding((ConstraintLayout) rootView);
  }
}
