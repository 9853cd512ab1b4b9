/*
 * Wraps the white wrapped loading layout in a binding that holds only its ConstraintLayout root.
 * inflate builds the tree from that resource, attaches it to the parent when asked, and passes it
 * to bind. bind rejects a null root and casts the rest.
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

public final class EpoxyModelLoadingWrappedWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EpoxyModelLoadingWrappedWhiteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelLoadingWrappedWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelLoadingWrappedWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. Attaching is done only by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_loading_wrapped_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelLoadingWrappedWhiteBinding bind(@NonNull View rootView) {
    // This layout has no required children, so only the root is checked. A null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException is thrown here if the root is not a ConstraintLayout.
    return new EpoxyModelLoadingWrappedWhiteBinding((ConstraintLayout) rootView);
  }
}
