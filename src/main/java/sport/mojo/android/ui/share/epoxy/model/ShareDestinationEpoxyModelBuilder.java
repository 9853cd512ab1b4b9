/*
 * Defines the chainable setters for a share destination row model. Every method returns the
 * builder, so calls can be chained, and ShareDestinationEpoxyModel_ is the class that implements
 * them. Callers set the destination, checked state and listeners, then give the row an id before
 * it goes to an Epoxy controller.
 */
package sport.mojo.android.ui.share.epoxy.model;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.ui.share.ShareViewModel;

/**
 * A builder interface to generate {@link ShareDestinationEpoxyModel} models.
 */
public interface ShareDestinationEpoxyModelBuilder {
  /**
   * @param layoutRes The layout resource ID of a layout to inflate.
   */
  ShareDestinationEpoxyModelBuilder layout(int layoutRes);

  /**
   * The destination this row shows; the implementing model compares it by value in equals and
   * hashCode, so a different destination marks the row as changed.
   */
  ShareDestinationEpoxyModelBuilder shareDestination(
      ShareViewModel.ShareDestination shareDestination);

  /**
   * Checked state of the row's control; reset returns it to false.
   */
  ShareDestinationEpoxyModelBuilder checked(boolean checked);

  ShareDestinationEpoxyModelBuilder onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  /**
   * Model-aware overload; the implementation wraps a non-null listener into a plain CompoundButton
   * listener and clears the listener on null.
   */
  ShareDestinationEpoxyModelBuilder onCheckedChangeListener(
      OnModelCheckedChangeListener<ShareDestinationEpoxyModel_, ShareDestinationEpoxyModel.Holder> onCheckedChangeListener);

  /**
   * Listener called after the row is bound; it is compared only by whether it is set.
   */
  ShareDestinationEpoxyModelBuilder onBind(
      OnModelBoundListener<ShareDestinationEpoxyModel_, ShareDestinationEpoxyModel.Holder> onModelBoundListener);

  ShareDestinationEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ShareDestinationEpoxyModel_, ShareDestinationEpoxyModel.Holder> onModelUnboundListener);

  ShareDestinationEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShareDestinationEpoxyModel_, ShareDestinationEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  ShareDestinationEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShareDestinationEpoxyModel_, ShareDestinationEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * The id overloads identify the row across rebuilds for diffing; they differ only in how the id
   * is formed from numbers or strings.
   */
  ShareDestinationEpoxyModelBuilder id(long id);

  ShareDestinationEpoxyModelBuilder id(long id1, long id2);

  ShareDestinationEpoxyModelBuilder id(CharSequence key);

  ShareDestinationEpoxyModelBuilder id(CharSequence key, long id);

  ShareDestinationEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ShareDestinationEpoxyModelBuilder id(Number... ids);

  /**
   * Lets a grid layout give this row a custom span size.
   */
  ShareDestinationEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
