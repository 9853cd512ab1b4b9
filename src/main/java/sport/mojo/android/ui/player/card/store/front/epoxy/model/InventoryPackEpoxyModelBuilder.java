package sport.mojo.android.ui.player.card.store.front.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LiteInventoryItemDto;

/**
 * A builder interface to generate {@link InventoryPackEpoxyModel} instances.
 */
public interface InventoryPackEpoxyModelBuilder {
  /**
   * Sets the inventory item shown by this model.
   */
  InventoryPackEpoxyModelBuilder liteInventoryItem(LiteInventoryItemDto liteInventoryItem);

  /**
   * Sets the click listener of this model.
   */
  InventoryPackEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * Sets a click listener that also receives the model and its holder.
   */
  InventoryPackEpoxyModelBuilder onClickListener(
      OnModelClickListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onClickListener);

  /**
   * Registers a listener called after the model is bound.
   */
  InventoryPackEpoxyModelBuilder onBind(
      OnModelBoundListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelBoundListener);

  /**
   * Registers a listener called after the model is unbound.
   */
  InventoryPackEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelUnboundListener);

  /**
   * Registers a listener called when the visibility state of the model changes.
   */
  InventoryPackEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  /**
   * Registers a listener called when the visible part of the model changes.
   */
  InventoryPackEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InventoryPackEpoxyModel_, InventoryPackEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * Add a modifier to set different span sizes for this model.
   */
  InventoryPackEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a modifier to change the layout resource id used for this model.
   */
  InventoryPackEpoxyModelBuilder layout(int layoutRes);

  /**
   * @param id a stable ID for the model
   */
  InventoryPackEpoxyModelBuilder id(long id);

  /**
   * @param id1 first part of a stable ID for the model
   * @param id2 second part of a stable ID for the model
   */
  InventoryPackEpoxyModelBuilder id(long id1, long id2);

  /**
   * @param key a stable and unique ID for the model
   */
  InventoryPackEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key a stable and unique ID for the model
   */
  InventoryPackEpoxyModelBuilder id(CharSequence key, long secondaryKey);

  /**
   * @param key a stable and unique ID for the model
   */
  InventoryPackEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param ids values combined into a stable ID for the model
   */
  InventoryPackEpoxyModelBuilder id(Number... ids);
}
