/*
 * Concrete Epoxy model for a drawer item shown as a full card, adding to
 * DrawerItemFullCardEpoxyModel the chainable setters, optional callbacks, change checks and value
 * equality that Epoxy relies on. Each setter calls onMutation before writing a field so Epoxy can
 * flag a change made after the model was added, and handlePreBind and handlePostBind repeat that
 * check around binding. The bound, unbound and visibility listeners are held here and called
 * around the parent's own handling. equals and hashCode let diffing tell whether a rebuilt model
 * differs from the one on screen.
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

public class DrawerItemFullCardEpoxyModel_ extends DrawerItemFullCardEpoxyModel implements GeneratedModel<DrawerItemFullCardEpoxyModel.Holder>, DrawerItemFullCardEpoxyModelBuilder {
  /**
   * Optional lifecycle and visibility callbacks; null means none is set, and each one is checked
   * for null before it is called.
   */
  private OnModelBoundListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DrawerItemFullCardEpoxyModel_() {
    super();
  }

  /**
   * Adds the model to the controller, then registers it for the state checks that
   * validateStateHasNotChangedSinceAdded performs later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and compares the model's current state with the state recorded
   * at addTo; the message names this stage so a failure shows when the change happened.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DrawerItemFullCardEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the state check after it, so a listener that changes the
   * model is reported as a change during bind.
   */
  @Override
  public void handlePostBind(final DrawerItemFullCardEpoxyModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Callback setters call onMutation too, because whether each listener is present is part of
   * equals and hashCode.
   */
  @Override
  public DrawerItemFullCardEpoxyModel_ onBind(
      OnModelBoundListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The parent's unbind runs before the unbound listener, so the listener is called after the
   * model's own unbind logic.
   */
  @Override
  public void unbind(DrawerItemFullCardEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ onUnbind(
      OnModelUnboundListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Here the listener runs before the parent's handling, the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DrawerItemFullCardEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Same order for the percentage and pixel visibility callback: the listener first, then the
   * parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DrawerItemFullCardEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Equality looks only at whether an action is set, so replacing one non-null action with another
   * is not treated as a change by diffing.
   */
  @Override
  public DrawerItemFullCardEpoxyModel_ action(ItemsDrawerEpoxyController.Action action) {
    onMutation();
    this.action = action;
    return this;
  }

  public ItemsDrawerEpoxyController.Action action() {
    return this.action;
  }

  /**
   * The item is compared with its own equals, so a different item value makes diffing treat the
   * model as changed.
   */
  @Override
  public DrawerItemFullCardEpoxyModel_ liteInventoryItem(LiteInventoryItemDto liteInventoryItem) {
    onMutation();
    this.liteInventoryItem = liteInventoryItem;
    return this;
  }

  public LiteInventoryItemDto liteInventoryItem() {
    return this.liteInventoryItem;
  }

  /**
   * Unlike the action and the item, the flag is reached through the parent's setter and getter,
   * which reset and the equality methods also use.
   */
  @Override
  public DrawerItemFullCardEpoxyModel_ hasSubscription(boolean hasSubscription) {
    onMutation();
    super.setHasSubscription(hasSubscription);
    return this;
  }

  public boolean hasSubscription() {
    return super.getHasSubscription();
  }

  /**
   * A typed listener is wrapped into a View.OnClickListener so both overloads share the one
   * onClickListener field; null clears the field instead of being wrapped.
   */
  @Override
  public DrawerItemFullCardEpoxyModel_ onClickListener(
      final OnModelClickListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores the plain listener as given, replacing any earlier listener, typed or plain.
   */
  @Override
  public DrawerItemFullCardEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  /**
   * The id, layout, span and visibility overrides only narrow the return type to this class, so a
   * chain keeps access to the setters above; the parent does the actual work.
   */
  @Override
  public DrawerItemFullCardEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DrawerItemFullCardEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Makes a new Holder each time Epoxy needs one for a new view; the parent view is not used.
   */
  @Override
  protected DrawerItemFullCardEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new DrawerItemFullCardEpoxyModel.Holder();
  }

  /**
   * The layout used unless layout() was called with another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_drawer_item_full_card;
  }

  /**
   * Returns every field this class sets to null or false, including the click listener, and only
   * then lets the parent reset its own state.
   */
  @Override
  public DrawerItemFullCardEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.action = null;
    this.liteInventoryItem = null;
    super.setHasSubscription(false);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Diffing uses this to decide whether a model with the same id has changed. Listeners, the
   * action and the click listener count only by presence, so swapping one non-null lambda for
   * another still compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DrawerItemFullCardEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DrawerItemFullCardEpoxyModel_ that = (DrawerItemFullCardEpoxyModel_) o;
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
    if ((action == null) != (that.action == null)) {
      return false;
    }
    // Among these fields only the item and the subscription flag compare by value; the item's own
    // equals decides whether it counts as changed.
    if (liteInventoryItem != null ? !liteInventoryItem.equals(that.liteInventoryItem) : that.liteInventoryItem != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if (getHasSubscription() != that.getHasSubscription()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Must mirror equals: a presence bit for each listener and the action, the full hash for the
    // item, and a bit for the subscription flag. With everything null or false the result is
    // super.hashCode() times 31^8. Int overflow wraps and is harmless here.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (action != null ? 1 : 0);
    result = 31 * result + (liteInventoryItem != null ? liteInventoryItem.hashCode() : 0);
    result = 31 * result + (onClickListener == null ? 0 : 1);
    // Example: with only this flag set and a parent hash h, the result is h*31^8 + 1, one more
    // than the all-empty case.
    result = 31 * result + (getHasSubscription() ? 1 : 0);
    return result;
  }

  /**
   * Shows the action, item, flag and click listener before the parent's text; the four lifecycle
   * and visibility listeners are left out.
   */
  @Override
  public String toString() {
    return "DrawerItemFullCardEpoxyModel_{"
        + "action=" + action
        + ", liteInventoryItem=" + liteInventoryItem
        + ", hasSubscription=" + getHasSubscription()
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
