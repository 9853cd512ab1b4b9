/*
 * Declares the chainable configuration calls for the finish row of the player home screen. These
 * cover id forms, layout, span size, four bind and visibility lifecycle listeners, the
 * PlayerHomeComponentDto, and main and share click handlers. Every method returns the builder
 * type, so callers can chain settings without naming the concrete model class.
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

public interface TodayPlayerHomeFinishEpoxyModelBuilder {
  /**
   * Six id overloads accept a long, two longs, a key, a key with a long, several keys, or several
   * numbers.
   */
  TodayPlayerHomeFinishEpoxyModelBuilder id(long id);

  TodayPlayerHomeFinishEpoxyModelBuilder id(long id1, long id2);

  TodayPlayerHomeFinishEpoxyModelBuilder id(CharSequence key);

  TodayPlayerHomeFinishEpoxyModelBuilder id(CharSequence key1, long key2);

  TodayPlayerHomeFinishEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  TodayPlayerHomeFinishEpoxyModelBuilder id(Number... ids);

  TodayPlayerHomeFinishEpoxyModelBuilder layout(int layoutRes);

  /**
   * The lifecycle listeners are typed to TodayPlayerHomeFinishEpoxyModel_ and its Holder, so
   * callbacks receive the concrete model and view holder.
   */
  TodayPlayerHomeFinishEpoxyModelBuilder onBind(
      OnModelBoundListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelBoundListener);

  TodayPlayerHomeFinishEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelUnboundListener);

  TodayPlayerHomeFinishEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  TodayPlayerHomeFinishEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelVisibilityChangedListener);

  TodayPlayerHomeFinishEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  TodayPlayerHomeFinishEpoxyModelBuilder playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent);

  /**
   * Each click action has two forms: one taking a model-aware listener, and one taking a plain
   * View.OnClickListener.
   */
  TodayPlayerHomeFinishEpoxyModelBuilder onClickListener(
      OnModelClickListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> listener);

  TodayPlayerHomeFinishEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * The share action has the same pair of overloads as the main click listener.
   */
  TodayPlayerHomeFinishEpoxyModelBuilder shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> listener);

  TodayPlayerHomeFinishEpoxyModelBuilder shareOnClickListener(
      View.OnClickListener shareOnClickListener);
}
