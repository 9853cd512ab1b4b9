/*
 * Wraps the epoxy_model_timeline_event_edit_interval_header layout: a ConstraintLayout root
 * holding an ImageView kept as timelineEventEditIntervalHeaderDottedLine. Both inflate overloads
 * funnel into bind, which requires that ImageView before constructing, so a binding exists only
 * for a layout that has it.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelTimelineEventEditIntervalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on every instance, because bind throws before the constructor when the id is absent.
   */
  @NonNull
  public final ImageView timelineEventEditIntervalHeaderDottedLine;

  private EpoxyModelTimelineEventEditIntervalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView timelineEventEditIntervalHeaderDottedLine) {
    this.rootView = rootView;
    this.timelineEventEditIntervalHeaderDottedLine = timelineEventEditIntervalHeaderDottedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineEventEditIntervalHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineEventEditIntervalHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent from the one-argument overload, the inflated root gets no layout params
    // from a parent. attachToParent must stay false in that case.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_event_edit_interval_header, parent, 
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineEventEditIntervalHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.timeline_event_edit_interval_header_dotted_line;
      // The search starts from rootView, so the ImageView has to sit under the root of this layout
      // to be found.
      ImageView timelineEventEditIntervalHeaderDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditIntervalHeaderDottedLine == null) {
        break missingId;
      }

      return new EpoxyModelTimelineEventEditIntervalHeaderBinding((ConstraintLayout) rootView,
          timelineEventEditIntervalHeaderDottedLine);
    }
    // Reached only through the break, with id still set to the dotted line's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
