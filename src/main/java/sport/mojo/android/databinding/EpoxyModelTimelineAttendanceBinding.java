/*
 * Wraps the epoxy_model_timeline_attendance layout: a ConstraintLayout root that holds a
 * ConstraintLayout container and a TextView, exposed as final fields. Callers either use one of
 * the inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind finds both children before the private constructor runs. A built instance therefore
 * never holds a null view, and bind throws instead when the layout lacks either id.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelTimelineAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout timelineAttendanceContainer;

  @NonNull
  public final TextView timelineAttendanceTextView;

  private EpoxyModelTimelineAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout timelineAttendanceContainer,
      @NonNull TextView timelineAttendanceTextView) {
    this.rootView = rootView;
    this.timelineAttendanceContainer = timelineAttendanceContainer;
    this.timelineAttendanceTextView = timelineAttendanceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added on the next lines only when asked, so
    // attachToParent true needs a non-null parent; otherwise the parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineAttendanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.timeline_attendance_container;
      ConstraintLayout timelineAttendanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineAttendanceContainer == null) {
        break missingId;
      }

      id = R.id.timeline_attendance_text_view;
      TextView timelineAttendanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineAttendanceTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view isn't a ConstraintLayout, and it runs
      // only after both children were found.
      return new EpoxyModelTimelineAttendanceBinding((ConstraintLayout) rootView,
          timelineAttendanceContainer, timelineAttendanceTextView);
    }
    // Reached only through a break, with id still set to the child being searched for. For
    // example, a layout without timeline_attendance_text_view yields a message ending in
    // id/timeline_attendance_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
