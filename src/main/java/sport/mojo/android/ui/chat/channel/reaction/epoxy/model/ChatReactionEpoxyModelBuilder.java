/*
 * Fluent builder interface for the chat reaction Epoxy model. Every method returns the builder, so
 * calls chain in any order. It covers stable ids, layout, lifecycle and visibility listeners, grid
 * span size, and the two data values chatUser and member.
 */
package sport.mojo.android.ui.chat.channel.reaction.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.sendbird.android.user.Member;

import sport.mojo.android.api.model.ChatUserDto;

public interface ChatReactionEpoxyModelBuilder {
  /**
   * The id overloads all set the model's stable id from different key forms; Epoxy uses this id to
   * match items between builds, so it should be unique within one build.
   */
  ChatReactionEpoxyModelBuilder id(long id);

  ChatReactionEpoxyModelBuilder id(long id1, long id2);

  ChatReactionEpoxyModelBuilder id(CharSequence key);

  ChatReactionEpoxyModelBuilder id(CharSequence key, long id);

  ChatReactionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ChatReactionEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the default layout resource chosen by the generated model.
   */
  ChatReactionEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types name ChatReactionEpoxyModel_, so callbacks receive the concrete generated model
   * and its Holder.
   */
  ChatReactionEpoxyModelBuilder onBind(
      OnModelBoundListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> listener);

  ChatReactionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> listener);

  ChatReactionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> listener);

  ChatReactionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> listener);

  /**
   * Lets the model report its own span count when placed in a grid layout.
   */
  ChatReactionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * chatUser and member are the data the view binds; both take part in the generated model's
   * equality.
   */
  ChatReactionEpoxyModelBuilder chatUser(ChatUserDto chatUser);

  ChatReactionEpoxyModelBuilder member(Member member);
}
