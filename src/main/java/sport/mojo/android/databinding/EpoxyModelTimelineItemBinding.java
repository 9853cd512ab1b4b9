/*
 * Binds a timeline item layout: a ConstraintLayout root with two image views and three text views,
 * each exposed as a typed field. inflate builds the tree from R.layout.epoxy_model_timeline_item
 * and delegates to bind, which finds each child by ID and throws on the first one not found. The
 * root is exposed twice, through getRoot and through timelineItemRoot, and both hold the same
 * object.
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

public final class EpoxyModelTimelineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView timelineItemChevron;

  @NonNull
  public final TextView timelineItemDescriptionTextView;

  @NonNull
  public final ImageView timelineItemImageView;

  /**
   * Refers to the root view itself rather than to a child, so it is the very object getRoot
   * returns; a listener or background set through either field affects the same view.
   */
  @NonNull
  public final ConstraintLayout timelineItemRoot;

  @NonNull
  public final TextView timelineItemTimeTextView;

  @NonNull
  public final TextView timelineItemTitleTextView;

  private EpoxyModelTimelineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView timelineItemChevron,
      @NonNull TextView timelineItemDescriptionTextView, @NonNull ImageView timelineItemImageView,
      @NonNull ConstraintLayout timelineItemRoot, @NonNull TextView timelineItemTimeTextView,
      @NonNull TextView timelineItemTitleTextView) {
    this.rootView = rootView;
    this.timelineItemChevron = timelineItemChevron;
    this.timelineItemDescriptionTextView = timelineItemDescriptionTextView;
    this.timelineItemImageView = timelineItemImageView;
    this.timelineItemRoot = timelineItemRoot;
    this.timelineItemTimeTextView = timelineItemTimeTextView;
    this.timelineItemTitleTextView = timelineItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it; inflation
   * itself never attaches, so the view is added at most once.
   */
  @NonNull
  public static EpoxyModelTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineItemBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips straight to the exception, with id still set to the lookup that failed.
    // Checks run chevron, description, image, time, then title, so the earliest absent view in
    // that order is the one reported.
    missingId: {
      id = R.id.timeline_item_chevron;
      ImageView timelineItemChevron = ViewBindings.findChildViewById(rootView, id);
      if (timelineItemChevron == null) {
        break missingId;
      }

      id = R.id.timeline_item_description_text_view;
      TextView timelineItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.timeline_item_image_view;
      ImageView timelineItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (timelineItemImageView == null) {
        break missingId;
      }

      // No lookup is done for the root, so id still holds the image view's ID at this point. A
      // root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // exception at the end of bind.
      ConstraintLayout timelineItemRoot = (ConstraintLayout) rootView;

      id = R.id.timeline_item_time_text_view;
      TextView timelineItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineItemTimeTextView == null) {
        break missingId;
      }

      id = R.id.timeline_item_title_text_view;
      TextView timelineItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineItemTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelTimelineItemBinding((ConstraintLayout) rootView, timelineItemChevron,
          timelineItemDescriptionTextView, timelineItemImageView, timelineItemRoot,
          timelineItemTimeTextView, timelineItemTitleTextView);
    }
    // Builds the message from the full resource name of the failed ID, so the error shows the
    // view's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
