/*
 * Declares the chained configuration calls for the title row model. These cover identity, layout,
 * bind, unbind and visibility hooks typed to that model and its holder, span size, and the
 * LiteKidDto it carries.
 */
package sport.mojo.android.ui.player.home.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LiteKidDto;

/**
 * Builder interface for configuring the title Epoxy model through chained calls.
 */
public interface PlayerHomeTitleEpoxyModelBuilder {
  /**
   * Each id overload builds the model's identity from different inputs, such as numbers, string
   * keys or a mix. Every method returns the builder so that calls can be chained.
   */
  PlayerHomeTitleEpoxyModelBuilder id(long id);

  PlayerHomeTitleEpoxyModelBuilder id(long id1, long id2);

  PlayerHomeTitleEpoxyModelBuilder id(CharSequence key);

  PlayerHomeTitleEpoxyModelBuilder id(CharSequence key, long id);

  PlayerHomeTitleEpoxyModelBuilder id(CharSequence key1, CharSequence... key2s);

  PlayerHomeTitleEpoxyModelBuilder id(Number... ids);

  PlayerHomeTitleEpoxyModelBuilder layout(int layoutRes);

  PlayerHomeTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<PlayerHomeTitleEpoxyModel_, PlayerHomeTitleEpoxyModel.Holder> listener);

  PlayerHomeTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PlayerHomeTitleEpoxyModel_, PlayerHomeTitleEpoxyModel.Holder> listener);

  PlayerHomeTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlayerHomeTitleEpoxyModel_, PlayerHomeTitleEpoxyModel.Holder> listener);

  PlayerHomeTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PlayerHomeTitleEpoxyModel_, PlayerHomeTitleEpoxyModel.Holder> listener);

  PlayerHomeTitleEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This is the only method here that is specific to this row. It supplies the model's kid data.
   */
  PlayerHomeTitleEpoxyModelBuilder liteKid(LiteKidDto liteKid);
}
