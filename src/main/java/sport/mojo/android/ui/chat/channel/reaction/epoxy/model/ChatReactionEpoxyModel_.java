/*
 * Generated Epoxy model that adds chaining setters, optional lifecycle and visibility listeners,
 * equality, hashing and reset on top of ChatReactionEpoxyModel. Each setter calls onMutation
 * before writing, so Epoxy can detect edits to a model that is already added to a controller.
 * addTo records the model's state, and the pre- and post-bind hooks check it against that record.
 * equals and hashCode compare chatUser and member by value but compare listeners only by whether
 * they are set.
 */
package sport.mojo.android.ui.chat.channel.reaction.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.sendbird.android.user.Member;

import sport.mojo.android.R;
import sport.mojo.android.api.model.ChatUserDto;

public class ChatReactionEpoxyModel_ extends ChatReactionEpoxyModel implements GeneratedModel<ChatReactionEpoxyModel.Holder>, ChatReactionEpoxyModelBuilder {
  /**
   * Each listener is optional: null until its setter runs, and cleared again by reset.
   */
  private OnModelBoundListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then its state is recorded so later changes can be caught by the
    // bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChatReactionEpoxyModel.Holder object, final int position) {
    // Runs before binding; any setter called after addTo makes this check report the given
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatReactionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after the view is bound, and the check that follows fails if the
      // listener changed the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatReactionEpoxyModel_ onBind(
      OnModelBoundListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> listener) {
    // onMutation runs before the field changes, so an illegal edit is flagged before state differs
    // from what was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatReactionEpoxyModel.Holder object) {
    // The base unbind runs first, so the listener sees the holder after the base model has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatReactionEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatReactionEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base model's own handling of the visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatReactionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatReactionEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as for visibility state: listener first, then the base model.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatReactionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatReactionEpoxyModel_, ChatReactionEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatReactionEpoxyModel_ chatUser(ChatUserDto chatUser) {
    onMutation();
    // chatUser goes through the superclass setter, while member is written to the field directly;
    // both pass through onMutation first.
    super.setChatUser(chatUser);
    return this;
  }

  public ChatUserDto chatUser() {
    return super.getChatUser();
  }

  @Override
  public ChatReactionEpoxyModel_ member(Member member) {
    onMutation();
    this.member = member;
    return this;
  }

  public Member member() {
    // Plain getter; it does not call onMutation, so reading is allowed at any time.
    return member;
  }

  @Override
  public ChatReactionEpoxyModel_ id(long id) {
    // The id, layout, span size, show and hide overrides only delegate, narrowing the return type
    // so chains keep the generated type.
    super.id(id);
    return this;
  }

  @Override
  public ChatReactionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatReactionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatReactionEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatReactionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatReactionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatReactionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatReactionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatReactionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatReactionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatReactionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // A fresh Holder is made for each new view holder; Epoxy binds its views later.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout is called with another resource.
    return R.layout.epoxy_model_chat_reaction;
  }

  @Override
  public ChatReactionEpoxyModel_ reset() {
    // Listeners and data are cleared before super.reset clears the base state, so a reused
    // instance starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChatUser(null);
    this.member = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatReactionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ChatReactionEpoxyModel_ that = (ChatReactionEpoxyModel_) o;
    // Listeners compare only by presence: two models holding different lambda instances are still
    // equal, so a rebuild with new listener objects alone does not cause a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison in which two null users count as equal; member is compared the same way
    // below.
    if (getChatUser() != null ? !getChatUser().equals(that.getChatUser()) : that.getChatUser() != null) {
      return false;
    }
    if (member != null ? !member.equals(that.member) : that.member != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step folds in one flag or hash: with base hash h and only the bound listener set,
    // result becomes 31h + 1 here, and each later null value multiplies it by 31 and adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChatUser() != null ? getChatUser().hashCode() : 0);
    result = 31 * result + (member != null ? member.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data values, then appends the base model's own description.
    return "ChatReactionEpoxyModel_{" +
        "chatUser=" + getChatUser() +
        ", member=" + member +
        "}" + super.toString();
  }
}
