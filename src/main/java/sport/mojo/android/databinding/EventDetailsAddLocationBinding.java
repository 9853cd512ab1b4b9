/*
 * Binds the add-location row layout, which holds two image views (a chevron and an icon) and two
 * text views (a title and a subtitle) under a ConstraintLayout root. Instances come from inflate,
 * which inflates the layout and then calls bind, or from bind on an already inflated tree. bind
 * looks the four views up in a fixed order and throws at the first one missing, naming its
 * resource id, so the constructor only ever receives non-null views.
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

public final class EventDetailsAddLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventDetailsAddLocationChevron;

  @NonNull
  public final ImageView eventDetailsAddLocationIconImageView;

  @NonNull
  public final TextView eventDetailsAddLocationSubtitleTextView;

  @NonNull
  public final TextView eventDetailsAddLocationTitleTextView;

  /**
   * Private, so every instance has passed the checks in bind; the two ImageView parameters come
   * first and then the two TextViews, and swapping same-typed arguments would still compile.
   */
  private EventDetailsAddLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventDetailsAddLocationChevron,
      @NonNull ImageView eventDetailsAddLocationIconImageView,
      @NonNull TextView eventDetailsAddLocationSubtitleTextView,
      @NonNull TextView eventDetailsAddLocationTitleTextView) {
    this.rootView = rootView;
    this.eventDetailsAddLocationChevron = eventDetailsAddLocationChevron;
    this.eventDetailsAddLocationIconImageView = eventDetailsAddLocationIconImageView;
    this.eventDetailsAddLocationSubtitleTextView = eventDetailsAddLocationSubtitleTextView;
    this.eventDetailsAddLocationTitleTextView = eventDetailsAddLocationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the next step
    // so that it happens only on request.
    View root = inflater.inflate(R.layout.event_details_add_location, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsAddLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out of this block with id still set, which is how the error below
    // knows which view was missing.
    missingId: {
      // If both the chevron and the title were absent, only the chevron's id is reported, since
      // lookups stop at the first null.
      id = R.id.event_details_add_location_chevron;
      ImageView eventDetailsAddLocationChevron = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAddLocationChevron == null) {
        break missingId;
      }

      id = R.id.event_details_add_location_icon_image_view;
      ImageView eventDetailsAddLocationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAddLocationIconImageView == null) {
        break missingId;
      }

      id = R.id.event_details_add_location_subtitle_text_view;
      TextView eventDetailsAddLocationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAddLocationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.event_details_add_location_title_text_view;
      TextView eventDetailsAddLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAddLocationTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new EventDetailsAddLocationBinding((ConstraintLayout) rootView,
          eventDetailsAddLocationChevron, eventDetailsAddLocationIconImageView,
          eventDetailsAddLocationSubtitleTextView, eventDetailsAddLocationTitleTextView);
    }
    // getResourceName gives the id as package:type/entry, so the message names the layout id that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
