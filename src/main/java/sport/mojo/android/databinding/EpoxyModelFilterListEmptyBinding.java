/*
 * Wraps the epoxy_model_filter_list_empty layout, whose root is a single TextView, so bind needs
 * no id lookups: it casts the root and stores it in both fields.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class EpoxyModelFilterListEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView filterListEmptyTextView;

  private EpoxyModelFilterListEmptyBinding(@NonNull TextView rootView,
      @NonNull TextView filterListEmptyTextView) {
    this.rootView = rootView;
    this.filterListEmptyTextView = filterListEmptyTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelFilterListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelFilterListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern: the parent, if any, supplies layout params only, and
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_filter_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelFilterListEmptyBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, so a null root is rejected here with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any view other than a TextView.
    TextView filterListEmptyTextView = (TextView) rootView;

    return new EpoxyModelFilterListEmptyBinding((TextView) rootView, filterListEmptyTextView);
  }
}
