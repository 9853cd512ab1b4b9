package sport.mojo.android.ui.player.card.store.front.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link StoreDescriptionEpoxyModel} instances.
 */
public interface StoreDescriptionEpoxyModelBuilder {
  /**
   * Registers a listener called after the model is bound.
   */
  StoreDescriptionEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> onModelBoundListener);

  /**
   * Registers a listener called after the model is unbound.
   */
  StoreDescriptionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> onModelUnboundListener);

  /**
   * Registers a listener called when the visibility state of the model changes.
   */
  StoreDescriptionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  /**
   * Registers a listener called when the visible part of the model changes.
   */
  StoreDescriptionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * Add a modifier to set different span sizes for this model.
   */
  StoreDescriptionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a modifier to change the layout resource id used for this model.
   */
  StoreDescriptionEpoxyModelBuilder layout(int layoutRes);

  /**
   * @param id a stable ID for the model
   */
  StoreDescriptionEpoxyModelBuilder id(long id);

  /**
   * @param id1 first part of a stable ID for the model
   * @param id2 second part of a stable ID for the model
   */
  StoreDescriptionEpoxyModelBuilder id(long id1, long id2);

  /**
   * @param key a stable and unique ID for the model
   */
  StoreDescriptionEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key a stable and unique ID for the model
   */
  StoreDescriptionEpoxyModelBuilder id(CharSequence key, long secondaryKey);

  /**
   * @param key a stable and unique ID for the model
   */
  StoreDescriptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param ids values combined into a stable ID for the model
   */
  StoreDescriptionEpoxyModelBuilder id(Number... ids);

  /**
   * @param textStringResourceId string resource id of the text shown by the {@link
   * StoreDescriptionEpoxyModel}
   */
  StoreDescriptionEpoxyModelBuilder textStringResourceId(int textStringResourceId);
}
