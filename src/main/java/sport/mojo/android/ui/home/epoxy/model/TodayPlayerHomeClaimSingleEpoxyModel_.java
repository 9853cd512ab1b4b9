/*
 * Builds one scrollable list row for the claim item on the player home screen. It holds a
 * PlayerHomeComponentDto plus a main and a share click listener, and draws them in a
 * TodayPlayerHomeClaimEpoxyModel.Holder inflated from the claim-single layout. Each setter calls
 * onMutation before writing, and returns this so calls can be chained. Binding, unbinding and
 * visibility events are passed to optional listeners. equals and hashCode compare the DTO by value
 * but listeners only by whether they are set, so the controller's diffing treats a new listener
 * instance alone as no change.
 */
package sport.mojo.android.ui.home.epoxy.model;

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

import sport.mojo.android.R;
import sport.mojo.android.api.model.PlayerHomeComponentDto;

public class TodayPlayerHomeClaimSingleEpoxyModel_ extends TodayPlayerHomeClaimSingleEpoxyModel implements GeneratedModel<TodayPlayerHomeClaimEpoxyModel.Holder>, TodayPlayerHomeClaimSingleEpoxyModelBuilder {
  /**
   * The four lifecycle listener fields are optional, and null means no callback. reset clears
   * them. equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call runs first so the model is registered before addWithDebugValidation records
    // its state, which later checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TodayPlayerHomeClaimEpoxyModel.Holder object, final int position) {
    // Runs before the view is filled, so a change made after the model was added to the controller
    // is reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TodayPlayerHomeClaimEpoxyModel.Holder object, final int position) {
    // The bound listener runs after the bind work, so it sees a fully populated holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The state is checked again after the listener, so a change made by bind code or by the
    // listener itself is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ onBind(
      OnModelBoundListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    // onMutation runs before the field is written, so a change to a model already added to a
    // controller is rejected instead of silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TodayPlayerHomeClaimEpoxyModel.Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TodayPlayerHomeClaimEpoxyModel.Holder object) {
    // The listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TodayPlayerHomeClaimEpoxyModel.Holder object) {
    // The listener gets the visible fractions and pixel sizes before the base class does. For
    // example, a row half scrolled off vertically would report a percentVisibleHeight near 50.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent) {
    // The DTO is the only state compared by value in equals, so replacing it with an unequal one
    // marks the row as changed for diffing.
    onMutation();
    this.playerHomeComponent = playerHomeComponent;
    return this;
  }

  public PlayerHomeComponentDto playerHomeComponent() {
    return playerHomeComponent;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ onClickListener(
      OnModelClickListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    onMutation();
    // Passing null clears the click handler. Otherwise the model-aware listener is wrapped so it
    // can be stored in the same View.OnClickListener field as the plain overload uses.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    // This overload shares its field with the model-aware one, so whichever setter was called last
    // wins.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    onMutation();
    // Same wrapping as the main click listener, but for the share action. Null clears it.
    if (listener == null) {
      this.shareOnClickListener = null;
    } else {
      this.shareOnClickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ shareOnClickListener(
      View.OnClickListener shareOnClickListener) {
    onMutation();
    // Replaces any wrapped share listener set earlier, because both overloads write the same
    // field.
    this.shareOnClickListener = shareOnClickListener;
    return this;
  }

  public View.OnClickListener shareOnClickListener() {
    return shareOnClickListener;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ id(long id) {
    // The id overloads only forward to the base class. They exist so chained calls keep this
    // subclass type.
    super.id(id);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayPlayerHomeClaimEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder is created for each new view. The shared holder type is reused from the claim
    // model.
    return new TodayPlayerHomeClaimEpoxyModel.Holder();
  }

  @Override
  public TodayPlayerHomeClaimSingleEpoxyModel_ reset() {
    // Clears every field this subclass adds before the base reset, leaving the model as if newly
    // constructed.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.playerHomeComponent = null;
    this.onClickListener = null;
    this.shareOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TodayPlayerHomeClaimSingleEpoxyModel_)) return false;
    // The base comparison runs first and covers base-class state, such as the id and layout.
    if (!super.equals(o)) return false;
    TodayPlayerHomeClaimSingleEpoxyModel_ that = (TodayPlayerHomeClaimSingleEpoxyModel_) o;
    // Listeners are compared only by presence. Two models that each have a bound listener are
    // equal even if the listeners differ.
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
    // Null-safe value comparison. Two null DTOs are equal, while a null DTO and a non-null DTO are
    // not.
    if (playerHomeComponent != null ? !playerHomeComponent.equals(that.playerHomeComponent) : that.playerHomeComponent != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((shareOnClickListener == null) != (that.shareOnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, and the DTO adds its own hash. For
    // example, with only the DTO null and nothing set, every step multiplies by 31 and adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (playerHomeComponent != null ? playerHomeComponent.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (shareOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the DTO and both click listeners, then the base description. The four lifecycle
    // listeners are left out.
    return "TodayPlayerHomeClaimSingleEpoxyModel_{" +
        "playerHomeComponent=" + playerHomeComponent +
        ", onClickListener=" + onClickListener +
        ", shareOnClickListener=" + shareOnClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on this model.
    return R.layout.epoxy_model_today_player_home_claim_single;
  }
}
