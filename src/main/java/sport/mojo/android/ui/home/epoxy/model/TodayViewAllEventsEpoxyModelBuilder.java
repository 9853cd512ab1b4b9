/*
 * Declares the chainable configuration calls for TodayViewAllEventsEpoxyModel_: six id overloads,
 * bind, unbind and visibility callbacks, a click listener in two forms, a layout and a span-size
 * override. Each call returns the builder so calls can be chained, and the generic parameters tie
 * the callbacks to TodayViewAllEventsEpoxyModel_ and its Holder.
 */
package sport.mojo.android.ui.home.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TodayViewAllEventsEpoxyModelBuilder {
  TodayViewAllEventsEpoxyModelBuilder id(long _id);

  TodayViewAllEventsEpoxyModelBuilder id(long _id1, long _id2);

  TodayViewAllEventsEpoxyModelBuilder id(CharSequence _key);

  TodayViewAllEventsEpoxyModelBuilder id(CharSequence _key, long _id);

  /**
   * The first key is a separate parameter, so at least one key must always be given.
   */
  TodayViewAllEventsEpoxyModelBuilder id(CharSequence _key1, CharSequence... _keys);

  TodayViewAllEventsEpoxyModelBuilder id(Number... _ids);

  TodayViewAllEventsEpoxyModelBuilder onBind(
      OnModelBoundListener<TodayViewAllEventsEpoxyModel_, TodayViewAllEventsEpoxyModel.Holder> listener);

  TodayViewAllEventsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TodayViewAllEventsEpoxyModel_, TodayViewAllEventsEpoxyModel.Holder> listener);

  TodayViewAllEventsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayViewAllEventsEpoxyModel_, TodayViewAllEventsEpoxyModel.Holder> listener);

  TodayViewAllEventsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayViewAllEventsEpoxyModel_, TodayViewAllEventsEpoxyModel.Holder> listener);

  /**
   * This form passes the model and its holder to the callback, while the View.OnClickListener form
   * below passes only the clicked view.
   */
  TodayViewAllEventsEpoxyModelBuilder onClickListener(
      OnModelClickListener<TodayViewAllEventsEpoxyModel_, TodayViewAllEventsEpoxyModel.Holder> listener);

  TodayViewAllEventsEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  TodayViewAllEventsEpoxyModelBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans the model takes instead of the default.
   */
  TodayViewAllEventsEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
