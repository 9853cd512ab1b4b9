/*
 * Wraps the white full loading layout, rooted in a ConstraintLayout, in a binding with no child
 * fields. inflate builds the tree from that resource, adds it to the parent only on request, and
 * calls bind. bind rejects a null root and casts it.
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

public final class EpoxyModelLoadingFullWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EpoxyModelLoadingFullWhiteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelLoadingFullWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent is given, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelLoadingFullWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and attaching happens only through addView.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_loading_full_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelLoadingFullWhiteBinding bind(@NonNull View rootView) {
    // The only check bind makes, since this layout has no required children. A null root gives a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated or supplied root is not a
    // ConstraintLayout.
    return new EpoxyModelLoadingFullWhiteBinding((ConstraintLayout) rootView);
  }
}
