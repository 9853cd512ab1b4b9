/*
 * Declares the chainable setter API for the filter header model. Every method returns the builder
 * so calls can be chained, and FilterListHeaderEpoxyModel_ supplies the bodies. It covers the
 * title resource, Epoxy ids, layout, span size, and the bound, unbound and visibility listeners.
 */
package sport.mojo.android.ui.event.lesson.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link FilterListHeaderEpoxyModel_} instances.
 */
public interface FilterListHeaderEpoxyModelBuilder {
  /**
   * Layout resource id for the model
   * @param layoutRes new layout resource id
   */
  FilterListHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * Takes a resource id for the header's title; no plain string setter is declared here.
   */
  FilterListHeaderEpoxyModelBuilder titleResourceId(
      int titleResourceId);

  /**
   * Numbers, strings or a mix of both can serve as the key, and list diffing matches the header
   * across rebuilds by that key.
   */
  FilterListHeaderEpoxyModelBuilder id(long id);

  FilterListHeaderEpoxyModelBuilder id(long id1, long id2);

  FilterListHeaderEpoxyModelBuilder id(CharSequence key);

  FilterListHeaderEpoxyModelBuilder id(CharSequence key, long id);

  FilterListHeaderEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  FilterListHeaderEpoxyModelBuilder id(Number... ids);

  FilterListHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The listener types are tied to the header's own model and holder, so callbacks receive those
   * types without casts.
   */
  FilterListHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<FilterListHeaderEpoxyModel_, FilterListHeaderEpoxyModel.Holder> listener);

  FilterListHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FilterListHeaderEpoxyModel_, FilterListHeaderEpoxyModel.Holder> listener);

  FilterListHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterListHeaderEpoxyModel_, FilterListHeaderEpoxyModel.Holder> listener);

  FilterListHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterListHeaderEpoxyModel_, FilterListHeaderEpoxyModel.Holder> listener);
}
