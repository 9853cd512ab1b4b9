/*
 * Wraps the epoxy_model_timeline_event_edit_media_item layout: a ConstraintLayout root with
 * fifteen required children, namely images, text views, buttons, containers, a card, a plain
 * overlay view and an included avatar flow. Both inflate overloads end in bind, which resolves the
 * children in field order and builds the instance only when all of them are present. The avatar
 * flow is kept as a TimelineAvatarFlowBinding rather than as a raw view, so its own children are
 * reached through that nested binding.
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

public final class EpoxyModelTimelineEventEditMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding that TimelineAvatarFlowBinding.bind built from the view found under
   * the avatar-flow id, not that view itself.
   */
  @NonNull
  public final TimelineAvatarFlowBinding timelineEventEditMediaItemAvatarFlow;

  @NonNull
  public final ImageView timelineEventEditMediaItemBackgroundImageView;

  @NonNull
  public final MaterialCardView timelineEventEditMediaItemCardView;

  @NonNull
  public final MaterialButton timelineEventEditMediaItemDeleteButton;

  @NonNull
  public final ImageView timelineEventEditMediaItemDottedLine;

  @NonNull
  public final ImageView timelineEventEditMediaItemDragHandleImageView;

  @NonNull
  public final ConstraintLayout timelineEventEditMediaItemDurationContainer;

  @NonNull
  public final ImageView timelineEventEditMediaItemDurationLiveStreamImageView;

  @NonNull
  public final TextView timelineEventEditMediaItemDurationTextView;

  @NonNull
  public final MaterialButton timelineEventEditMediaItemEditButton;

  @NonNull
  public final ConstraintLayout timelineEventEditMediaItemMediaContainer;

  @NonNull
  public final TextView timelineEventEditMediaItemNoTitleTextView;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View timelineEventEditMediaItemOverlay;

  @NonNull
  public final ImageView timelineEventEditMediaItemPlayImageView;

  @NonNull
  public final TextView timelineEventEditMediaItemTitleTextView;

  /**
   * Takes views that are already resolved. Only bind calls it, after every lookup has succeeded,
   * so no argument is checked here.
   */
  private EpoxyModelTimelineEventEditMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimelineAvatarFlowBinding timelineEventEditMediaItemAvatarFlow,
      @NonNull ImageView timelineEventEditMediaItemBackgroundImageView,
      @NonNull MaterialCardView timelineEventEditMediaItemCardView,
      @NonNull MaterialButton timelineEventEditMediaItemDeleteButton,
      @NonNull ImageView timelineEventEditMediaItemDottedLine,
      @NonNull ImageView timelineEventEditMediaItemDragHandleImageView,
      @NonNull ConstraintLayout timelineEventEditMediaItemDurationContainer,
      @NonNull ImageView timelineEventEditMediaItemDurationLiveStreamImageView,
      @NonNull TextView timelineEventEditMediaItemDurationTextView,
      @NonNull MaterialButton timelineEventEditMediaItemEditButton,
      @NonNull ConstraintLayout timelineEventEditMediaItemMediaContainer,
      @NonNull TextView timelineEventEditMediaItemNoTitleTextView,
      @NonNull View timelineEventEditMediaItemOverlay,
      @NonNull ImageView timelineEventEditMediaItemPlayImageView,
      @NonNull TextView timelineEventEditMediaItemTitleTextView) {
    this.rootView = rootView;
    this.timelineEventEditMediaItemAvatarFlow = timelineEventEditMediaItemAvatarFlow;
    this.timelineEventEditMediaItemBackgroundImageView =
        timelineEventEditMediaItemBackgroundImageView;
    this.timelineEventEditMediaItemCardView = timelineEventEditMediaItemCardView;
    this.timelineEventEditMediaItemDeleteButton = timelineEventEditMediaItemDeleteButton;
    this.timelineEventEditMediaItemDottedLine = timelineEventEditMediaItemDottedLine;
    this.timelineEventEditMediaItemDragHandleImageView = timelineEventEditMediaItemDragHandleImageView;
    this.timelineEventEditMediaItemDurationContainer = timelineEventEditMediaItemDurationContainer;
    this.timelineEventEditMediaItemDurationLiveStreamImageView = timelineEventEditMediaItemDurationLiveStreamImageView;
    this.timelineEventEditMediaItemDurationTextView = timelineEventEditMediaItemDurationTextView;
    this.timelineEventEditMediaItemEditButton = timelineEventEditMediaItemEditButton;
    this.timelineEventEditMediaItemMediaContainer = timelineEventEditMediaItemMediaContainer;
    this.timelineEventEditMediaItemNoTitleTextView = timelineEventEditMediaItemNoTitleTextView;
    this.timelineEventEditMediaItemOverlay = timelineEventEditMediaItemOverlay;
    this.timelineEventEditMediaItemPlayImageView = timelineEventEditMediaItemPlayImageView;
    this.timelineEventEditMediaItemTitleTextView = timelineEventEditMediaItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The cast root, which is the same object that every lookup in bind searched under.
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineEventEditMediaItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineEventEditMediaItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_event_edit_media_item, parent, 
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineEventEditMediaItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. id is overwritten before each one, so at any
      // break it names the view that was being searched for.
      id = R.id.timeline_event_edit_media_item_avatar_flow;
      // Kept as a plain View, since it is only passed on to TimelineAvatarFlowBinding.bind.
      View timelineEventEditMediaItemAvatarFlow = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemAvatarFlow == null) {
        break missingId;
      }
      // The included layout is bound right after it is found and before the other lookups. If that
      // bind throws, its exception leaves this method before any later child is checked.
      TimelineAvatarFlowBinding binding_timelineEventEditMediaItemAvatarFlow = TimelineAvatarFlowBinding.bind(timelineEventEditMediaItemAvatarFlow);

      // Each remaining lookup follows the same pattern: set id, search under rootView, break on
      // null.
      id = R.id.timeline_event_edit_media_item_background_image_view;
      ImageView timelineEventEditMediaItemBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_card_view;
      // Order example: if both the card view and the delete button are absent, the card lookup
      // breaks first and the error names timeline_event_edit_media_item_card_view; the delete
      // button is never searched.
      MaterialCardView timelineEventEditMediaItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemCardView == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_delete_button;
      MaterialButton timelineEventEditMediaItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_dotted_line;
      ImageView timelineEventEditMediaItemDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemDottedLine == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_drag_handle_image_view;
      ImageView timelineEventEditMediaItemDragHandleImageView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemDragHandleImageView == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_duration_container;
      // The generic result is cast at this assignment, so an id declared on a view that isn't a
      // ConstraintLayout throws ClassCastException here rather than producing the missing-view
      // message.
      ConstraintLayout timelineEventEditMediaItemDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemDurationContainer == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_duration_live_stream_image_view;
      ImageView timelineEventEditMediaItemDurationLiveStreamImageView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemDurationLiveStreamImageView == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_duration_text_view;
      TextView timelineEventEditMediaItemDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemDurationTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_edit_button;
      MaterialButton timelineEventEditMediaItemEditButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemEditButton == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_media_container;
      ConstraintLayout timelineEventEditMediaItemMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemMediaContainer == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_no_title_text_view;
      TextView timelineEventEditMediaItemNoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemNoTitleTextView == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_overlay;
      // Looked up as a plain View, so any view type under this id passes the check.
      View timelineEventEditMediaItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemOverlay == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_play_image_view;
      ImageView timelineEventEditMediaItemPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemPlayImageView == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_media_item_title_text_view;
      TextView timelineEventEditMediaItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditMediaItemTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a root that isn't a
      // ConstraintLayout throws ClassCastException only for a layout that is otherwise complete.
      return new EpoxyModelTimelineEventEditMediaItemBinding((ConstraintLayout) rootView,
          binding_timelineEventEditMediaItemAvatarFlow, timelineEventEditMediaItemBackgroundImageView,
          timelineEventEditMediaItemCardView, timelineEventEditMediaItemDeleteButton,
          timelineEventEditMediaItemDottedLine, timelineEventEditMediaItemDragHandleImageView,
          timelineEventEditMediaItemDurationContainer,
          timelineEventEditMediaItemDurationLiveStreamImageView,
          timelineEventEditMediaItemDurationTextView, timelineEventEditMediaItemEditButton,
          timelineEventEditMediaItemMediaContainer, timelineEventEditMediaItemNoTitleTextView,
          timelineEventEditMediaItemOverlay, timelineEventEditMediaItemPlayImageView,
          timelineEventEditMediaItemTitleTextView);
    }
    // id still holds the last value assigned before the break, so the message gives the first
    // missing child's name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
