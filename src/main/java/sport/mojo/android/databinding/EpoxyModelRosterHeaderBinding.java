/*
 * Wraps a layout whose root is itself a single TextView. bind casts the given view and stores it
 * as both rootView and rosterHeaderTextView with no child lookups. There is therefore no
 * missing-view error, only the null check and the cast.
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

public final class EpoxyModelRosterHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rosterHeaderTextView;

  private EpoxyModelRosterHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView rosterHeaderTextView) {
    this.rootView = rootView;
    this.rosterHeaderTextView = rosterHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelRosterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelRosterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_roster_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelRosterHeaderBinding bind(@NonNull View rootView) {
    // An explicit check despite the annotation, since nothing enforces @NonNull at run time. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. Otherwise both fields refer to this
    // one view.
    TextView rosterHeaderTextView = (TextView) rootView;

    return new EpoxyModelRosterHeaderBinding((TextView) rootView, rosterHeaderTextView);
  }
}
