/*
 * Declares the chainable setters for StoreGroupDescriptionEpoxyModel_, which implements each one
 * by returning itself so that calls can be strung together. It covers the string resource to show,
 * the Epoxy id overloads, layout, span size and four lifecycle listeners typed on the concrete
 * model and its Holder.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to be used with {@link StoreGroupDescriptionEpoxyModel_}
 */
public interface StoreGroupDescriptionEpoxyModelBuilder {
  /**
   * Sets the string resource id shown by the model.
   */
  StoreGroupDescriptionEpoxyModelBuilder textStringResourceId(int textStringResourceId);

  /**
   * Each id overload gives the model its Epoxy identity from a different kind of key.
   */
  StoreGroupDescriptionEpoxyModelBuilder id(long id);

  StoreGroupDescriptionEpoxyModelBuilder id(Number... ids);

  StoreGroupDescriptionEpoxyModelBuilder id(long key1, long key2);

  StoreGroupDescriptionEpoxyModelBuilder id(CharSequence key);

  StoreGroupDescriptionEpoxyModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  StoreGroupDescriptionEpoxyModelBuilder id(CharSequence key, long id);

  StoreGroupDescriptionEpoxyModelBuilder layout(int layoutRes);

  StoreGroupDescriptionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Called after each bind with the model, its holder and the position.
   */
  StoreGroupDescriptionEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> listener);

  StoreGroupDescriptionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> listener);

  StoreGroupDescriptionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> listener);

  /**
   * Gets the visible percentages and pixel sizes of the view.
   */
  StoreGroupDescriptionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> listener);
}
