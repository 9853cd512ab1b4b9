/*
 * Defines the chainable setters used to configure an items-drawer group header model: its id,
 * layout, span size, a message flag, a title, and bind, unbind and visibility listeners. Each
 * setter returns the builder, so a controller can set several values in one call chain. The
 * listener parameters are typed to ItemsDrawerGroupHeaderEpoxyModel_ and its Holder, so callbacks
 * receive that concrete model.
 */
package sport.mojo.android.ui.player.card.editor.items.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ItemsDrawerGroupHeaderEpoxyModelBuilder {
  /**
   * The id overloads turn longs, numbers or character keys into the model's Epoxy id, and that id
   * must stay stable for diffing to match headers between builds.
   */
  ItemsDrawerGroupHeaderEpoxyModelBuilder id(long id);

  ItemsDrawerGroupHeaderEpoxyModelBuilder id(long id1, long id2);

  ItemsDrawerGroupHeaderEpoxyModelBuilder id(CharSequence key);

  ItemsDrawerGroupHeaderEpoxyModelBuilder id(CharSequence key, long id);

  ItemsDrawerGroupHeaderEpoxyModelBuilder id(CharSequence key1, CharSequence... key2Extras);

  ItemsDrawerGroupHeaderEpoxyModelBuilder id(Number... ids);

  ItemsDrawerGroupHeaderEpoxyModelBuilder layout(int layoutRes);

  ItemsDrawerGroupHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The message flag and the title are the only header-specific values that this builder exposes.
   */
  ItemsDrawerGroupHeaderEpoxyModelBuilder showMojoPlusMessage(boolean showMojoPlusMessage);

  ItemsDrawerGroupHeaderEpoxyModelBuilder title(String title);

  /**
   * The bound listener receives the concrete header model and its holder after each bind.
   */
  ItemsDrawerGroupHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<ItemsDrawerGroupHeaderEpoxyModel_, ItemsDrawerGroupHeaderEpoxyModel.Holder> listener);

  ItemsDrawerGroupHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ItemsDrawerGroupHeaderEpoxyModel_, ItemsDrawerGroupHeaderEpoxyModel.Holder> listener);

  ItemsDrawerGroupHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemsDrawerGroupHeaderEpoxyModel_, ItemsDrawerGroupHeaderEpoxyModel.Holder> listener);

  ItemsDrawerGroupHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemsDrawerGroupHeaderEpoxyModel_, ItemsDrawerGroupHeaderEpoxyModel.Holder> listener);
}
