/*
 * Gives typed access to the empty past-events layout's image, title and subtitle views. Callers
 * either inflate the layout, which forwards the new root to bind, or call bind on a root inflated
 * elsewhere. bind succeeds only when all three children exist and the root is a ConstraintLayout.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelScheduleEmptyPastEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView scheduleEmptyPastEventsImageView;

  @NonNull
  public final TextView scheduleEmptyPastEventsSubtitleTextView;

  @NonNull
  public final TextView scheduleEmptyPastEventsTitleTextView;

  private EpoxyModelScheduleEmptyPastEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scheduleEmptyPastEventsImageView,
      @NonNull TextView scheduleEmptyPastEventsSubtitleTextView,
      @NonNull TextView scheduleEmptyPastEventsTitleTextView) {
    this.rootView = rootView;
    this.scheduleEmptyPastEventsImageView = scheduleEmptyPastEventsImageView;
    this.scheduleEmptyPastEventsSubtitleTextView = scheduleEmptyPastEventsSubtitleTextView;
    this.scheduleEmptyPastEventsTitleTextView = scheduleEmptyPastEventsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelScheduleEmptyPastEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelScheduleEmptyPastEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view, not parent, comes back from inflate; the optional
    // addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_schedule_empty_past_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelScheduleEmptyPastEventsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, then subtitle, then title, each recording its ID in id first; if the
    // subtitle is absent, id still holds the subtitle ID at the break and the title lookup is
    // skipped.
    missingId: {
      id = R.id.schedule_empty_past_events_image_view;
      ImageView scheduleEmptyPastEventsImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEmptyPastEventsImageView == null) {
        break missingId;
      }

      id = R.id.schedule_empty_past_events_subtitle_text_view;
      TextView scheduleEmptyPastEventsSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEmptyPastEventsSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.schedule_empty_past_events_title_text_view;
      TextView scheduleEmptyPastEventsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEmptyPastEventsTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // children were found.
      return new EpoxyModelScheduleEmptyPastEventsBinding((ConstraintLayout) rootView,
          scheduleEmptyPastEventsImageView, scheduleEmptyPastEventsSubtitleTextView,
          scheduleEmptyPastEventsTitleTextView);
    }
    // Builds the error text from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
