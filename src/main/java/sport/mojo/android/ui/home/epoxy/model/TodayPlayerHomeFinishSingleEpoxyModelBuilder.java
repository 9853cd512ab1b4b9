/*
 * Declares the chainable setters for TodayPlayerHomeFinishSingleEpoxyModel_. Each setter returns
 * the builder, so several fields can be set in one expression. Listener types are parameterised on
 * that single model but reuse TodayPlayerHomeFinishEpoxyModel.Holder, so callbacks receive the
 * same holder type as the finish model.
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

public interface TodayPlayerHomeFinishSingleEpoxyModelBuilder {
  /**
   * The id overloads give different ways to form one stable identity for the row: a number, a pair
   * of numbers, text keys or text combined with a number.
   */
  TodayPlayerHomeFinishSingleEpoxyModelBuilder id(long id);

  TodayPlayerHomeFinishSingleEpoxyModelBuilder id(long id1, long id2);

  TodayPlayerHomeFinishSingleEpoxyModelBuilder id(CharSequence key);

  TodayPlayerHomeFinishSingleEpoxyModelBuilder id(CharSequence key1,
      CharSequence... key2s);

  TodayPlayerHomeFinishSingleEpoxyModelBuilder id(CharSequence key, long id);

  TodayPlayerHomeFinishSingleEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the default layout resource for this one model instance.
   */
  TodayPlayerHomeFinishSingleEpoxyModelBuilder layout(int layoutRes);

  TodayPlayerHomeFinishSingleEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four lifecycle hooks take listeners typed on the single model, so a callback gets the
   * concrete model and its holder without a cast.
   */
  TodayPlayerHomeFinishSingleEpoxyModelBuilder onBind(
      OnModelBoundListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelBoundListener);

  TodayPlayerHomeFinishSingleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelUnboundListener);

  TodayPlayerHomeFinishSingleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  TodayPlayerHomeFinishSingleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * The player home component is the data that the row displays.
   */
  TodayPlayerHomeFinishSingleEpoxyModelBuilder playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent);

  /**
   * Each click setter comes in two forms: one typed on the model and holder, and one taking a
   * plain View.OnClickListener.
   */
  TodayPlayerHomeFinishSingleEpoxyModelBuilder onClickListener(
      OnModelClickListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onClickListener);

  TodayPlayerHomeFinishSingleEpoxyModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  /**
   * The share setters mirror the click setters but target the share action.
   */
  TodayPlayerHomeFinishSingleEpoxyModelBuilder shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> shareOnClickListener);

  TodayPlayerHomeFinishSingleEpoxyModelBuilder shareOnClickListener(
      View.OnClickListener shareOnClickListener);
}
