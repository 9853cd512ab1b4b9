/*
 * Declares the chainable setters for the Variation B home model. Each returns the builder, so a
 * caller can set the id, layout, callbacks, component and listeners in one expression. Besides a
 * click listener it has a share click listener, and each comes in a model-aware form and a plain
 * View.OnClickListener form.
 */
package sport.mojo.android.ui.home.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.PlayerHomeComponentDto;

/**
 * Generated file. Do not modify! 
 */
public interface TodayPlayerHomeFinishVariationBEpoxyModelBuilder {

  /**
   * The id overloads let a caller key the model by a number, by several numbers, or by strings
   * with an optional number or extra strings.
   */
  TodayPlayerHomeFinishVariationBEpoxyModelBuilder id(long id);

  TodayPlayerHomeFinishVariationBEpoxyModelBuilder id(Number... arg0);

  TodayPlayerHomeFinishVariationBEpoxyModelBuilder id(long arg0, long arg1);

  TodayPlayerHomeFinishVariationBEpoxyModelBuilder id(CharSequence arg0);

  TodayPlayerHomeFinishVariationBEpoxyModelBuilder id(CharSequence arg0, CharSequence... arg1);

  TodayPlayerHomeFinishVariationBEpoxyModelBuilder id(CharSequence arg0, long arg1);

  /**
   * Overrides the model's default layout resource.
   */
  TodayPlayerHomeFinishVariationBEpoxyModelBuilder layout(int layoutRes);

  /**
   * The lifecycle callbacks are typed to TodayPlayerHomeFinishVariationBEpoxyModel_ and its
   * Holder, so a listener receives the concrete model and holder.
   */
  TodayPlayerHomeFinishVariationBEpoxyModelBuilder onBind(
      OnModelBoundListener<TodayPlayerHomeFinishVariationBEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelBoundListener);

  TodayPlayerHomeFinishVariationBEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TodayPlayerHomeFinishVariationBEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelUnboundListener);

  TodayPlayerHomeFinishVariationBEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationBEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  TodayPlayerHomeFinishVariationBEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationBEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelVisibilityChangedListener);

  TodayPlayerHomeFinishVariationBEpoxyModelBuilder playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent);

  /**
   * The model-aware form receives the model and holder on click, while the View.OnClickListener
   * form receives only the view.
   */
  TodayPlayerHomeFinishVariationBEpoxyModelBuilder onClickListener(
      OnModelClickListener<TodayPlayerHomeFinishVariationBEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onClickListener);

  TodayPlayerHomeFinishVariationBEpoxyModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  /**
   * A second listener pair, separate from onClickListener and with the same two forms, for the
   * share action.
   */
  TodayPlayerHomeFinishVariationBEpoxyModelBuilder shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeFinishVariationBEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> shareOnClickListener);

  TodayPlayerHomeFinishVariationBEpoxyModelBuilder shareOnClickListener(
      View.OnClickListener shareOnClickListener);

  /**
   * Callback that supplies this model's span size when it is shown in a grid.
   */
  TodayPlayerHomeFinishVariationBEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
