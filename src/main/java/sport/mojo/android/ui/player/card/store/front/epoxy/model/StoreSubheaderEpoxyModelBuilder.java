/*
 * Declares the chainable setter contract for a store subheader model. Every method returns the
 * builder, so setters can be chained, and the listener types are tied to StoreSubheaderEpoxyModel_
 * and its Holder.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface StoreSubheaderEpoxyModelBuilder {
  /**
   * Takes an integer string resource id for the subheader text rather than the text itself.
   */
  StoreSubheaderEpoxyModelBuilder textStringResourceId(int textStringResourceId);

  StoreSubheaderEpoxyModelBuilder id(long id);

  StoreSubheaderEpoxyModelBuilder id(long id1, long id2);

  StoreSubheaderEpoxyModelBuilder id(CharSequence key);

  StoreSubheaderEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  StoreSubheaderEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The id overloads give several ways to build the model id from numbers or text keys.
   */
  StoreSubheaderEpoxyModelBuilder id(Number... ids);

  StoreSubheaderEpoxyModelBuilder layout(int layoutRes);

  StoreSubheaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The bind, unbind and visibility listeners are each set through their own method, so a caller
   * can set any subset.
   */
  StoreSubheaderEpoxyModelBuilder onBind(OnModelBoundListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> listener);

  StoreSubheaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> listener);

  StoreSubheaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> listener);

  StoreSubheaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreSubheaderEpoxyModel_, StoreSubheaderEpoxyModel.Holder> listener);
}
