/*
 * Wraps the epoxy_model_timeline_event_edit_title layout: a ConstraintLayout root with one
 * TextView held as timelineEventEditTitleTextView. Both inflate overloads end in bind, which
 * requires that TextView before building. A returned binding therefore always has both views, and
 * a layout without the TextView makes bind throw NullPointerException.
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

public final class EpoxyModelTimelineEventEditTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timelineEventEditTitleTextView;

  private EpoxyModelTimelineEventEditTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timelineEventEditTitleTextView) {
    this.rootView = rootView;
    this.timelineEventEditTitleTextView = timelineEventEditTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which leaves the root without layout params from a
   * parent.
   */
  @NonNull
  public static EpoxyModelTimelineEventEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineEventEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers who pass attachToParent true must also pass a parent, since the view is added to it
    // on the next lines.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_event_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineEventEditTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.timeline_event_edit_title_text_view;
      TextView timelineEventEditTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelTimelineEventEditTitleBinding((ConstraintLayout) rootView,
          timelineEventEditTitleTextView);
    }
    // For a layout that lacks the text view, the message ends in
    // id/timeline_event_edit_title_text_view, which is the name getResourceName gives for the id
    // set before the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
