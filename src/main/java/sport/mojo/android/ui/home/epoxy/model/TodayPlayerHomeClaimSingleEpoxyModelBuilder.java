/*
 * Chaining setter contract for a single-item variant of the claim row. Its callbacks are typed to
 * TodayPlayerHomeClaimSingleEpoxyModel_, but it reuses TodayPlayerHomeClaimEpoxyModel.Holder as
 * the holder. Every method returns the builder itself so that configuration can be chained.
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

public interface TodayPlayerHomeClaimSingleEpoxyModelBuilder {
  /**
   * The id overloads cover numeric, text and mixed keys. Epoxy uses the resulting id to match rows
   * across updates.
   */
  TodayPlayerHomeClaimSingleEpoxyModelBuilder id(long id);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder id(CharSequence key);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder id(CharSequence key, long id);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder id(Number... arg);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder id(long id1, long id2);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder layout(int arg);

  /**
   * Sets the DTO that the row displays.
   */
  TodayPlayerHomeClaimSingleEpoxyModelBuilder playerHomeComponent(PlayerHomeComponentDto playerHomeComponent);

  /**
   * The bind, unbind and visibility hooks pass listeners that receive the single-variant model
   * type together with the shared holder type.
   */
  TodayPlayerHomeClaimSingleEpoxyModelBuilder onBind(
      OnModelBoundListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  /**
   * Each click action can be set either as a model-aware callback or as a plain
   * View.OnClickListener.
   */
  TodayPlayerHomeClaimSingleEpoxyModelBuilder onClickListener(
      OnModelClickListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeClaimSingleEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener);

  TodayPlayerHomeClaimSingleEpoxyModelBuilder shareOnClickListener(
      View.OnClickListener shareOnClickListener);

  /**
   * Lets the row override its span size when it is placed in a grid layout.
   */
  TodayPlayerHomeClaimSingleEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
