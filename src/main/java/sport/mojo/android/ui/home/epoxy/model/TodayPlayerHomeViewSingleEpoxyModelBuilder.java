/*
 * Declares chainable setters for TodayPlayerHomeViewSingleEpoxyModel_, and each one returns the
 * builder so calls can be chained. Its listener types pair that model with
 * TodayPlayerHomeViewEpoxyModel.Holder, so it shares a holder type with the today-player model. It
 * covers ids, layout, lifecycle and click listeners, the DTO and span size, but has no show or
 * hide setters.
 */
package sport.mojo.android.ui.home.epoxy.model;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.PlayerHomeComponentDto;

public interface TodayPlayerHomeViewSingleEpoxyModelBuilder {

  /**
   * The id overloads take numbers, pairs of numbers or char sequences, and the char sequence keys
   * may be null.
   */
  TodayPlayerHomeViewSingleEpoxyModelBuilder id(long id);

  TodayPlayerHomeViewSingleEpoxyModelBuilder id(long key1, long key2);

  TodayPlayerHomeViewSingleEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  TodayPlayerHomeViewSingleEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      CharSequence... keyN);

  TodayPlayerHomeViewSingleEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long id);

  TodayPlayerHomeViewSingleEpoxyModelBuilder id(Number... ids);

  TodayPlayerHomeViewSingleEpoxyModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

  /**
   * The lifecycle listeners receive the single model together with the shared holder type.
   */
  TodayPlayerHomeViewSingleEpoxyModelBuilder onBind(
      OnModelBoundListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  TodayPlayerHomeViewSingleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  TodayPlayerHomeViewSingleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  TodayPlayerHomeViewSingleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  TodayPlayerHomeViewSingleEpoxyModelBuilder playerHomeComponent(
      @Nullable PlayerHomeComponentDto playerHomeComponent);

  /**
   * Each click action has two overloads: one takes a listener that also receives the model, and
   * the other takes a plain View.OnClickListener that may be null.
   */
  TodayPlayerHomeViewSingleEpoxyModelBuilder onClickListener(
      OnModelClickListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  TodayPlayerHomeViewSingleEpoxyModelBuilder onClickListener(
      @androidx.annotation.Nullable View.OnClickListener onClickListener);

  TodayPlayerHomeViewSingleEpoxyModelBuilder shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  TodayPlayerHomeViewSingleEpoxyModelBuilder shareOnClickListener(
      @androidx.annotation.Nullable View.OnClickListener shareOnClickListener);

  /**
   * Sets a span size callback for this model, and null is allowed.
   */
  TodayPlayerHomeViewSingleEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
