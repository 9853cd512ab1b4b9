/*
 * Binds a layout whose root is a ConstraintLayout with no named children, so the binding only
 * exposes that root through getRoot. Both inflate methods end in bind, which checks for null and
 * then casts.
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

public final class EpoxyModelTodayPlayerHomeViewSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EpoxyModelTodayPlayerHomeViewSingleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeViewSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeViewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_today_player_home_view_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeViewSingleBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument; without this check the cast below
    // would let null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout. No child lookups happen, so
    // any contents are accepted.
    return new EpoxyModelTodayPlayerHomeViewSingleBinding((ConstraintLayout) rootView);
  }
}
