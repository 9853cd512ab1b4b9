/*
 * Chainable builder contract for the today spacer model: the id overloads set its identity, layout
 * and spanSizeOverride control how it is shown, and four methods attach bind, unbind and
 * visibility callbacks. Each method returns the builder so calls can be chained.
 */
package sport.mojo.android.ui.home.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TodaySpacerEpoxyModelBuilder {

  /**
   * The id overloads all set the model identity from different key forms: one long, several
   * numbers, two longs, text keys, or a text key with a number.
   */
  TodaySpacerEpoxyModelBuilder id(long id);

  TodaySpacerEpoxyModelBuilder id(Number... ids);

  TodaySpacerEpoxyModelBuilder id(long id1, long id2);

  TodaySpacerEpoxyModelBuilder id(CharSequence key);

  TodaySpacerEpoxyModelBuilder id(CharSequence key1, CharSequence... key2s);

  TodaySpacerEpoxyModelBuilder id(CharSequence key, long id);

  TodaySpacerEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets the model choose its own span count when shown in a grid.
   */
  TodaySpacerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Callbacks are typed to the concrete TodaySpacerEpoxyModel_ and its Holder, so they receive
   * that model rather than a plain EpoxyModel.
   */
  TodaySpacerEpoxyModelBuilder onBind(OnModelBoundListener<TodaySpacerEpoxyModel_, TodaySpacerEpoxyModel.Holder> listener);

  TodaySpacerEpoxyModelBuilder onUnbind(OnModelUnboundListener<TodaySpacerEpoxyModel_, TodaySpacerEpoxyModel.Holder> listener);

  TodaySpacerEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TodaySpacerEpoxyModel_, TodaySpacerEpoxyModel.Holder> listener);

  TodaySpacerEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TodaySpacerEpoxyModel_, TodaySpacerEpoxyModel.Holder> listener);

}
