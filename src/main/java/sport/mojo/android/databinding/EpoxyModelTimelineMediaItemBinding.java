/*
 * Binds the ConstraintLayout root of the epoxy_model_timeline_media_item layout to ten required
 * children, one of which is kept as a nested TimelineAvatarFlowBinding rather than as a view.
 * inflate builds the layout and passes its root to bind. bind looks up the ids in a fixed order,
 * stops at the first absent one and reports it through a NullPointerException carrying the id's
 * resource name. The private constructor runs only after every lookup succeeds, so each field of a
 * returned binding is set and non-null.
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

import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

public final class EpoxyModelTimelineMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of TimelineAvatarFlowBinding.bind applied to the child found under the avatar
   * flow id, not that child view itself.
   */
  @NonNull
  public final TimelineAvatarFlowBinding timelineMediaItemAvatarFlow;

  @NonNull
  public final ImageView timelineMediaItemBackgroundImageView;

  @NonNull
  public final MaterialCardView timelineMediaItemCardView;

  @NonNull
  public final ConstraintLayout timelineMediaItemDurationContainer;

  @NonNull
  public final ImageView timelineMediaItemDurationLiveStreamImageView;

  @NonNull
  public final TextView timelineMediaItemDurationTextView;

  @NonNull
  public final ConstraintLayout timelineMediaItemMediaContainer;

  @NonNull
  public final View timelineMediaItemOverlay;

  @NonNull
  public final ImageView timelineMediaItemPlayImageView;

  @NonNull
  public final TextView timelineMediaItemTextView;

  /**
   * Private: instances come only from bind, after each argument has passed its null check.
   */
  private EpoxyModelTimelineMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimelineAvatarFlowBinding timelineMediaItemAvatarFlow,
      @NonNull ImageView timelineMediaItemBackgroundImageView,
      @NonNull MaterialCardView timelineMediaItemCardView,
      @NonNull ConstraintLayout timelineMediaItemDurationContainer,
      @NonNull ImageView timelineMediaItemDurationLiveStreamImageView,
      @NonNull TextView timelineMediaItemDurationTextView,
      @NonNull ConstraintLayout timelineMediaItemMediaContainer,
      @NonNull View timelineMediaItemOverlay, @NonNull ImageView timelineMediaItemPlayImageView,
      @NonNull TextView timelineMediaItemTextView) {
    this.rootView = rootView;
    this.timelineMediaItemAvatarFlow = timelineMediaItemAvatarFlow;
    this.timelineMediaItemBackgroundImageView = timelineMediaItemBackgroundImageView;
    this.timelineMediaItemCardView = timelineMediaItemCardView;
    this.timelineMediaItemDurationContainer = timelineMediaItemDurationContainer;
    this.timelineMediaItemDurationLiveStreamImageView = timelineMediaItemDurationLiveStreamImageView;
    this.timelineMediaItemDurationTextView = timelineMediaItemDurationTextView;
    this.timelineMediaItemMediaContainer = timelineMediaItemMediaContainer;
    this.timelineMediaItemOverlay = timelineMediaItemOverlay;
    this.timelineMediaItemPlayImageView = timelineMediaItemPlayImageView;
    this.timelineMediaItemTextView = timelineMediaItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the inflater returns the layout's own root; attaching to parent, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_media_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or the cast before construction throws ClassCastException.
   * Only the first absent id in lookup order is reported: with both the overlay and the text view
   * absent, the message names the overlay, which is checked eighth.
   */
  @NonNull
  public static EpoxyModelTimelineMediaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.timeline_media_item_avatar_flow;
      // Fetched as a plain View because it is handed to a nested binding next rather than stored
      // directly.
      View timelineMediaItemAvatarFlow = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemAvatarFlow == null) {
        break missingId;
      }
      // Runs right after the null check and before the later ids are looked up, so whatever this
      // nested bind requires of the child is enforced at this point. Its outcome does not pass
      // through the missingId block.
      TimelineAvatarFlowBinding binding_timelineMediaItemAvatarFlow = TimelineAvatarFlowBinding.bind(timelineMediaItemAvatarFlow);

      id = R.id.timeline_media_item_background_image_view;
      // The generic lookup casts on assignment, so a view with this id but a type other than
      // ImageView throws ClassCastException instead of yielding null.
      ImageView timelineMediaItemBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.timeline_media_item_card_view;
      MaterialCardView timelineMediaItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemCardView == null) {
        break missingId;
      }

      id = R.id.timeline_media_item_duration_container;
      ConstraintLayout timelineMediaItemDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemDurationContainer == null) {
        break missingId;
      }

      id = R.id.timeline_media_item_duration_live_stream_image_view;
      ImageView timelineMediaItemDurationLiveStreamImageView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemDurationLiveStreamImageView == null) {
        break missingId;
      }

      id = R.id.timeline_media_item_duration_text_view;
      TextView timelineMediaItemDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemDurationTextView == null) {
        break missingId;
      }

      id = R.id.timeline_media_item_media_container;
      ConstraintLayout timelineMediaItemMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemMediaContainer == null) {
        break missingId;
      }

      id = R.id.timeline_media_item_overlay;
      View timelineMediaItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemOverlay == null) {
        break missingId;
      }

      id = R.id.timeline_media_item_play_image_view;
      ImageView timelineMediaItemPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemPlayImageView == null) {
        break missingId;
      }

      id = R.id.timeline_media_item_text_view;
      TextView timelineMediaItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemTextView == null) {
        break missingId;
      }

      // Passes the nested binding in place of the raw avatar flow view.
      return new EpoxyModelTimelineMediaItemBinding((ConstraintLayout) rootView,
          binding_timelineMediaItemAvatarFlow, timelineMediaItemBackgroundImageView,
          timelineMediaItemCardView, timelineMediaItemDurationContainer,
          timelineMediaItemDurationLiveStreamImageView, timelineMediaItemDurationTextView,
          timelineMediaItemMediaContainer, timelineMediaItemOverlay, timelineMediaItemPlayImageView,
          timelineMediaItemTextView);
    }
    // Only reached through a break, so id is the one that failed. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
