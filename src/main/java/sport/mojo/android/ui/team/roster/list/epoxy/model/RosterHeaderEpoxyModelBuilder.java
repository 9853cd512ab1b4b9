/*
 * Declares the chainable setup calls for the roster header row model. Every method returns the
 * builder, so a chain can set lifecycle listeners, the header's title string resource, an id, a
 * layout and a span rule before the model is added to an Epoxy controller.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RosterHeaderEpoxyModelBuilder {
  RosterHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> listener);

  RosterHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> listener);

  RosterHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> listener);

  RosterHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> listener);

  /**
   * Takes an Android string resource id for the header title; RosterHeaderEpoxyModel_ stores it
   * and counts it in equality and hashing.
   */
  RosterHeaderEpoxyModelBuilder titleStringResourceId(int titleStringResourceId);

  /**
   * Each id overload gives the row its identity for Epoxy's list diffing.
   */
  RosterHeaderEpoxyModelBuilder id(long id);

  RosterHeaderEpoxyModelBuilder id(long id1, long id2);

  RosterHeaderEpoxyModelBuilder id(CharSequence key);

  RosterHeaderEpoxyModelBuilder id(CharSequence key, long id);

  RosterHeaderEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  RosterHeaderEpoxyModelBuilder id(Number... ids);

  RosterHeaderEpoxyModelBuilder layout(int layoutRes);

  RosterHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
