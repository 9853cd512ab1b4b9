/*
 * Declares the chained setters that configure a channel list footer row. They set five integer
 * resource ids for the header, title, message, icon image and icon color, plus a click handler,
 * the row's identity and layout, and callbacks for binding, unbinding and visibility. Every method
 * returns the builder itself so calls can be strung together, and ChannelListFooterItemEpoxyModel_
 * implements it.
 */
package sport.mojo.android.ui.chat.channel.list.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ChannelListFooterItemEpoxyModelBuilder {

  ChannelListFooterItemEpoxyModelBuilder headerStringResourceId(int headerStringResourceId);

  ChannelListFooterItemEpoxyModelBuilder titleStringResourceId(int titleStringResourceId);

  ChannelListFooterItemEpoxyModelBuilder messageStringResourceId(int messageStringResourceId);

  ChannelListFooterItemEpoxyModelBuilder iconDrawableResourceId(int iconDrawableResourceId);

  ChannelListFooterItemEpoxyModelBuilder iconColorResourceId(int iconColorResourceId);

  /**
   * Takes a listener that receives the model and its holder on click. The implementing class wraps
   * it into a plain view click listener, or clears the handler when given null.
   */
  ChannelListFooterItemEpoxyModelBuilder onClickListener(
      OnModelClickListener<ChannelListFooterItemEpoxyModel_, ChannelListFooterItemEpoxyModel.Holder> listener);

  /**
   * Sets the view click handler directly. Whichever of the two onClickListener overloads is called
   * last replaces the other.
   */
  ChannelListFooterItemEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * The id overloads give the row a stable identity, built from numbers, strings or a mix of both,
   * which the list uses to match rows across updates.
   */
  ChannelListFooterItemEpoxyModelBuilder id(long id);

  ChannelListFooterItemEpoxyModelBuilder id(long id1, long id2);

  ChannelListFooterItemEpoxyModelBuilder id(CharSequence key);

  ChannelListFooterItemEpoxyModelBuilder id(CharSequence key1, long id1);

  ChannelListFooterItemEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  ChannelListFooterItemEpoxyModelBuilder id(Number... ids);

  ChannelListFooterItemEpoxyModelBuilder layout(int layoutRes);

  ChannelListFooterItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Bind, unbind and visibility callbacks are held one per kind, so a later call replaces an
   * earlier one.
   */
  ChannelListFooterItemEpoxyModelBuilder onBind(
      OnModelBoundListener<ChannelListFooterItemEpoxyModel_, ChannelListFooterItemEpoxyModel.Holder> onModelBoundListener);

  ChannelListFooterItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ChannelListFooterItemEpoxyModel_, ChannelListFooterItemEpoxyModel.Holder> onModelUnboundListener);

  ChannelListFooterItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChannelListFooterItemEpoxyModel_, ChannelListFooterItemEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  ChannelListFooterItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChannelListFooterItemEpoxyModel_, ChannelListFooterItemEpoxyModel.Holder> onModelVisibilityChangedListener);
}
