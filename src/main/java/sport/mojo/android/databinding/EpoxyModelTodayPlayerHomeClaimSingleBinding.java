/*
 * Binds a layout with no child views bound by id. bind only checks the root for null and casts it
 * to ConstraintLayout, so the binding holds nothing but the root returned by getRoot.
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

public final class EpoxyModelTodayPlayerHomeClaimSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EpoxyModelTodayPlayerHomeClaimSingleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeClaimSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeClaimSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout params only, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.epoxy_model_today_player_home_claim_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayPlayerHomeClaimSingleBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only ways bind can fail; a
    // root that is not a ConstraintLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EpoxyModelTodayPlayerHomeClaimSingleBinding((ConstraintLayout) rootView);
  }
}
