/*
 * Declares the chainable setters used to set up a fan-zone header model: the event container, an
 * unread message count, click handlers, ids, layout, span size and lifecycle listeners. Every
 * method returns the builder, so calls can be chained in one expression.
 */
package sport.mojo.android.ui.home.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.FanZoneLiveEventContainerDto;

public interface TodayFanZoneHeaderEpoxyModelBuilder {

  TodayFanZoneHeaderEpoxyModelBuilder fanZoneLiveEventContainer(
      FanZoneLiveEventContainerDto fanZoneLiveEventContainer);

  /**
   * A plain int; this interface puts no limit on its range.
   */
  TodayFanZoneHeaderEpoxyModelBuilder unreadFanZoneMessageCount(int unreadFanZoneMessageCount);

  /**
   * Overload taking a plain View listener, which does not receive the model or holder.
   */
  TodayFanZoneHeaderEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * The id overloads accept different key shapes: numbers, number pairs, strings, or a string
   * mixed with a number.
   */
  TodayFanZoneHeaderEpoxyModelBuilder id(long id);

  TodayFanZoneHeaderEpoxyModelBuilder id(Number... ids);

  TodayFanZoneHeaderEpoxyModelBuilder id(long key1, long key2);

  TodayFanZoneHeaderEpoxyModelBuilder id(CharSequence key);

  TodayFanZoneHeaderEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  TodayFanZoneHeaderEpoxyModelBuilder id(CharSequence key, long id);

  TodayFanZoneHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * The lifecycle listener types are tied to TodayFanZoneHeaderEpoxyModel_ and its Holder, so
   * callbacks receive those exact types.
   */
  TodayFanZoneHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<TodayFanZoneHeaderEpoxyModel_, TodayFanZoneHeaderEpoxyModel.Holder> listener);

  TodayFanZoneHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TodayFanZoneHeaderEpoxyModel_, TodayFanZoneHeaderEpoxyModel.Holder> listener);

  TodayFanZoneHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayFanZoneHeaderEpoxyModel_, TodayFanZoneHeaderEpoxyModel.Holder> listener);

  TodayFanZoneHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayFanZoneHeaderEpoxyModel_, TodayFanZoneHeaderEpoxyModel.Holder> listener);

  /**
   * Model-aware overload: its listener receives the header model and holder along with the click.
   */
  TodayFanZoneHeaderEpoxyModelBuilder onClickListener(
      OnModelClickListener<TodayFanZoneHeaderEpoxyModel_, TodayFanZoneHeaderEpoxyModel.Holder> listener);

  TodayFanZoneHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
