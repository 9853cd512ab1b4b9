/*
 * Fluent builder for the VariationA home finish model: each setter returns the builder so calls
 * chain, and the listener types are tied to TodayPlayerHomeFinishVariationAEpoxyModel_ and its
 * Holder so callbacks get that concrete model.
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

public interface TodayPlayerHomeFinishVariationAEpoxyModelBuilder {
  /**
   * The id overloads accept longs, char sequences or a mix, and each returns the builder.
   */
  TodayPlayerHomeFinishVariationAEpoxyModelBuilder id(long id);

  TodayPlayerHomeFinishVariationAEpoxyModelBuilder id(long id1, long id2);

  TodayPlayerHomeFinishVariationAEpoxyModelBuilder id(CharSequence key);

  TodayPlayerHomeFinishVariationAEpoxyModelBuilder id(CharSequence key, long id);

  TodayPlayerHomeFinishVariationAEpoxyModelBuilder id(CharSequence key1, CharSequence... key2s);

  TodayPlayerHomeFinishVariationAEpoxyModelBuilder id(Number... ids);

  /**
   * Lifecycle setters each store one listener; the callback receives the concrete model and its
   * Holder.
   */
  TodayPlayerHomeFinishVariationAEpoxyModelBuilder onBind(
      OnModelBoundListener<TodayPlayerHomeFinishVariationAEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelBoundListener);

  TodayPlayerHomeFinishVariationAEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TodayPlayerHomeFinishVariationAEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelUnboundListener);

  TodayPlayerHomeFinishVariationAEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationAEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  TodayPlayerHomeFinishVariationAEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationAEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * Sets the DTO that this variation displays.
   */
  TodayPlayerHomeFinishVariationAEpoxyModelBuilder playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent);

  TodayPlayerHomeFinishVariationAEpoxyModelBuilder layout(int layoutRes);

  TodayPlayerHomeFinishVariationAEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Only a main click listener is offered here; unlike TodayPlayerHomeFinishSingleEpoxyModel_,
   * there is no share listener setter.
   */
  TodayPlayerHomeFinishVariationAEpoxyModelBuilder onClickListener(
      OnModelClickListener<TodayPlayerHomeFinishVariationAEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> listener);

  /**
   * Overload for a plain View.OnClickListener, for a callback that needs no model, holder or
   * position.
   */
  TodayPlayerHomeFinishVariationAEpoxyModelBuilder onClickListener(View.OnClickListener listener);
}
