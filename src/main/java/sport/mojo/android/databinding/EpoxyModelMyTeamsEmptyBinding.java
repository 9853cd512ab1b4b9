/*
 * Wraps the my-teams empty-state layout, which has a LinearLayout root and no bound children.
 * inflate loads the layout, adds it to parent only on request, and passes the root to bind, which
 * null-checks and casts it.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class EpoxyModelMyTeamsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EpoxyModelMyTeamsEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelMyTeamsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelMyTeamsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the inflated LinearLayout rather than parent. A
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.epoxy_model_my_teams_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelMyTeamsEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new EpoxyModelMyTeamsEmptyBinding((LinearLayout) rootView);
  }
}
