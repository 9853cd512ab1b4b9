/*
 * Wraps the my-teams divider layout, whose root is a single MaterialDivider with no children to
 * look up. Both inflate methods end in bind, which only checks the root for null and casts it.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;

import sport.mojo.android.R;

public final class EpoxyModelMyTeamsDividerBinding implements ViewBinding {
  @NonNull
  private final MaterialDivider rootView;

  private EpoxyModelMyTeamsDividerBinding(@NonNull MaterialDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialDivider getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelMyTeamsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelMyTeamsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the divider rather than parent. When attachToParent is true
    // the divider is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.epoxy_model_my_teams_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelMyTeamsDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a MaterialDivider. Nothing inside it
    // is bound, so getRoot is the only accessor.
    return new EpoxyModelMyTeamsDividerBinding((MaterialDivider) rootView);
  }
}
