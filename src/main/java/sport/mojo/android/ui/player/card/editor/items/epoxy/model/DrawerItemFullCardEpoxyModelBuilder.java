/*
 * Describes the chainable setters for configuring a full-card drawer item model: identity, layout,
 * the item data and action, the subscription flag, click handling, and lifecycle and visibility
 * callbacks. Every setter returns the builder, so a whole model can be configured in one
 * expression, and DrawerItemFullCardEpoxyModel_ implements each of them.
 */
package sport.mojo.android.ui.player.card.editor.items.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LiteInventoryItemDto;
import sport.mojo.android.ui.player.card.editor.items.epoxy.controller.ItemsDrawerEpoxyController;

public interface DrawerItemFullCardEpoxyModelBuilder {
  /**
   * Each id overload folds its arguments into the model's single id, which Epoxy uses to match
   * this model against the one from the previous build.
   */
  DrawerItemFullCardEpoxyModelBuilder id(long id);

  DrawerItemFullCardEpoxyModelBuilder id(long id1, long id2);

  DrawerItemFullCardEpoxyModelBuilder id(CharSequence key);

  DrawerItemFullCardEpoxyModelBuilder id(CharSequence key, long id2);

  DrawerItemFullCardEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  DrawerItemFullCardEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource the model would otherwise inflate.
   */
  DrawerItemFullCardEpoxyModelBuilder layout(int layoutRes);

  DrawerItemFullCardEpoxyModelBuilder action(ItemsDrawerEpoxyController.Action action);

  DrawerItemFullCardEpoxyModelBuilder liteInventoryItem(LiteInventoryItemDto liteInventoryItem);

  DrawerItemFullCardEpoxyModelBuilder hasSubscription(boolean hasSubscription);

  /**
   * The typed listener is handed the model and its holder, while the plain View listener below
   * receives only the clicked view.
   */
  DrawerItemFullCardEpoxyModelBuilder onClickListener(
      OnModelClickListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> clickListener);

  DrawerItemFullCardEpoxyModelBuilder onClickListener(View.OnClickListener clickListener);

  /**
   * Lifecycle and visibility callbacks are typed to this model class and its Holder, so a listener
   * can read the model's fields without casting.
   */
  DrawerItemFullCardEpoxyModelBuilder onBind(
      OnModelBoundListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelBoundListener);

  DrawerItemFullCardEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelUnboundListener);

  DrawerItemFullCardEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  DrawerItemFullCardEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DrawerItemFullCardEpoxyModel_, DrawerItemFullCardEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * Lets the model report its own span size when shown in a grid.
   */
  DrawerItemFullCardEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
