/*
 * Wraps the epoxy_model_timeline_no_media layout, whose root view is itself the single TextView
 * the binding exposes. Callers either inflate the layout here, which then runs bind, or hand an
 * existing root straight to bind; both paths end in the private constructor.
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

public final class EpoxyModelTimelineNoMediaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView timelineNoMediaTextView;

  private EpoxyModelTimelineNoMediaBinding(@NonNull final TextView rootView,
      @NonNull final TextView timelineNoMediaTextView) {
    this.rootView = rootView;
    this.timelineNoMediaTextView = timelineNoMediaTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineNoMediaBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineNoMediaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, which is done by hand just below.
    final View root = inflater.inflate(R.layout.epoxy_model_timeline_no_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineNoMediaBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view; a root of any other class fails
    // this cast with ClassCastException.
    final TextView timelineNoMediaTextView = (TextView) rootView;

    return new EpoxyModelTimelineNoMediaBinding((TextView) rootView, timelineNoMediaTextView);
  }
}
