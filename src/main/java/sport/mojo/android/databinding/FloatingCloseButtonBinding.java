/*
 * Wraps the root of the floating close button layout. Unlike a binding with fields, it exposes no
 * child views, only the ConstraintLayout root through getRoot. inflate builds
 * R.layout.floating_close_button and passes the result to bind.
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

public final class FloatingCloseButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FloatingCloseButtonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingCloseButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation. Without it, casting
    // null would succeed and getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new FloatingCloseButtonBinding((ConstraintLayout) rootView);
  }
}
