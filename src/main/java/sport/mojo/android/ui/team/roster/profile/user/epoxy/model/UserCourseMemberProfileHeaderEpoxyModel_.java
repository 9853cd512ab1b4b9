/*
 * Concrete Epoxy model for the member profile header: it holds the member data, four click
 * handlers and optional lifecycle listeners, and Epoxy uses its equals to decide when the header
 * must be rebound. Each setter calls onMutation before writing its field, which keeps the model
 * from being changed after it has been added to a controller. addTo records the model with debug
 * validation. handlePreBind and handlePostBind then check that the model's state, as captured by
 * hashCode, did not change between add and bind or during bind. equals and hashCode look at
 * whether each listener is set, not at which listener it is, so swapping one listener for another
 * does not count as a change.
 */
package sport.mojo.android.ui.team.roster.profile.user.epoxy.model;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import sport.mojo.android.R;
import sport.mojo.android.api.model.UserCourseMemberDto;

/**
 * Extends the hand-written model, which owns the Holder and the fields userCourseMember and the
 * four click listeners, and adds the listener plumbing and value semantics Epoxy needs.
 */
public class UserCourseMemberProfileHeaderEpoxyModel_ extends UserCourseMemberProfileHeaderEpoxyModel implements GeneratedModel<UserCourseMemberProfileHeaderEpoxyModel.Holder>, UserCourseMemberProfileHeaderEpoxyModelBuilder {
  /**
   * Optional callback that handlePostBind runs after the superclass bind; it is null unless onBind
   * was called.
   */
  private OnModelBoundListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the normal add, registers the model for debug validation so that later bind checks can
   * detect mutation after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails if the model's state differs from what was recorded when it was
   * added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UserCourseMemberProfileHeaderEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, and the check comes after it, so a listener that mutates the
   * model is caught here too.
   */
  @Override
  public void handlePostBind(final UserCourseMemberProfileHeaderEpoxyModel.Holder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment so the mutation guard sees the change before any state
   * is altered.
   */
  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ onBind(
      OnModelBoundListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs before the listener, so the listener sees the holder already
   * unbound.
   */
  @Override
  public void unbind(UserCourseMemberProfileHeaderEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is notified before the superclass handles the visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UserCourseMemberProfileHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible fractions and pixel sizes unchanged to the listener and then to the
   * superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      UserCourseMemberProfileHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ userCourseMember(
      UserCourseMemberDto userCourseMember) {
    onMutation();
    this.userCourseMember = userCourseMember;
    return this;
  }

  /**
   * Plain getter with no mutation check, so reading is allowed at any time.
   */
  public UserCourseMemberDto userCourseMember() {
    return userCourseMember;
  }

  /**
   * Wraps the model-aware listener so that it can be stored in the View.OnClickListener field; on
   * click, the wrapper looks up the model and position for the callback. A null argument clears
   * the field rather than wrapping null.
   */
  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ editOnClickListener(
      OnModelClickListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> editOnClickListener) {
    onMutation();
    if (editOnClickListener == null) {
      this.editOnClickListener = null;
    } else {
      this.editOnClickListener = new WrappedEpoxyModelClickListener<>(editOnClickListener);
    }
    return this;
  }

  /**
   * Stores the listener as given, without wrapping; a later call with either overload replaces it.
   */
  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ editOnClickListener(
      View.OnClickListener editOnClickListener) {
    onMutation();
    this.editOnClickListener = editOnClickListener;
    return this;
  }

  public View.OnClickListener editOnClickListener() {
    return editOnClickListener;
  }

  /**
   * Same pattern as editOnClickListener: a model-aware listener is wrapped and null clears the
   * field.
   */
  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ chatOnClickListener(
      OnModelClickListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> chatOnClickListener) {
    onMutation();
    if (chatOnClickListener == null) {
      this.chatOnClickListener = null;
    } else {
      this.chatOnClickListener = new WrappedEpoxyModelClickListener<>(chatOnClickListener);
    }
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ chatOnClickListener(
      View.OnClickListener chatOnClickListener) {
    onMutation();
    this.chatOnClickListener = chatOnClickListener;
    return this;
  }

  public View.OnClickListener chatOnClickListener() {
    return chatOnClickListener;
  }

  /**
   * Same wrap-or-clear handling as the other click setters, for the email action.
   */
  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ emailOnClickListener(
      OnModelClickListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> emailOnClickListener) {
    onMutation();
    if (emailOnClickListener == null) {
      this.emailOnClickListener = null;
    } else {
      this.emailOnClickListener = new WrappedEpoxyModelClickListener<>(emailOnClickListener);
    }
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ emailOnClickListener(
      View.OnClickListener emailOnClickListener) {
    onMutation();
    this.emailOnClickListener = emailOnClickListener;
    return this;
  }

  public View.OnClickListener emailOnClickListener() {
    return emailOnClickListener;
  }

  /**
   * Same wrap-or-clear handling as the other click setters, for the phone action.
   */
  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ phoneOnClickListener(
      OnModelClickListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> phoneOnClickListener) {
    onMutation();
    if (phoneOnClickListener == null) {
      this.phoneOnClickListener = null;
    } else {
      this.phoneOnClickListener = new WrappedEpoxyModelClickListener<>(phoneOnClickListener);
    }
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ phoneOnClickListener(
      View.OnClickListener phoneOnClickListener) {
    onMutation();
    this.phoneOnClickListener = phoneOnClickListener;
    return this;
  }

  public View.OnClickListener phoneOnClickListener() {
    return phoneOnClickListener;
  }

  /**
   * Each id overload delegates to the superclass and only narrows the return type so chaining
   * keeps the concrete model type.
   */
  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ id(CharSequence key, CharSequence... ids) {
    super.id(key, ids);
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides getDefaultLayout for this model once set; like the id setters, it only narrows the
   * return type.
   */
  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show and hide change the model's visibility flag in the superclass and return this for
   * chaining.
   */
  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Creates a fresh Holder for each new view; the parent view is not used.
   */
  @Override
  protected UserCourseMemberProfileHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new UserCourseMemberProfileHeaderEpoxyModel.Holder();
  }

  /**
   * Clears every field this class and the hand-written model add, so a reused model carries no
   * listener or member from a previous configuration, and then lets the superclass reset its own
   * state.
   */
  @Override
  public UserCourseMemberProfileHeaderEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.userCourseMember = null;
    this.editOnClickListener = null;
    this.chatOnClickListener = null;
    this.emailOnClickListener = null;
    this.phoneOnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Epoxy's diffing relies on this equality: it compares the superclass state, the member by
   * value, and each listener only by whether it is null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserCourseMemberProfileHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    UserCourseMemberProfileHeaderEpoxyModel_ that = (UserCourseMemberProfileHeaderEpoxyModel_) o;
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
    // Null-safe comparison: two null members are equal, and a null member never equals a non-null
    // one.
    if (userCourseMember != null ? !userCourseMember.equals(that.userCourseMember) : that.userCourseMember != null) {
      return false;
    }
    if ((editOnClickListener == null) != (that.editOnClickListener == null)) {
      return false;
    }
    if ((chatOnClickListener == null) != (that.chatOnClickListener == null)) {
      return false;
    }
    if ((emailOnClickListener == null) != (that.emailOnClickListener == null)) {
      return false;
    }
    // A phone listener that is set on both models counts as equal even when the two instances
    // differ.
    return (phoneOnClickListener == null) == (that.phoneOnClickListener == null);
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not, and the member adds its own hash.
   * Example: if super.hashCode() is 0 and only phoneOnClickListener is set, every step before the
   * last yields 31*0+0=0 and the last yields 31*0+1=1. The validation checks also compare this
   * value, so any field it covers must not change after the model is added.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (userCourseMember != null ? userCourseMember.hashCode() : 0);
    result = 31 * result + (editOnClickListener != null ? 1 : 0);
    result = 31 * result + (chatOnClickListener != null ? 1 : 0);
    result = 31 * result + (emailOnClickListener != null ? 1 : 0);
    result = 31 * result + (phoneOnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the member and the four click listeners but leaves out the lifecycle listeners; the
   * superclass text is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "UserCourseMemberProfileHeaderEpoxyModel_{"
        + "userCourseMember=" + userCourseMember
        + ", editOnClickListener=" + editOnClickListener
        + ", chatOnClickListener=" + chatOnClickListener
        + ", emailOnClickListener=" + emailOnClickListener
        + ", phoneOnClickListener=" + phoneOnClickListener
        + "}"
        + super.toString();
  }

  /**
   * The layout used when layout(int) has not been called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_user_course_member_profile_header;
  }
}
