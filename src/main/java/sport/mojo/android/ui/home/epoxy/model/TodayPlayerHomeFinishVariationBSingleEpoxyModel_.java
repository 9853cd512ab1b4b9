/*
 * Describes one list item for an Epoxy controller: a single `PlayerHomeComponentDto` plus a row
 * click listener and a share click listener, along with optional bind, unbind and visibility
 * callbacks. Each setter calls `onMutation()`, stores its value and returns this same type so
 * calls can be chained. `addTo` records the model's state; `handlePreBind` and `handlePostBind`
 * then compare against that record, so the model must not change after it is added. Equality and
 * hash code compare the component by value and every listener only by whether it is set, which
 * decides when Epoxy rebinds the row.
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
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import sport.mojo.android.R;
import sport.mojo.android.api.model.PlayerHomeComponentDto;

public class TodayPlayerHomeFinishVariationBSingleEpoxyModel_ extends TodayPlayerHomeFinishVariationBSingleEpoxyModel
    implements GeneratedModel<TodayPlayerHomeFinishVariationBEpoxyModel.Holder>,
        TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder {
  /**
   * Optional lifecycle callbacks, each set through its builder method and null when absent;
   * `reset` clears them, and `equals` and `hashCode` look only at whether each one is null.
   */
  private OnModelBoundListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added through `super` first, and only then is its added state recorded, so the
    // later validation checks compare against the model as it was at the moment it joined the
    // controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final TodayPlayerHomeFinishVariationBEpoxyModel.Holder object, final int position) {
    // Runs before binding; if any property changed after `addTo`, the validation reports it with
    // this message rather than letting a stale diff go unnoticed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TodayPlayerHomeFinishVariationBEpoxyModel.Holder object,
      int position) {
    // The bound callback runs after the view is bound, and the check afterwards catches a callback
    // or bind step that changed the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ onBind(
      OnModelBoundListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // `onMutation()` is called before the field is written so that a change made after the model
    // was added can be detected before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(TodayPlayerHomeFinishVariationBEpoxyModel.Holder object) {
    // The parent's unbind runs first, so the unbound callback sees the holder after it has been
    // released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TodayPlayerHomeFinishVariationBEpoxyModel.Holder object) {
    // The callback runs before the parent handles the visibility state, so it observes the state
    // change first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The parent's handling of the visibility state runs after the callback; keep this order if
    // the callback depends on seeing the change first.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TodayPlayerHomeFinishVariationBEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent) {
    // The component is the only property compared by value in `equals` and `hashCode`, so
    // replacing it with an unequal one is what makes Epoxy treat the item as changed.
    onMutation();
    this.playerHomeComponent = playerHomeComponent;
    return this;
  }

  public PlayerHomeComponentDto playerHomeComponent() {
    return playerHomeComponent;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ onClickListener(
      OnModelClickListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> listener) {
    onMutation();
    // Passing null clears the click listener. Otherwise the model-aware callback is wrapped into a
    // plain `View.OnClickListener` stored in the same field, so this overload replaces whatever
    // either overload set before.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    // The plain listener is stored as given, overwriting any wrapped listener.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> listener) {
    onMutation();
    // This follows the same null-clears-else-wrap rule as the row click listener, but it applies
    // to the share action's field.
    if (listener == null) {
      this.shareOnClickListener = null;
    } else {
      this.shareOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ shareOnClickListener(
      View.OnClickListener shareOnClickListener) {
    onMutation();
    this.shareOnClickListener = shareOnClickListener;
    return this;
  }

  public View.OnClickListener shareOnClickListener() {
    return shareOnClickListener;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ id(long id) {
    // Each `id` overload only delegates to `super` and narrows the return type, so a chain such as
    // `id(5).playerHomeComponent(c)` keeps this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ layout(
      int layoutRes) {
    // An explicit layout set here overrides the one returned by `getDefaultLayout`.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayPlayerHomeFinishVariationBEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The holder type is the one declared on `TodayPlayerHomeFinishVariationBEpoxyModel`, which
    // this single variant reuses as its bind target.
    return new TodayPlayerHomeFinishVariationBEpoxyModel.Holder();
  }

  @Override
  public TodayPlayerHomeFinishVariationBSingleEpoxyModel_ reset() {
    // Every field this class adds is nulled before `super.reset()` clears the parent's state,
    // leaving the model as if newly created.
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
    if (this == o) {
      return true;
    }
    if (!(o instanceof TodayPlayerHomeFinishVariationBSingleEpoxyModel_)) {
      return false;
    }
    // The parent's comparison runs before the field checks, so models that already differ there
    // are rejected without comparing listeners.
    if (!super.equals(o)) {
      return false;
    }
    TodayPlayerHomeFinishVariationBSingleEpoxyModel_ that = (TodayPlayerHomeFinishVariationBSingleEpoxyModel_) o;
    // Listeners are compared only by presence. For example, two models with equal components and
    // two different non-null click listeners are equal, so swapping one listener for another does
    // not by itself cause a rebind.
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
    // This mirrors `equals`: each listener adds 1 or 0 and the component adds its own hash, mixed
    // with the usual multiply-by-31 step, so equal models always produce equal hashes.
    int result = super.hashCode();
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
    // Only the component and the two click listeners are printed; the four lifecycle callbacks are
    // left out, and the parent's text is appended at the end.
    return "TodayPlayerHomeFinishVariationBSingleEpoxyModel_{"
        + "playerHomeComponent=" + playerHomeComponent
        + ", onClickListener=" + onClickListener
        + ", shareOnClickListener=" + shareOnClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used whenever `layout(int)` has not set another one.
    return R.layout.epoxy_model_today_player_home_finish_variation_b_single;
  }
}
