/*
 * Models a team invite card as a list item. Its builder setters store a title and message string
 * resource id and a click listener in the parent model, and store bind, unbind and visibility
 * listeners in fields here. Every setter calls onMutation() first and returns this, so calls can
 * be chained. After addTo, the model's state is checked before and after each bind, so changes
 * made once the model is in a controller are caught. Listeners are compared only by whether they
 * are set, so replacing one lambda with another does not count as a change.
 */
package sport.mojo.android.ui.epoxy.invite.model;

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

/**
 * Extends TeamInviteCardEpoxyModel for its holder and resource-id fields. The GeneratedModel
 * interface gives the adapter the handlePreBind and handlePostBind hooks around each bind.
 */
public class TeamInviteCardEpoxyModel_ extends TeamInviteCardEpoxyModel implements GeneratedModel<TeamInviteCardEpoxyModel.Holder>, TeamInviteCardEpoxyModelBuilder {
  /**
   * Optional callback. Null means none, and each callback is invoked only after a null check.
   */
  private OnModelBoundListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TeamInviteCardEpoxyModel_() {
    super();
  }

  /**
   * The parent's addTo must run first. addWithDebugValidation then lets the base class remember
   * this model's state at add time for the later validate calls to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails if the model's state no longer matches what was recorded when it
   * was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TeamInviteCardEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, then the state is checked again, so a listener or bind that
   * changes the model is caught.
   */
  @Override
  public void handlePostBind(final TeamInviteCardEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TeamInviteCardEpoxyModel_ onBind(
      OnModelBoundListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> listener) {
    // Calling onMutation() before the assignment lets the base model refuse the change once the
    // model belongs to a controller. Every setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TeamInviteCardEpoxyModel.Holder object) {
    // The parent's unbind runs before the listener, so the listener sees the holder after the
    // parent has unbound it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TeamInviteCardEpoxyModel_ onUnbind(
      OnModelUnboundListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TeamInviteCardEpoxyModel.Holder object) {
    // Here the listener runs before the parent's handling, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TeamInviteCardEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TeamInviteCardEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TeamInviteCardEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the id in the parent field. reset() puts it back to 0.
   */
  @Override
  public TeamInviteCardEpoxyModel_ titleStringResourceId(int titleStringResourceId) {
    onMutation();
    super.setTitleStringResourceId(titleStringResourceId);
    return this;
  }

  /**
   * The no-argument overload reads back the stored id.
   */
  public int titleStringResourceId() {
    return super.getTitleStringResourceId();
  }

  @Override
  public TeamInviteCardEpoxyModel_ messageStringResourceId(int messageStringResourceId) {
    onMutation();
    super.setMessageStringResourceId(messageStringResourceId);
    return this;
  }

  public int messageStringResourceId() {
    return super.getMessageStringResourceId();
  }

  /**
   * A model-aware listener is wrapped so it fits the parent's View.OnClickListener field. Passing
   * null clears the field instead of wrapping null.
   */
  @Override
  public TeamInviteCardEpoxyModel_ onClickListener(
      OnModelClickListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> onClickListener) {
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  /**
   * Stores the plain listener as given. It replaces any wrapped listener set earlier, because both
   * overloads share one field.
   */
  @Override
  public TeamInviteCardEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  /**
   * The id overloads only narrow the return type so chained calls keep this class. The parent
   * computes the id itself.
   */
  @Override
  public TeamInviteCardEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TeamInviteCardEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TeamInviteCardEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TeamInviteCardEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TeamInviteCardEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TeamInviteCardEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TeamInviteCardEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TeamInviteCardEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show and hide likewise only return this for chaining.
   */
  @Override
  public TeamInviteCardEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TeamInviteCardEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TeamInviteCardEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * A fresh holder is made for each created view.
   */
  @Override
  protected TeamInviteCardEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new TeamInviteCardEpoxyModel.Holder();
  }

  /**
   * This layout is used unless layout() sets another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_team_invite_card;
  }

  /**
   * Clears every listener and sets both resource ids to 0 before the parent clears its own state,
   * which returns the model to its newly built form.
   */
  @Override
  public TeamInviteCardEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleStringResourceId(0);
    super.setMessageStringResourceId(0);
    onClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Resource ids are compared by value, but listeners only by whether they are null. For example,
   * two cards with the same title and message ids and two different non-null click lambdas are
   * equal, so changing only the lambda does not make the model differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TeamInviteCardEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TeamInviteCardEpoxyModel_ that = (TeamInviteCardEpoxyModel_) o;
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
    if (getTitleStringResourceId() != that.getTitleStringResourceId()) {
      return false;
    }
    if (getMessageStringResourceId() != that.getMessageStringResourceId()) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike: each set listener adds 1 and each id adds its
   * value. For example, with parent hash h, ids 5 and 7, and only a click listener set, the result
   * is ((h·31^5 + 5)·31 + 7)·31 + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTitleStringResourceId();
    result = 31 * result + getMessageStringResourceId();
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the two ids and the click listener, then appends the parent's string.
    return "TeamInviteCardEpoxyModel_{" +
        "titleStringResourceId=" + getTitleStringResourceId() +
        ", messageStringResourceId=" + getMessageStringResourceId() +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
