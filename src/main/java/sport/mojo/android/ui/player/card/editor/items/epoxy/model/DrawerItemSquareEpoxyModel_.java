/*
 * Describes one square item in the items drawer as an Epoxy model, adding chainable setters,
 * optional lifecycle listeners and value-based equality on top of DrawerItemSquareEpoxyModel.
 * Every setter for model state calls onMutation before it writes, so Epoxy can reject a change to
 * a model that is already added to a controller. addTo records the model's state, and the pre-bind
 * and post-bind hooks check that state again. equals and hashCode compare the inventory item, the
 * applied count and the subscription flag by value, but compare listeners and the action only by
 * whether they are set. Epoxy's diffing therefore treats two models that differ only in their
 * callbacks as unchanged.
 */
package sport.mojo.android.ui.player.card.editor.items.epoxy.model;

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
import sport.mojo.android.ui.player.card.editor.items.epoxy.controller.ItemsDrawerEpoxyController;

public class DrawerItemSquareEpoxyModel_ extends DrawerItemSquareEpoxyModel implements GeneratedModel<DrawerItemSquareEpoxyModel.Holder>, DrawerItemSquareEpoxyModelBuilder {
  /**
   * This listener is optional and runs after each bind, and equals and hashCode look only at
   * whether it is set.
   */
  private OnModelBoundListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> onModelBoundListener;

  private OnModelUnboundListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and then the debug validation stores this model's state
    // so that the bind hooks below can detect any later change to it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DrawerItemSquareEpoxyModel.Holder object,
                               final int position) {
    // This check runs before the view is bound. For example, calling appliedCount(3) after addTo
    // with a count of 2 changes hashCode, so the change is reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DrawerItemSquareEpoxyModel.Holder object, int position) {
    if (onModelBoundListener != null) {
      // The listener runs before the second check, so a listener that changes the model during
      // bind is caught by the next line.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DrawerItemSquareEpoxyModel_ onBind(
      OnModelBoundListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> listener) {
    // onMutation runs before the field is assigned, so a model that is already added to a
    // controller fails without changing its state.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DrawerItemSquareEpoxyModel.Holder object) {
    // The superclass unbind runs first and the listener runs after it, which is the reverse of the
    // order in the visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public DrawerItemSquareEpoxyModel_ onUnbind(
      OnModelUnboundListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DrawerItemSquareEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The listener is notified before the superclass handles the new visibility state.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DrawerItemSquareEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DrawerItemSquareEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DrawerItemSquareEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ action(ItemsDrawerEpoxyController.Action action) {
    onMutation();
    // equals only checks whether action is null, so replacing one non-null action with another
    // does not count as a model change.
    this.action = action;
    return this;
  }

  public ItemsDrawerEpoxyController.Action action() {
    return action;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ liteInventoryItem(
      LiteInventoryItemDto liteInventoryItem) {
    onMutation();
    // The item is compared with its own equals, so an item with different content marks the model
    // as changed and rebinds it.
    this.liteInventoryItem = liteInventoryItem;
    return this;
  }

  public LiteInventoryItemDto liteInventoryItem() {
    return liteInventoryItem;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ appliedCount(int appliedCount) {
    onMutation();
    // The count is kept in the superclass through its setter, so reads go through getAppliedCount
    // and not through a field in this class.
    super.setAppliedCount(appliedCount);
    return this;
  }

  public int appliedCount() {
    return super.getAppliedCount();
  }

  @Override
  public DrawerItemSquareEpoxyModel_ hasSubscription(boolean hasSubscription) {
    onMutation();
    super.setHasSubscription(hasSubscription);
    return this;
  }

  public boolean hasSubscription() {
    return super.getHasSubscription();
  }

  @Override
  public DrawerItemSquareEpoxyModel_ onClickListener(
      OnModelClickListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> listener) {
    onMutation();
    // Passing null clears the click handler. Any other listener is wrapped so that Epoxy can hand
    // this model and the clicked view to the typed callback.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    // Both overloads write the same field, so whichever overload is called last replaces the
    // other's listener.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this, so a chain of calls keeps the
    // subclass type.
    super.id(id);
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ id(CharSequence key1, CharSequence... key2Extras) {
    super.id(key1, key2Extras);
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DrawerItemSquareEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DrawerItemSquareEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The holder is created empty, and Epoxy attaches it to the inflated view later.
    return new DrawerItemSquareEpoxyModel.Holder();
  }

  @Override
  public DrawerItemSquareEpoxyModel_ reset() {
    // reset sets every field back to its default (null, 0 or false) before super.reset clears the
    // base model state, so the model can be reused from a clean start.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    action = null;
    liteInventoryItem = null;
    super.setAppliedCount(0);
    super.setHasSubscription(false);
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DrawerItemSquareEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DrawerItemSquareEpoxyModel_ that = (DrawerItemSquareEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another does not count as a change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if ((action == null) != (that.action == null)) return false;
    // This is a null-safe value comparison: two null items are equal, and a null item never equals
    // a non-null one.
    if (liteInventoryItem != null ? !liteInventoryItem.equals(that.liteInventoryItem) : that.liteInventoryItem != null) return false;
    if (getHasSubscription() != that.getHasSubscription()) return false;
    if (getAppliedCount() != that.getAppliedCount()) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals, with each field that counts only by presence adding 1 or 0. For
    // example, with a superclass hash of h and only the bound listener set, this step gives
    // 31*h+1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (action != null ? 1 : 0);
    result = 31 * result + (liteInventoryItem != null ? liteInventoryItem.hashCode() : 0);
    result = 31 * result + (getHasSubscription() ? 1 : 0);
    // The count is added as it is. Large values simply wrap in int arithmetic, and equal counts
    // still produce equal hashes.
    result = 31 * result + getAppliedCount();
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The string leaves out the four lifecycle listeners and appends the superclass's own
    // description at the end.
    return "DrawerItemSquareEpoxyModel_{" +
        "action=" + action +
        ", liteInventoryItem=" + liteInventoryItem +
        ", appliedCount=" + getAppliedCount() +
        ", hasSubscription=" + getHasSubscription() +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout whenever layout() has not been called on the model.
    return R.layout.epoxy_model_drawer_item_square;
  }
}
