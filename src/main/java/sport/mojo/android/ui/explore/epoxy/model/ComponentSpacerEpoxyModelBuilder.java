/*
 * Declares the chainable setters for building a spacer model inside an Epoxy controller. Unlike
 * the carousel item builder, it carries no content and no click handlers. It covers only identity,
 * layout, lifecycle and visibility callbacks and span sizing, and each setter returns the builder
 * for chaining.
 */
package sport.mojo.android.ui.explore.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ComponentSpacerEpoxyModelBuilder {
  ComponentSpacerEpoxyModelBuilder id(long id);

  ComponentSpacerEpoxyModelBuilder id(long id1, long id2);

  ComponentSpacerEpoxyModelBuilder id(CharSequence key);

  ComponentSpacerEpoxyModelBuilder id(CharSequence key, long id);

  ComponentSpacerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Several numbers are combined into one id, which should stay the same for the same spacer
   * across rebuilds so Epoxy can diff.
   */
  ComponentSpacerEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the spacer's default layout with the given layout resource.
   */
  ComponentSpacerEpoxyModelBuilder layout(int layoutRes);

  ComponentSpacerEpoxyModelBuilder onBind(
      OnModelBoundListener<ComponentSpacerEpoxyModel_, ComponentSpacerEpoxyModel.Holder> listener);

  ComponentSpacerEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ComponentSpacerEpoxyModel_, ComponentSpacerEpoxyModel.Holder> listener);

  ComponentSpacerEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComponentSpacerEpoxyModel_, ComponentSpacerEpoxyModel.Holder> listener);

  ComponentSpacerEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComponentSpacerEpoxyModel_, ComponentSpacerEpoxyModel.Holder> listener);

  /**
   * Lets a grid layout ask the spacer for a span size instead of using the default.
   */
  ComponentSpacerEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
