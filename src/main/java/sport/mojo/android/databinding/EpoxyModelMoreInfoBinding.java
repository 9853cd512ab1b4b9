/*
 * Wraps the more-info layout, whose root is itself a TextView, so the one view field and getRoot
 * return the same object. inflate passes its result to bind, which looks up no children and fails
 * only on a null root or one that is not a TextView.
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

public final class EpoxyModelMoreInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView moreInfoTextView;

  private EpoxyModelMoreInfoBinding(@NonNull TextView rootView,
      @NonNull TextView moreInfoTextView) {
    this.rootView = rootView;
    this.moreInfoTextView = moreInfoTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes this return the TextView itself rather than parent. It is attached
    // afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.epoxy_model_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelMoreInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up by id. A root of any other type throws
    // ClassCastException here.
    TextView moreInfoTextView = (TextView) rootView;

    return new EpoxyModelMoreInfoBinding((TextView) rootView, moreInfoTextView);
  }
}
