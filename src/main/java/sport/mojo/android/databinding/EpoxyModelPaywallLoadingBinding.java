/*
 * Binds the epoxy_model_paywall_loading layout, whose root has to be a ConstraintLayout, and
 * exposes only that root. Both inflate overloads end in bind, which can also wrap a view that was
 * inflated elsewhere.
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

public final class EpoxyModelPaywallLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EpoxyModelPaywallLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPaywallLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPaywallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // attaching the view, so attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.epoxy_model_paywall_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPaywallLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new EpoxyModelPaywallLoadingBinding((ConstraintLayout) rootView);
  }
}
