/*
 * Wraps the epoxy_model_timeline_top_level_title layout, whose root is a TextView exposed both as
 * the root and as the title field. inflate creates the layout and forwards its root to bind, which
 * checks for null and casts; no child views are searched.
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

public final class EpoxyModelTimelineTopLevelTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView timelineTopLevelTitleTextView;

  /**
   * When built through bind, both parameters receive the same object, so the two fields point at
   * one view.
   */
  private EpoxyModelTimelineTopLevelTitleBinding(@NonNull final TextView rootView,
      @NonNull final TextView timelineTopLevelTitleTextView) {
    this.rootView = rootView;
    this.timelineTopLevelTitleTextView = timelineTopLevelTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineTopLevelTitleBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineTopLevelTitleBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent supplies layout params while attach is false; the flag below decides whether the
    // view is added.
    final View root = inflater.inflate(R.layout.epoxy_model_timeline_top_level_title, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineTopLevelTitleBinding bind(@NonNull final View rootView) {
    // An explicit null check, so a null root fails here with the argument name as the message
    // rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final TextView timelineTopLevelTitleTextView = (TextView) rootView;

    return new EpoxyModelTimelineTopLevelTitleBinding((TextView) rootView,
        timelineTopLevelTitleTextView);
  }
}
