/*
 * Adds mutation tracking, optional lifecycle and visibility listeners, value equality and a
 * default layout to InventoryPackEpoxyModel, so an Epoxy controller can diff and bind inventory
 * pack rows. Setters for the listeners, the item and the click handler call onMutation before
 * changing a field and return this for chaining. addTo and the bind hooks then validate that no
 * change happens after the model is added. equals and hashCode compare the inventory item by value
 * but compare listeners only by whether they are set, so swapping one listener for another does
 * not count as a change. reset nulls the listeners, the item and the click handler, then resets
 * the parent.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.model;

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
import sport.mojo.android.api.model.LiteInventoryItemDto;

public class InventoryPackEpoxyModel_ extends InventoryPackEpoxyModel implements GeneratedModel<InventoryPackEpoxyModel.Holder>, InventoryPackEpoxyModelBuilder {
  /**
   * Optional callbacks; each stays null until set and is invoked only when non-null.
   */
  private OnModelBoundListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller's debug validation record this model's state, so later changes can be
    // detected.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, InventoryPackEpoxyModel.Holder object,
      final int position) {
    // Runs before binding; if a field changed after addTo, validation fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(InventoryPackEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs first, so the check afterwards also catches any field that the
      // listener or the bind call changed.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InventoryPackEpoxyModel_ onBind(
      OnModelBoundListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelBoundListener) {
    // onMutation comes before the assignment, so a change to a model that is already added can be
    // caught before the field is overwritten.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(InventoryPackEpoxyModel.Holder object) {
    // The parent's unbind runs before the listener, so the listener sees the holder after that
    // step.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InventoryPackEpoxyModel_ onUnbind(
      OnModelUnboundListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InventoryPackEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener runs before the parent's handling, the reverse of the order in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InventoryPackEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InventoryPackEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InventoryPackEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ liteInventoryItem(LiteInventoryItemDto liteInventoryItem) {
    onMutation();
    // The item is stored as given; null is allowed and compares equal only to another null item.
    this.liteInventoryItem = liteInventoryItem;
    return this;
  }

  public LiteInventoryItemDto liteInventoryItem() {
    return liteInventoryItem;
  }

  @Override
  public InventoryPackEpoxyModel_ onClickListener(
      OnModelClickListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onClickListener) {
    onMutation();
    // A null listener clears the click handler instead of wrapping null. Otherwise the model-aware
    // listener is adapted to a plain View.OnClickListener, so both overloads share one field.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Overwrites any wrapped listener set through the other overload.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public InventoryPackEpoxyModel_ id(long id) {
    // The id overloads only delegate to the parent and return this typed as the subclass, so a
    // chain keeps access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ show() {
    // show and hide are overridden only to keep the subclass return type for chaining.
    super.show();
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InventoryPackEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected InventoryPackEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new InventoryPackEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets a different resource.
    return R.layout.epoxy_model_inventory_pack;
  }

  @Override
  public InventoryPackEpoxyModel_ reset() {
    // Fields here are nulled before super.reset clears the base state, and the model is returned
    // for further chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    liteInventoryItem = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InventoryPackEpoxyModel_)) {
      return false;
    }
    // super.equals covers base state, such as id and layout, before the fields here are compared.
    if (!super.equals(o)) {
      return false;
    }
    InventoryPackEpoxyModel_ that = (InventoryPackEpoxyModel_) o;
    // Listeners are compared by presence only: two models with different non-null listeners are
    // equal, so replacing a lambda on each build does not register as a change.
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
    // The only field compared by value; two items match when LiteInventoryItemDto.equals says so,
    // or when both are null.
    if (liteInventoryItem != null ? !liteInventoryItem.equals(that.liteInventoryItem) : that.liteInventoryItem != null) {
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
    // The hash mirrors equals: each listener adds 1 when present and 0 when absent. For example,
    // with a base hash of 0, only the bound listener set and a null item, the running result goes
    // 1, 31, 961, 29791, 923521, 28629151; larger values wrap on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (liteInventoryItem != null ? liteInventoryItem.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the item and the click listener, then the parent's string; the other listeners are
    // left out.
    return "InventoryPackEpoxyModel_{"
        + "liteInventoryItem=" + liteInventoryItem
        + ", onClickListener=" + onClickListener
        + "}" + super.toString();
  }
}
