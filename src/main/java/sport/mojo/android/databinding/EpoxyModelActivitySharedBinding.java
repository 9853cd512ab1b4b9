/*
 * Holds references to the image, title, description, duration, station text and divider, chevron
 * and bottom container of the epoxy_model_activity_shared layout, under a ConstraintLayout root.
 * Both inflate methods inflate that layout and pass its root to bind. bind checks eight child ids
 * in field order and throws NullPointerException with the first missing id's resource name. It
 * builds an instance only once all eight are found.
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

public final class EpoxyModelActivitySharedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitySharedBottomContainer;

  @NonNull
  public final ImageView activitySharedChevron;

  @NonNull
  public final TextView activitySharedDescriptionTextView;

  @NonNull
  public final TextView activitySharedDurationTextView;

  @NonNull
  public final ImageView activitySharedImageView;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for it, so
   * this field's id is never checked.
   */
  @NonNull
  public final ConstraintLayout activitySharedRoot;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View activitySharedStationDivider;

  @NonNull
  public final TextView activitySharedStationTextView;

  @NonNull
  public final TextView activitySharedTitleTextView;

  private EpoxyModelActivitySharedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySharedBottomContainer,
      @NonNull ImageView activitySharedChevron,
      @NonNull TextView activitySharedDescriptionTextView,
      @NonNull TextView activitySharedDurationTextView, @NonNull ImageView activitySharedImageView,
      @NonNull ConstraintLayout activitySharedRoot, @NonNull View activitySharedStationDivider,
      @NonNull TextView activitySharedStationTextView, @NonNull TextView activitySharedTitleTextView) {
    this.rootView = rootView;
    this.activitySharedBottomContainer = activitySharedBottomContainer;
    this.activitySharedChevron = activitySharedChevron;
    this.activitySharedDescriptionTextView = activitySharedDescriptionTextView;
    this.activitySharedDurationTextView = activitySharedDurationTextView;
    this.activitySharedImageView = activitySharedImageView;
    this.activitySharedRoot = activitySharedRoot;
    this.activitySharedStationDivider = activitySharedStationDivider;
    this.activitySharedStationTextView = activitySharedStationTextView;
    this.activitySharedTitleTextView = activitySharedTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelActivitySharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelActivitySharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since attach is always false. A true attachToParent adds
    // the root afterwards and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.epoxy_model_activity_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelActivitySharedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break sends control past the return to the throw below; a full pass never reaches it. The
    // lookup order here is what picks which id gets reported.
    missingId: {
      // Example: if the chevron and title text view were missing, the second lookup breaks, id
      // keeps the chevron's id, and the title is never checked.
      id = R.id.activity_shared_bottom_container;
      ConstraintLayout activitySharedBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySharedBottomContainer == null) {
        break missingId;
      }

      id = R.id.activity_shared_chevron;
      ImageView activitySharedChevron = ViewBindings.findChildViewById(rootView, id);
      if (activitySharedChevron == null) {
        break missingId;
      }

      id = R.id.activity_shared_description_text_view;
      TextView activitySharedDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (activitySharedDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.activity_shared_duration_text_view;
      TextView activitySharedDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (activitySharedDurationTextView == null) {
        break missingId;
      }

      id = R.id.activity_shared_image_view;
      ImageView activitySharedImageView = ViewBindings.findChildViewById(rootView, id);
      if (activitySharedImageView == null) {
        break missingId;
      }

      // The cast happens after five lookups, so a layout missing one of those views reports the
      // missing id before a wrong root type can fail here with ClassCastException.
      ConstraintLayout activitySharedRoot = (ConstraintLayout) rootView;

      id = R.id.activity_shared_station_divider;
      View activitySharedStationDivider = ViewBindings.findChildViewById(rootView, id);
      if (activitySharedStationDivider == null) {
        break missingId;
      }

      id = R.id.activity_shared_station_text_view;
      TextView activitySharedStationTextView = ViewBindings.findChildViewById(rootView, id);
      if (activitySharedStationTextView == null) {
        break missingId;
      }

      id = R.id.activity_shared_title_text_view;
      TextView activitySharedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activitySharedTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; the root passed here and
      // activitySharedRoot are the same object.
      return new EpoxyModelActivitySharedBinding((ConstraintLayout) rootView,
          activitySharedBottomContainer, activitySharedChevron, activitySharedDescriptionTextView,
          activitySharedDurationTextView, activitySharedImageView, activitySharedRoot,
          activitySharedStationDivider, activitySharedStationTextView, activitySharedTitleTextView);
    }
    // getResourceName converts the failing integer id into its package:type/entry name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
