/*
 * Binds a layout whose root is itself a single TextView, so there are no child lookups. bind
 * checks the root for null, casts it, and stores it both as the root and as practiceNameTextView.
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

public final class EpoxyModelPracticeNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView practiceNameTextView;

  private EpoxyModelPracticeNameBinding(@NonNull TextView rootView,
      @NonNull TextView practiceNameTextView) {
    this.rootView = rootView;
    this.practiceNameTextView = practiceNameTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPracticeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPracticeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_practice_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPracticeNameBinding bind(@NonNull View rootView) {
    // With no ids to look up, this check and the cast below are the only ways bind fails. The
    // message names the argument, not a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, and a root that is not a TextView throws
    // ClassCastException here.
    TextView practiceNameTextView = (TextView) rootView;

    return new EpoxyModelPracticeNameBinding((TextView) rootView, practiceNameTextView);
  }
}
