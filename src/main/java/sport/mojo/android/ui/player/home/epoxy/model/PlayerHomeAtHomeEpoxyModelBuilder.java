/*
 * Lists the chained setters a controller uses to configure a PlayerHomeAtHomeEpoxyModel_. These
 * cover list identity, layout and span size, bind and visibility callbacks, the component data and
 * two click targets. Every method returns the builder so calls can be chained, and
 * PlayerHomeAtHomeEpoxyModel_ implements each one by returning itself.
 */
package sport.mojo.android.ui.player.home.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.PlayerHomeAtHomeComponentDto;

/**
 * A builder interface for {@link sport.mojo.android.ui.player.home.epoxy.model.PlayerHomeAtHomeEpoxyModel_ PlayerHomeAtHomeEpoxyModel_ } objects.
 */
public interface PlayerHomeAtHomeEpoxyModelBuilder {
  /**
   * Each id overload turns its arguments into the model's id, which Epoxy uses to match models
   * between list rebuilds when it diffs.
   */
  PlayerHomeAtHomeEpoxyModelBuilder id(long id);

  PlayerHomeAtHomeEpoxyModelBuilder id(long id1, long id2);

  PlayerHomeAtHomeEpoxyModelBuilder id(CharSequence key);

  PlayerHomeAtHomeEpoxyModelBuilder id(CharSequence key, long id);

  PlayerHomeAtHomeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlayerHomeAtHomeEpoxyModelBuilder id(Number... ids);

  PlayerHomeAtHomeEpoxyModelBuilder layout(int arg0);

  PlayerHomeAtHomeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  PlayerHomeAtHomeEpoxyModelBuilder onBind(OnModelBoundListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> listener);

  PlayerHomeAtHomeEpoxyModelBuilder onUnbind(OnModelUnboundListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> listener);

  PlayerHomeAtHomeEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> listener);

  PlayerHomeAtHomeEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> listener);

  /**
   * Supplies the data object the model renders; it takes part in equality, so a different
   * component makes Epoxy treat the model as changed.
   */
  PlayerHomeAtHomeEpoxyModelBuilder playerHomeAtHomeComponent(
      PlayerHomeAtHomeComponentDto playerHomeAtHomeComponent);

  /**
   * Each click target has two overloads. This form is wrapped so the callback receives the model
   * and its position, while the View.OnClickListener form below receives only the clicked view.
   */
  PlayerHomeAtHomeEpoxyModelBuilder cardOnClickListener(
      OnModelClickListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> cardOnClickListener);

  PlayerHomeAtHomeEpoxyModelBuilder cardOnClickListener(View.OnClickListener cardOnClickListener);

  PlayerHomeAtHomeEpoxyModelBuilder viewAllOnClickListener(
      OnModelClickListener<PlayerHomeAtHomeEpoxyModel_, PlayerHomeAtHomeEpoxyModel.Holder> viewAllOnClickListener);

  PlayerHomeAtHomeEpoxyModelBuilder viewAllOnClickListener(View.OnClickListener viewAllOnClickListener);
}
