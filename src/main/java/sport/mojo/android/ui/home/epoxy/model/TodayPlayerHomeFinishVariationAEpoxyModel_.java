/*
 * Epoxy model for one home-screen item that adds chainable setters to
 * TodayPlayerHomeFinishVariationAEpoxyModel: the PlayerHomeComponentDto, a click listener, bind
 * and unbind callbacks, and visibility callbacks. Each setter calls onMutation before it stores a
 * value, so Epoxy can refuse changes once the model has been added to a controller. handlePreBind
 * and handlePostBind check that the model state has not changed since it was added. equals and
 * hashCode compare playerHomeComponent by value but compare listeners only by whether they are
 * set, and that comparison decides whether a diff rebinds the view.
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

public class TodayPlayerHomeFinishVariationAEpoxyModel_ extends TodayPlayerHomeFinishVariationAEpoxyModel implements GeneratedModel<TodayPlayerHomeFinishVariationAEpoxyModel.Holder>, TodayPlayerHomeFinishVariationAEpoxyModelBuilder {
  /**
   * Optional per-model callbacks; null means the matching hook does nothing, and a non-null value
   * only counts as "set" for equality.
   */
  private OnModelBoundListener<TodayPlayerHomeFinishVariationAEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TodayPlayerHomeFinishVariationAEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationAEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationAEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has taken the model, so the state used by the later
    // validateStateHasNotChangedSinceAdded checks includes everything set before addTo.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder boundHolder,
      final int position) {
    // Throws if any setter ran between addTo and binding, which would let the bound view differ
    // from what the diff saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind validation, so a listener that changes the
      // model during the bind is also caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * Note: the listener is only compared by whether it is set when models are diffed.
   */
  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ onBind(
      OnModelBoundListener<TodayPlayerHomeFinishVariationAEpoxyModel_, Holder> listener) {
    // onMutation comes before the assignment so that a change made after the model was added is
    // rejected before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbinds first; the listener sees the holder only after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * Note: the listener is only compared by whether it is set when models are diffed.
   */
  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayPlayerHomeFinishVariationAEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener runs before the superclass handler, which is the opposite order to
      // unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Register a listener that will be called when this model visibility state changes.
   * <p>
   * For listening to visibility percentage changes, use
   * {@link #onVisibilityChanged(OnModelVisibilityChangedListener)}.
   */
  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationAEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   * <p>
   * For listening to visibility state changes instead, use
   * {@link #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
   */
  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationAEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent) {
    onMutation();
    this.playerHomeComponent = playerHomeComponent;
    return this;
  }

  public PlayerHomeComponentDto playerHomeComponent() {
    return this.playerHomeComponent;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ onClickListener(
      OnModelClickListener<TodayPlayerHomeFinishVariationAEpoxyModel_, Holder> onClickListener) {
    onMutation();
    // A null argument clears the listener rather than being wrapped, so onClickListener() returns
    // null and equality treats the listener as unset.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to a plain View.OnClickListener, so both
      // overloads store into the same field and the last one called wins.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ layout(
      int layoutRes) {
    // Overrides getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Creates a holder with no parent or view yet; the superclass fills it from the inflated
    // layout.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout(int) was never called.
    return R.layout.epoxy_model_today_player_home_finish_variation_a;
  }

  @Override
  public TodayPlayerHomeFinishVariationAEpoxyModel_ reset() {
    // Clears every field, listeners included, before the superclass reset, leaving the model as if
    // newly built apart from what super.reset restores.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    playerHomeComponent = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TodayPlayerHomeFinishVariationAEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TodayPlayerHomeFinishVariationAEpoxyModel_ that = (TodayPlayerHomeFinishVariationAEpoxyModel_) o;
    // Listeners are compared only by whether each is null. Two models that differ only in which
    // non-null click listener they hold are equal, so a diff does not rebind and the view keeps
    // the listener from the earlier bind.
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
    // The only field compared by value, so any change in the DTO's own equals result makes the
    // models unequal and triggers a rebind.
    if (playerHomeComponent != null ? !playerHomeComponent.equals(that.playerHomeComponent) : that.playerHomeComponent != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0, which matches equals: models that are equal by presence of listeners
    // also get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (playerHomeComponent != null ? playerHomeComponent.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the DTO and the click listener appear; the bind and visibility callbacks are left out
    // of the string.
    return "TodayPlayerHomeFinishVariationAEpoxyModel_{" +
        "playerHomeComponent=" + playerHomeComponent +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
