/*
 * Adds the bookkeeping that the Epoxy list needs around the action model. Fluent setters report
 * each change through onMutation. Optional bound, unbound and visibility listeners are stored and
 * fired around the parent's own callbacks. equals and hashCode decide when two models count as the
 * same row content. A model is built, added to a controller with addTo, then bound, and the
 * pre-bind and post-bind checks throw if its state changed after it was added. reset clears all
 * six settable fields so the model returns to its unconfigured state.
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
import sport.mojo.android.api.model.UserCourseMemberCapability;

public class UserCourseMemberProfileActionEpoxyModel_ extends UserCourseMemberProfileActionEpoxyModel implements GeneratedModel<UserCourseMemberProfileActionEpoxyModel.Holder>, UserCourseMemberProfileActionEpoxyModelBuilder {
  /**
   * Each of these four listeners is optional. A null field means the matching callback is skipped.
   */
  private OnModelBoundListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first. Then the debug step records the model against the controller
    // so the bind-time checks below have a state to compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UserCourseMemberProfileActionEpoxyModel.Holder object, final int position) {
    // Runs before binding and throws if a setter changed the model after addTo, since the list's
    // diff would then rest on stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UserCourseMemberProfileActionEpoxyModel.Holder object,
      final int position) {
    // The bound listener runs after the holder has been bound. The check that follows then catches
    // a bind or a listener that altered the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ onBind(
      OnModelBoundListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelBoundListener) {
    // onMutation runs before the field changes, so Epoxy can reject edits to a model that already
    // sits in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(UserCourseMemberProfileActionEpoxyModel.Holder object) {
    // The parent's unbind runs before the listener, so the listener sees the holder after the
    // model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ onUnbind(
      OnModelUnboundListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UserCourseMemberProfileActionEpoxyModel.Holder object) {
    // Here the listener is told before the parent handles the new state, which is the reverse of
    // unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserCourseMemberProfileActionEpoxyModel.Holder object) {
    // As with visibility state, the listener runs before the parent's handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ userCourseMemberCapability(
      UserCourseMemberCapability userCourseMemberCapability) {
    onMutation();
    // The capability is the only data field, and equals and hashCode compare its full value. A
    // different capability therefore makes two models unequal.
    this.userCourseMemberCapability = userCourseMemberCapability;
    return this;
  }

  public UserCourseMemberCapability userCourseMemberCapability() {
    return userCourseMemberCapability;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ onClickListener(
      OnModelClickListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onClickListener) {
    onMutation();
    // A null clears the click handler. Otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener, so both overloads share one field.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    // Stores the listener as given, replacing any wrapped listener set through the other overload.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * Each id overload delegates to EpoxyModel and only narrows the return type, so chains keep this
   * subclass's type.
   */
  @Override
  public UserCourseMemberProfileActionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide likewise delegate and only change the return type.
   */
  @Override
  public UserCourseMemberProfileActionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout() was never called.
    return R.layout.epoxy_model_user_course_member_profile_action;
  }

  @Override
  protected UserCourseMemberProfileActionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh, empty holder.
    return new UserCourseMemberProfileActionEpoxyModel.Holder();
  }

  @Override
  public UserCourseMemberProfileActionEpoxyModel_ reset() {
    // Clears this class's fields before the parent's reset, returning the model to its just-built
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    userCourseMemberCapability = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UserCourseMemberProfileActionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    UserCourseMemberProfileActionEpoxyModel_ that = (UserCourseMemberProfileActionEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models holding
    // different non-null bound listeners still count as equal, so swapping one listener for
    // another is not seen as a change.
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
    // The capability uses a null-safe value comparison: two nulls are equal, and one null with one
    // set value is not.
    if (userCourseMemberCapability != null ? !userCourseMemberCapability.equals(that.userCourseMemberCapability) : that.userCourseMemberCapability != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, and the terms are folded in with
    // the usual multiplier 31. For example, with parent hash h and only a bound listener set, the
    // first step gives 31*h + 1 and the next gives 31*(31*h + 1) + 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (userCourseMemberCapability != null ? userCourseMemberCapability.hashCode() : 0);
    // The ternary is written the other way round, but it still adds 1 when the listener is set and
    // 0 when it is null, matching equals.
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the capability and the click listener, then appends the parent's own string.
    return "UserCourseMemberProfileActionEpoxyModel_{"
        + "userCourseMemberCapability=" + userCourseMemberCapability
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
