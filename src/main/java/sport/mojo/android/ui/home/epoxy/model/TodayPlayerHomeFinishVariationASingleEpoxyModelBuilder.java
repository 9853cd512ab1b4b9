/*
 * Chainable setter contract for TodayPlayerHomeFinishVariationASingleEpoxyModel_, with every
 * method returning the builder so calls can be chained. The listener types pair that single model
 * with TodayPlayerHomeFinishVariationAEpoxyModel.Holder, so callbacks get the same holder type as
 * the variation A model.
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
 * A builder interface to generate {@link sport.mojo.android.ui.home.epoxy.model.TodayPlayerHomeFinishVariationASingleEpoxyModel_} instances.
 */
public interface TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder {

  /**
   * The id overloads give the model a stable identity across diffs, either from numbers, from
   * strings, or from a string with a number.
   */
  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder id(long id);

  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder id(long id1, long id2);

  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder id(CharSequence key);

  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder id(CharSequence key, long id);

  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder id(Number... ids);

  /**
   * Change the layout for this model
   */
  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder layout(int layoutRes);

  /**
   * Holds the data that the bound view shows.
   */
  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent);

  /**
   * Runs when the model is bound to a view; unbind and the visibility callbacks below follow the
   * same pattern and receive this single-model type.
   */
  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder onBind(
      OnModelBoundListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> listener);

  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> listener);

  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> listener);

  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> listener);

  /**
   * Two click overloads: this one gets the model and holder, while the one below takes a plain
   * view listener; setting either replaces the other.
   */
  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder onClickListener(
      OnModelClickListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> listener);

  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * Lets the model give its own span size in a grid layout instead of the default.
   */
  TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
