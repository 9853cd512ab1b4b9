/*
 * Epoxy model for a store subheader that holds one string resource id and a layout, and adds
 * optional bound, unbound and visibility callbacks on top of the base model. Chained setters
 * return this so a controller can configure the model fluently, and each setter that changes state
 * calls onMutation first. After addTo records the model, handlePreBind and handlePostBind check
 * that the state covered by hashCode (the resource id and which listeners are set) has not
 * changed. equals and hashCode feed Epoxy's diffing, so they must cover the same fields.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.R;

public class StoreSubheaderEpoxyModel_ extends StoreSubheaderEpoxyModel implements GeneratedModel<StoreSubheaderEpoxyModel.Holder>, StoreSubheaderEpoxyModelBuilder {
  /**
   * Set through onBind and called after each bind in handlePostBind; null means no callback. Only
   * whether it is set, not which instance it is, counts in equals and hashCode, and the same holds
   * for the other three listeners.
   */
  private OnModelBoundListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, so the model is registered with the controller before its state is
    // recorded for the later validate calls.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreSubheaderEpoxyModel.Holder object, final int position) {
    // Fails if anything covered by hashCode, such as the resource id, changed between addTo and
    // binding. The message names which window was broken.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreSubheaderEpoxyModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a bound listener that mutates the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreSubheaderEpoxyModel_ onBind(
      OnModelBoundListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> listener) {
    // Guards against setting a listener on a model that is already added to a controller, so it
    // must come before the assignment.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreSubheaderEpoxyModel.Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreSubheaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      StoreSubheaderEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is notified before the base implementation, which is the reverse of the order
    // in unbind.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreSubheaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StoreSubheaderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreSubheaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreSubheaderEpoxyModel_ textStringResourceId(int textStringResourceId) {
    // Rejects the change if the model is already added, then stores the id through the base
    // setter. equals, hashCode and toString all read this value.
    onMutation();
    super.setTextStringResourceId(textStringResourceId);
    return this;
  }

  public int textStringResourceId() {
    return super.getTextStringResourceId();
  }

  /**
   * This and the other id, layout, span and visibility overloads only narrow the return type to
   * this class so calls can keep chaining. The base class holds the state.
   */
  @Override
  public StoreSubheaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreSubheaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreSubheaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreSubheaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreSubheaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreSubheaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreSubheaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreSubheaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreSubheaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreSubheaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreSubheaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreSubheaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new holder, so no holder is shared between views.
    return new StoreSubheaderEpoxyModel.Holder();
  }

  @Override
  public StoreSubheaderEpoxyModel_ reset() {
    // Clears every listener and the resource id before the base reset, returning the model to its
    // unconfigured state so it can be reused.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTextStringResourceId(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreSubheaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    StoreSubheaderEpoxyModel_ that = (StoreSubheaderEpoxyModel_) o;
    // Listeners are compared by whether they are set, not by instance. Replacing one listener with
    // another therefore keeps two models equal, so Epoxy's diff sees no change.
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
    if (getTextStringResourceId() != that.getTextStringResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with each listener adding 1 or 0. With base hash h, only a bound listener
    // set and resource id 5, the result is ((((h*31+1)*31)*31)*31)*31+5.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTextStringResourceId();
    return result;
  }

  @Override
  public String toString() {
    // Shows only the resource id, followed by the base model's own string.
    return "StoreSubheaderEpoxyModel_{"
        + "textStringResourceId=" + getTextStringResourceId()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.epoxy_model_store_subheader;
  }
}
