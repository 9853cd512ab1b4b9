/*
 * Wraps the component spacer layout's root in a ViewBinding with no child fields; bind performs no
 * ID lookups, so any non-null view of any type is accepted and later returned by getRoot.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

/**
 * Provides direct access to all the {@link android.view.View View} elements in a component spacer.
 */
public final class EpoxyModelComponentSpacerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EpoxyModelComponentSpacerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelComponentSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelComponentSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_component_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelComponentSpacerBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the argument name, since the constructor would otherwise
    // store it unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EpoxyModelComponentSpacerBinding(rootView);
  }
}
