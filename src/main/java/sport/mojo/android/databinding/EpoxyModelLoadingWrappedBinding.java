/*
 * Wraps the wrapped loading layout in a binding that holds only its ConstraintLayout root. inflate
 * creates the tree from that resource, optionally adds it to the parent, and calls bind. bind
 * checks for a null root and casts it.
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

public final class EpoxyModelLoadingWrappedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EpoxyModelLoadingWrappedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelLoadingWrappedBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a root that is attached to nothing and must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelLoadingWrappedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent is passed for layout params only, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.epoxy_model_loading_wrapped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelLoadingWrappedBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so a null root is the one failure checked. It throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout throws ClassCastException at this cast.
    return new EpoxyModelLoadingWrappedBinding((ConstraintLayout) rootView);
  }
}
