/*
 * Wraps the full loading layout, whose root is a ConstraintLayout, in a binding with no child
 * fields. inflate builds the tree from the resource, attaches it to the parent only when asked,
 * and calls bind. bind checks only for a null root and casts it.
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

public final class EpoxyModelLoadingFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EpoxyModelLoadingFullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelLoadingFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root. The caller supplies the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelLoadingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.epoxy_model_loading_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelLoadingFullBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so the root itself is the only thing checked. A null
    // root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new EpoxyModelLoadingFullBinding((ConstraintLayout) rootView);
  }
}
