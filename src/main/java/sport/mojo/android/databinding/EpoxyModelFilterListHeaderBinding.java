/*
 * Wraps the epoxy_model_filter_list_header layout, whose root is itself the header TextView; bind
 * only null-checks and casts the root, storing it as both rootView and filterListHeaderTextView.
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

public final class EpoxyModelFilterListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView filterListHeaderTextView;

  private EpoxyModelFilterListHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView filterListHeaderTextView) {
    this.rootView = rootView;
    this.filterListHeaderTextView = filterListHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelFilterListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelFilterListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, addView attaches it, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.epoxy_model_filter_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelFilterListHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because the NonNull annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a TextView fails here with ClassCastException.
    TextView filterListHeaderTextView = (TextView) rootView;

    return new EpoxyModelFilterListHeaderBinding((TextView) rootView, filterListHeaderTextView);
  }
}
