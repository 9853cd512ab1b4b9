/*
 * Adds builder-style setters, listener hooks and value equality to PlayerHomeAtHomeEpoxyModel so
 * an EpoxyController can build, diff and bind it. Each data or listener setter first calls
 * onMutation, letting Epoxy reject changes to a model already added. handlePreBind and
 * handlePostBind apply the same rule around binding. The component field and the two click
 * listeners live in the parent, reached through its field and setters, while the four lifecycle
 * listeners are held here. equals and hashCode compare the component by value but listeners only
 * by whether they are set, so swapping one listener for another does not by itself count as a
 * change.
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
import sport.mojo.android.api.model.PlayerHomeAtHomeComponentDto;

/**
 * Generated Epoxy model for PlayerHomeAtHomeEpoxyModel with builder-style setters and listener hooks.
 */
public class PlayerHomeAtHomeEpoxyModel_ extends PlayerHomeAtHomeEpoxyModel implements GeneratedModel<PlayerHomeAtHomeEpoxyModel.Holder>, PlayerHomeAtHomeEpoxyModelBuilder {
  /**
   * Optional lifecycle callbacks set through the builder; each stays null until set and is cleared
   * again by reset.
   */
  private OnModelBoundListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; addWithDebugValidation then lets Epoxy validate the add,
    // and the "changed since added" checks below compare against that point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlayerHomeAtHomeEpoxyModel.Holder object,
      final int position) {
    // Runs before binding, so a model changed after being added is reported with this message
    // instead of binding stale or altered data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlayerHomeAtHomeEpoxyModel.Holder object, int position) {
    // The bound listener runs after the bind itself, and the check that follows catches any model
    // change made during bind or inside the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ onBind(
      OnModelBoundListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> listener) {
    // onMutation runs before the assignment, so a change to an already-added model is rejected
    // before it takes effect; every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PlayerHomeAtHomeEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ onUnbind(
      OnModelUnboundListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlayerHomeAtHomeEpoxyModel.Holder object) {
    // The listener hears of the new state before the parent handles it; onVisibilityChanged below
    // keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlayerHomeAtHomeEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Because the component is part of equals and hashCode, setting a different one makes the next
   * diff treat this model as changed.
   */
  @Override
  public PlayerHomeAtHomeEpoxyModel_ playerHomeAtHomeComponent(
      PlayerHomeAtHomeComponentDto playerHomeAtHomeComponent) {
    onMutation();
    this.playerHomeAtHomeComponent = playerHomeAtHomeComponent;
    return this;
  }

  public PlayerHomeAtHomeComponentDto playerHomeAtHomeComponent() {
    return this.playerHomeAtHomeComponent;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ cardOnClickListener(
      OnModelClickListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the listener is wrapped in
    // WrappedEpoxyModelClickListener, which turns a view click into a call carrying this model and
    // its position.
    if (listener == null) {
      super.setCardOnClickListener(null);
    } else {
      super.setCardOnClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ cardOnClickListener(View.OnClickListener cardOnClickListener) {
    onMutation();
    // The plain listener is stored as given, with no wrapping.
    super.setCardOnClickListener(cardOnClickListener);
    return this;
  }

  /**
   * Returns what the parent stores, so after the OnModelClickListener overload was used this is
   * the wrapper, not the listener passed in.
   */
  public View.OnClickListener cardOnClickListener() {
    return getCardOnClickListener();
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ viewAllOnClickListener(
      OnModelClickListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> listener) {
    // Same null-or-wrap rule as the card listener.
    onMutation();
    if (listener == null) {
      super.setViewAllOnClickListener(null);
    } else {
      super.setViewAllOnClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ viewAllOnClickListener(View.OnClickListener viewAllOnClickListener) {
    onMutation();
    super.setViewAllOnClickListener(viewAllOnClickListener);
    return this;
  }

  public View.OnClickListener viewAllOnClickListener() {
    return getViewAllOnClickListener();
  }

  /**
   * The id, layout, spanSizeOverride and show/hide overrides only narrow the return type for
   * chaining; EpoxyModel keeps the actual state.
   */
  @Override
  public PlayerHomeAtHomeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout set here is used instead of the one getDefaultLayout returns.
   */
  @Override
  public PlayerHomeAtHomeEpoxyModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PlayerHomeAtHomeEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PlayerHomeAtHomeEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) was called with another resource.
    return R.layout.epoxy_model_player_home_at_home;
  }

  @Override
  public PlayerHomeAtHomeEpoxyModel_ reset() {
    // Clears all four listeners, the component and both click listeners before super.reset
    // restores the base fields, so a reused model carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.playerHomeAtHomeComponent = null;
    super.setCardOnClickListener(null);
    super.setViewAllOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof PlayerHomeAtHomeEpoxyModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    PlayerHomeAtHomeEpoxyModel_ that = (PlayerHomeAtHomeEpoxyModel_) o;
    // Listeners compare only as set or unset, so replacing one listener with a new instance
    // between builds is not a change, while adding or removing one is.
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
    // The component compares by its own equals; two nulls match, and a null against a non-null
    // does not.
    if (playerHomeAtHomeComponent != null ? !playerHomeAtHomeComponent.equals(that.playerHomeAtHomeComponent) : that.playerHomeAtHomeComponent != null) {
      return false;
    }
    if ((getCardOnClickListener() == null) != (that.getCardOnClickListener() == null)) {
      return false;
    }
    if ((getViewAllOnClickListener() == null) != (that.getViewAllOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 when not, and the component adds its own
    // hash. With base hash h and only the bound listener set, the first step gives 31*h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (playerHomeAtHomeComponent != null ? playerHomeAtHomeComponent.hashCode() : 0);
    result = 31 * result + (getCardOnClickListener() != null ? 1 : 0);
    result = 31 * result + (getViewAllOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's text follows the closing brace of this model's fields.
    return "PlayerHomeAtHomeEpoxyModel_{"
        + "playerHomeAtHomeComponent=" + playerHomeAtHomeComponent
        + ", cardOnClickListener=" + getCardOnClickListener()
        + ", viewAllOnClickListener=" + getViewAllOnClickListener()
        + "}"
        + super.toString();
  }
}
