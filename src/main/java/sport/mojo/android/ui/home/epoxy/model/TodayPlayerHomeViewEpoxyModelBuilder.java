/*
 * Declares the chained setter surface for a `TodayPlayerHomeViewEpoxyModel_` item, in which each
 * call returns the builder so ids, layout, data and listeners can be set in one expression. Its
 * listener parameters are typed to that model and its `Holder`, so callbacks receive the concrete
 * model and view holder.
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

public interface TodayPlayerHomeViewEpoxyModelBuilder {
  /**
   * The `id` overloads accept numbers, strings or a mix of the two, for building a stable id that
   * Epoxy uses to match items across updates.
   */
  TodayPlayerHomeViewEpoxyModelBuilder id(long id);

  TodayPlayerHomeViewEpoxyModelBuilder id(Number... ids);

  TodayPlayerHomeViewEpoxyModelBuilder id(long id1, long id2);

  TodayPlayerHomeViewEpoxyModelBuilder id(CharSequence key);

  TodayPlayerHomeViewEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  TodayPlayerHomeViewEpoxyModelBuilder id(CharSequence key, long id);

  TodayPlayerHomeViewEpoxyModelBuilder layout(int layoutRes);

  TodayPlayerHomeViewEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TodayPlayerHomeViewEpoxyModelBuilder onBind(
      OnModelBoundListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  TodayPlayerHomeViewEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  TodayPlayerHomeViewEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  TodayPlayerHomeViewEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  /**
   * This takes the DTO the item displays.
   */
  TodayPlayerHomeViewEpoxyModelBuilder playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent);

  /**
   * Each click action has two overloads: one takes a model-aware callback, and the other takes a
   * plain `View.OnClickListener` for the same action.
   */
  TodayPlayerHomeViewEpoxyModelBuilder onClickListener(
      OnModelClickListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  TodayPlayerHomeViewEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  TodayPlayerHomeViewEpoxyModelBuilder shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener);

  TodayPlayerHomeViewEpoxyModelBuilder shareOnClickListener(
      View.OnClickListener shareOnClickListener);
}
