/*
 * Binds the channel list footer item: a ConstraintLayout root containing a chevron, an inner
 * container layout, header, message and title texts, and an icon. Both inflate overloads end in
 * bind, which looks the children up one by one and either returns a binding with every field set
 * or throws naming the first missing ID. Two ConstraintLayout fields exist: the container is a
 * child found by ID, while channelListFooterItemRootView is the root itself.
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

public final class EpoxyModelChannelListFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ImageView channelListFooterItemChevron;

  /**
   * A child layout found by its own ID, distinct from rootView.
   */
  @Nullable
  public final ConstraintLayout channelListFooterItemContainer;

  @Nullable
  public final TextView channelListFooterItemHeaderTextView;

  @Nullable
  public final ImageView channelListFooterItemIconImageView;

  @Nullable
  public final TextView channelListFooterItemMessageTextView;

  /**
   * Same object as rootView and getRoot; bind casts the root instead of looking it up.
   */
  @Nullable
  public final ConstraintLayout channelListFooterItemRootView;

  @Nullable
  public final TextView channelListFooterItemTitleTextView;

  /**
   * Arguments are positional with repeated types: the first ImageView is the chevron and the
   * second the icon, the TextViews are header, message and title in that order, and the first
   * ConstraintLayout is the container while the second is the root.
   */
  private EpoxyModelChannelListFooterItemBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView imageView, @Nullable ConstraintLayout constraintLayout,
      @Nullable TextView textView, @Nullable ImageView imageView1, @Nullable TextView textView1,
      @Nullable ConstraintLayout constraintLayout1, @Nullable TextView textView2) {
    this.rootView = rootView;
    this.channelListFooterItemChevron = imageView;
    this.channelListFooterItemContainer = constraintLayout;
    this.channelListFooterItemHeaderTextView = textView;
    this.channelListFooterItemIconImageView = imageView1;
    this.channelListFooterItemMessageTextView = textView1;
    this.channelListFooterItemRootView = constraintLayout1;
    this.channelListFooterItemTitleTextView = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelChannelListFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelChannelListFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_channel_list_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelChannelListFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as chevron, container, header, icon, message, then title; if the icon and title
    // are both absent, the message names the icon.
    missingId: {
      @Nullable
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.channel_list_footer_item_chevron);
      if (imageView == null) {
        id = R.id.channel_list_footer_item_chevron;
        break missingId;
      }

      @Nullable
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.channel_list_footer_item_container);
      if (constraintLayout == null) {
        id = R.id.channel_list_footer_item_container;
        break missingId;
      }

      @Nullable
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.channel_list_footer_item_header_text_view);
      if (textView == null) {
        id = R.id.channel_list_footer_item_header_text_view;
        break missingId;
      }

      @Nullable
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.channel_list_footer_item_icon_image_view);
      if (imageView1 == null) {
        id = R.id.channel_list_footer_item_icon_image_view;
        break missingId;
      }

      @Nullable
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.channel_list_footer_item_message_text_view);
      if (textView1 == null) {
        id = R.id.channel_list_footer_item_message_text_view;
        break missingId;
      }

      // Cast, not looked up, so it cannot be missing; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the title lookup.
      @Nullable
      ConstraintLayout constraintLayout1 = (ConstraintLayout) rootView;

      @Nullable
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.channel_list_footer_item_title_text_view);
      if (textView2 == null) {
        id = R.id.channel_list_footer_item_title_text_view;
        break missingId;
      }

      return new EpoxyModelChannelListFooterItemBinding((ConstraintLayout) rootView, imageView,
          constraintLayout, textView, imageView1, textView1, constraintLayout1, textView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
