/*
 * Wraps the spacer layout, which exposes no child views, so the binding only holds the root and
 * returns it from getRoot.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class EpoxyModelScheduleSpacerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EpoxyModelScheduleSpacerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelScheduleSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelScheduleSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when requested; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.epoxy_model_schedule_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelScheduleSpacerBinding bind(@NonNull View rootView) {
    // This is the only check: rootView may be any View type, since no cast or lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EpoxyModelScheduleSpacerBinding(rootView);
  }
}
