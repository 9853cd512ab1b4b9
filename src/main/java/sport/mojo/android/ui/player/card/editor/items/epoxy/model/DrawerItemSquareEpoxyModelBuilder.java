/*
 * Describes the chainable setters for configuring a square drawer item model, the same set as the
 * full-card builder plus an applied count. Each setter returns the builder so a whole model can be
 * configured in one expression, and the lifecycle and visibility callbacks are typed to
 * DrawerItemSquareEpoxyModel_ and its Holder.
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

public interface DrawerItemSquareEpoxyModelBuilder {
  /**
   * Each id overload folds its arguments into the model's single id, which Epoxy uses to match
   * this model across rebuilds.
   */
  DrawerItemSquareEpoxyModelBuilder id(long id);

  DrawerItemSquareEpoxyModelBuilder id(long id1, long id2);

  DrawerItemSquareEpoxyModelBuilder id(CharSequence key);

  DrawerItemSquareEpoxyModelBuilder id(CharSequence key, long id2);

  DrawerItemSquareEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  DrawerItemSquareEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource the model would otherwise inflate.
   */
  DrawerItemSquareEpoxyModelBuilder layout(int layoutRes);

  DrawerItemSquareEpoxyModelBuilder action(ItemsDrawerEpoxyController.Action action);

  DrawerItemSquareEpoxyModelBuilder liteInventoryItem(LiteInventoryItemDto liteInventoryItem);

  DrawerItemSquareEpoxyModelBuilder hasSubscription(boolean hasSubscription);

  /**
   * The one setter the full-card builder lacks; it takes a plain int, and any limits on the count
   * are up to the implementing model.
   */
  DrawerItemSquareEpoxyModelBuilder appliedCount(int appliedCount);

  /**
   * Two click overloads share one slot: the typed listener gets the model and its holder, the
   * plain one only the clicked view.
   */
  DrawerItemSquareEpoxyModelBuilder onClickListener(
      OnModelClickListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> clickListener);

  DrawerItemSquareEpoxyModelBuilder onClickListener(View.OnClickListener clickListener);

  /**
   * As with clicks, these callbacks receive this model type and its Holder, so listeners can read
   * the model's fields without casting.
   */
  DrawerItemSquareEpoxyModelBuilder onBind(
      OnModelBoundListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> onModelBoundListener);

  DrawerItemSquareEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> onModelUnboundListener);

  DrawerItemSquareEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  DrawerItemSquareEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DrawerItemSquareEpoxyModel_, DrawerItemSquareEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * Lets the model report its own span size when shown in a grid.
   */
  DrawerItemSquareEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
