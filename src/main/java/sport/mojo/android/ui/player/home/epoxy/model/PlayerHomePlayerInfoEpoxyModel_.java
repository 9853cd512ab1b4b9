/*
 * Extends the player-info row model with chained setters that store the bind, unbind and
 * visibility listeners, a click listener, the player data and a course-profile flag. Each setter
 * calls onMutation before the change, so Epoxy can reject edits made after the model is added.
 * During binding, handlePreBind and handlePostBind compare the model's current state with the
 * state that addTo recorded. The stored listeners run around the superclass callbacks. equals and
 * hashCode drive that check and Epoxy's diffing, and reset returns every field to its default
 * before the superclass resets the rest.
 */
package sport.mojo.android.ui.player.home.epoxy.model;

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
import sport.mojo.android.api.model.PlayerInfoDto;

public class PlayerHomePlayerInfoEpoxyModel_ extends PlayerHomePlayerInfoEpoxyModel
    implements GeneratedModel<PlayerHomePlayerInfoEpoxyModel.Holder>, PlayerHomePlayerInfoEpoxyModelBuilder {
  /**
   * Listener slots are filled by the chained setters and cleared by reset. equals and hashCode
   * look only at whether each one is null, so swapping in a new listener instance does not change
   * the model's identity.
   */
  private OnModelBoundListener<PlayerHomePlayerInfoEpoxyModel_, PlayerHomePlayerInfoEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlayerHomePlayerInfoEpoxyModel_, PlayerHomePlayerInfoEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlayerHomePlayerInfoEpoxyModel_, PlayerHomePlayerInfoEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlayerHomePlayerInfoEpoxyModel_, PlayerHomePlayerInfoEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model with the controller first. addWithDebugValidation then
    // records its hash, which the later bind-time checks compare against when the controller has
    // debug validation enabled.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlayerHomePlayerInfoEpoxyModel.Holder object,
      final int position) {
    // This throws if the hash differs from the one recorded in addTo, which means some setter ran
    // between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlayerHomePlayerInfoEpoxyModel.Holder object, int position) {
    // The bound listener is told about the bind first, and the check that follows also catches a
    // listener that changed the model while it was being bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ onBind(
      OnModelBoundListener<PlayerHomePlayerInfoEpoxyModel_, PlayerHomePlayerInfoEpoxyModel.Holder> listener) {
    // onMutation runs before the assignment, so a model already added to a controller fails
    // validation instead of changing silently.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PlayerHomePlayerInfoEpoxyModel.Holder object) {
    // The superclass unbind runs first and the listener is told afterwards, which is the reverse
    // of the visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ onUnbind(
      OnModelUnboundListener<PlayerHomePlayerInfoEpoxyModel_, PlayerHomePlayerInfoEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlayerHomePlayerInfoEpoxyModel.Holder object) {
    // Here the listener runs before the superclass handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlayerHomePlayerInfoEpoxyModel_, PlayerHomePlayerInfoEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlayerHomePlayerInfoEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlayerHomePlayerInfoEpoxyModel_, PlayerHomePlayerInfoEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ playerInfo(PlayerInfoDto playerInfo) {
    onMutation();
    // The DTO reference is stored as given. Because equals and hashCode compare it by value, an
    // equal DTO keeps the model's hash unchanged.
    this.playerInfo = playerInfo;
    return this;
  }

  public PlayerInfoDto playerInfo() {
    return this.playerInfo;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ canUpdateCourseProfile(boolean canUpdateCourseProfile) {
    onMutation();
    // The flag is stored through the superclass setter, and reset sets it back to false.
    super.setCanUpdateCourseProfile(canUpdateCourseProfile);
    return this;
  }

  public boolean canUpdateCourseProfile() {
    return super.getCanUpdateCourseProfile();
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ onClickListener(
      OnModelClickListener<PlayerHomePlayerInfoEpoxyModel_, PlayerHomePlayerInfoEpoxyModel.Holder> clickListener) {
    onMutation();
    // Passing null clears the click handler. Otherwise the model-aware listener is wrapped in a
    // plain View.OnClickListener, so both overloads share one backing field and the getter returns
    // the wrapper rather than the listener passed in.
    if (clickListener == null) {
      super.setOnClickListener(null);
    } else {super.setOnClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ onClickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setOnClickListener(clickListener);
    return this;
  }

  public View.OnClickListener onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ id(long id) {
    // Each id, layout, span and visibility overload delegates to EpoxyModel and returns this typed
    // as the subclass. That way a chain keeps access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() is never called on the model.
    return R.layout.epoxy_model_player_home_player_info;
  }

  @Override
  protected PlayerHomePlayerInfoEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each created view gets its own new, empty Holder instance.
    return new PlayerHomePlayerInfoEpoxyModel.Holder();
  }

  @Override
  public PlayerHomePlayerInfoEpoxyModel_ reset() {
    // Reset clears the four listeners, the player data, the flag and the click listener without
    // calling onMutation. It then hands the base fields to super.reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.playerInfo = null;
    super.setCanUpdateCourseProfile(false);
    super.setOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PlayerHomePlayerInfoEpoxyModel_)) return false;
    // The base-class state must match before this class's own fields are compared.
    if (!super.equals(o)) return false;
    PlayerHomePlayerInfoEpoxyModel_ that = (PlayerHomePlayerInfoEpoxyModel_) o;
    // Listeners are compared only by presence. Two models that both have a bound listener are
    // equal even when the lambdas differ, so a rebuild that creates new listener objects does not
    // by itself look like a change.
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
    if (playerInfo != null ? !playerInfo.equals(that.playerInfo) : that.playerInfo != null) {
      return false;
    }
    if (getCanUpdateCourseProfile() != that.getCanUpdateCourseProfile()) {
      return false;
    }
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result = 31 * result + value. For example, with super.hashCode() = 1,
    // no listeners, null playerInfo, the flag true and a click listener set, the first five steps
    // give 31^5 = 28629151, the flag gives 887503682, and the click listener gives 27512614143
    // wrapped to int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (playerInfo != null ? playerInfo.hashCode() : 0);
    result = 31 * result + (getCanUpdateCourseProfile() ? 1 : 0);
    result = 31 * result + (getOnClickListener() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The four event listeners are left out, and the superclass's own description is appended
    // after the closing brace.
    return "PlayerHomePlayerInfoEpoxyModel_{"
        + "playerInfo=" + playerInfo
        + ", canUpdateCourseProfile=" + getCanUpdateCourseProfile()
        + ", onClickListener=" + getOnClickListener()
        + "}"
        + super.toString();
  }
}
