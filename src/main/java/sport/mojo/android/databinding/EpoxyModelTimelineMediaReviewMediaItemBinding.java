/*
 * Binds the ConstraintLayout root of the epoxy_model_timeline_media_review_media_item layout to
 * nine required children, including two MaterialButtons and a MaterialCardView. inflate builds the
 * layout and passes its root to bind, and bind can also be applied to a view inflated elsewhere.
 * bind looks up each id in a fixed order and builds the binding through the private constructor
 * only after all nine are found. Otherwise it throws a NullPointerException with the resource name
 * of the first absent id, so every field of a returned instance is non-null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

public final class EpoxyModelTimelineMediaReviewMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from a different id than timelineMediaReviewMediaItemDenyButton although both are
   * MaterialButtons, so swapping the two ids in the layout would swap these fields without any
   * error.
   */
  @NonNull
  public final MaterialButton timelineMediaReviewMediaItemApproveButton;

  @NonNull
  public final ImageView timelineMediaReviewMediaItemBackgroundImageView;

  @NonNull
  public final MaterialCardView timelineMediaReviewMediaItemCardView;

  @NonNull
  public final MaterialButton timelineMediaReviewMediaItemDenyButton;

  @NonNull
  public final ConstraintLayout timelineMediaReviewMediaItemDurationContainer;

  @NonNull
  public final ImageView timelineMediaReviewMediaItemDurationLiveStreamImageView;

  @NonNull
  public final TextView timelineMediaReviewMediaItemDurationTextView;

  @NonNull
  public final View timelineMediaReviewMediaItemOverlay;

  @NonNull
  public final ImageView timelineMediaReviewMediaItemPlayImageView;

  /**
   * Private, so instances exist only through bind, which has null-checked every argument first.
   */
  private EpoxyModelTimelineMediaReviewMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton timelineMediaReviewMediaItemApproveButton,
      @NonNull ImageView timelineMediaReviewMediaItemBackgroundImageView,
      @NonNull MaterialCardView timelineMediaReviewMediaItemCardView,
      @NonNull MaterialButton timelineMediaReviewMediaItemDenyButton,
      @NonNull ConstraintLayout timelineMediaReviewMediaItemDurationContainer,
      @NonNull ImageView timelineMediaReviewMediaItemDurationLiveStreamImageView,
      @NonNull TextView timelineMediaReviewMediaItemDurationTextView,
      @NonNull View timelineMediaReviewMediaItemOverlay,
      @NonNull ImageView timelineMediaReviewMediaItemPlayImageView) {
    this.rootView = rootView;
    this.timelineMediaReviewMediaItemApproveButton = timelineMediaReviewMediaItemApproveButton;
    this.timelineMediaReviewMediaItemBackgroundImageView = timelineMediaReviewMediaItemBackgroundImageView;
    this.timelineMediaReviewMediaItemCardView = timelineMediaReviewMediaItemCardView;
    this.timelineMediaReviewMediaItemDenyButton = timelineMediaReviewMediaItemDenyButton;
    this.timelineMediaReviewMediaItemDurationContainer = timelineMediaReviewMediaItemDurationContainer;
    this.timelineMediaReviewMediaItemDurationLiveStreamImageView = timelineMediaReviewMediaItemDurationLiveStreamImageView;
    this.timelineMediaReviewMediaItemDurationTextView = timelineMediaReviewMediaItemDurationTextView;
    this.timelineMediaReviewMediaItemOverlay = timelineMediaReviewMediaItemOverlay;
    this.timelineMediaReviewMediaItemPlayImageView = timelineMediaReviewMediaItemPlayImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineMediaReviewMediaItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineMediaReviewMediaItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent;
    // attaching, when requested, is done on the next lines.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_media_review_media_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or the cast before construction throws ClassCastException.
   * Ids are checked one at a time, so only the first absent one in this order is reported: if the
   * deny button and the play image are both absent, the message names the deny button, checked
   * fourth.
   */
  @NonNull
  public static EpoxyModelTimelineMediaReviewMediaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that was not
      // found.
      id = R.id.timeline_media_review_media_item_approve_button;
      // findChildViewById is generic, so the result is cast to MaterialButton on assignment; a
      // view of another type under this id throws ClassCastException instead of returning null.
      MaterialButton timelineMediaReviewMediaItemApproveButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaReviewMediaItemApproveButton == null) {
        break missingId;
      }

      id = R.id.timeline_media_review_media_item_background_image_view;
      ImageView timelineMediaReviewMediaItemBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaReviewMediaItemBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.timeline_media_review_media_item_card_view;
      MaterialCardView timelineMediaReviewMediaItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaReviewMediaItemCardView == null) {
        break missingId;
      }

      id = R.id.timeline_media_review_media_item_deny_button;
      MaterialButton timelineMediaReviewMediaItemDenyButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaReviewMediaItemDenyButton == null) {
        break missingId;
      }

      id = R.id.timeline_media_review_media_item_duration_container;
      ConstraintLayout timelineMediaReviewMediaItemDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaReviewMediaItemDurationContainer == null) {
        break missingId;
      }

      id = R.id.timeline_media_review_media_item_duration_live_stream_image_view;
      ImageView timelineMediaReviewMediaItemDurationLiveStreamImageView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaReviewMediaItemDurationLiveStreamImageView == null) {
        break missingId;
      }

      id = R.id.timeline_media_review_media_item_duration_text_view;
      TextView timelineMediaReviewMediaItemDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaReviewMediaItemDurationTextView == null) {
        break missingId;
      }

      id = R.id.timeline_media_review_media_item_overlay;
      View timelineMediaReviewMediaItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaReviewMediaItemOverlay == null) {
        break missingId;
      }

      id = R.id.timeline_media_review_media_item_play_image_view;
      ImageView timelineMediaReviewMediaItemPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaReviewMediaItemPlayImageView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new EpoxyModelTimelineMediaReviewMediaItemBinding((ConstraintLayout) rootView,
          timelineMediaReviewMediaItemApproveButton, timelineMediaReviewMediaItemBackgroundImageView,
          timelineMediaReviewMediaItemCardView, timelineMediaReviewMediaItemDenyButton,
          timelineMediaReviewMediaItemDurationContainer,
          timelineMediaReviewMediaItemDurationLiveStreamImageView,
          timelineMediaReviewMediaItemDurationTextView, timelineMediaReviewMediaItemOverlay,
          timelineMediaReviewMediaItemPlayImageView);
    }
    // Runs only after a break, so id is the failing one. getResourceName converts it to its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
