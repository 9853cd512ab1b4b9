/*
 * Binds the grouping title layout, which is a single TextView; getRoot returns the same view that
 * is exposed as scheduleEventGroupingTitleTextView. bind only checks for null and casts, with no
 * child lookups.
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

public final class EpoxyModelScheduleEventGroupingTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView scheduleEventGroupingTitleTextView;

  private EpoxyModelScheduleEventGroupingTitleBinding(@NonNull TextView rootView,
      @NonNull TextView scheduleEventGroupingTitleTextView) {
    this.rootView = rootView;
    this.scheduleEventGroupingTitleTextView = scheduleEventGroupingTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelScheduleEventGroupingTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelScheduleEventGroupingTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the TextView itself is returned; addView attaches it
    // afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_schedule_event_grouping_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelScheduleEventGroupingTitleBinding bind(@NonNull View rootView) {
    // Rejects null with a message naming rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a TextView; any other view type throws
    // ClassCastException.
    TextView scheduleEventGroupingTitleTextView = (TextView) rootView;

    return new EpoxyModelScheduleEventGroupingTitleBinding((TextView) rootView,
        scheduleEventGroupingTitleTextView);
  }
}
