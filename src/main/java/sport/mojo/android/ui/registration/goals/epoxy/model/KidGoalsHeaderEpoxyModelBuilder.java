/*
 * Defines the chainable setters for the kid goals header row: identity, layout, span size, and
 * bind, unbind and visibility listeners typed to KidGoalsHeaderEpoxyModel_ and its Holder.
 */
package sport.mojo.android.ui.registration.goals.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for a {@link KidGoalsHeaderEpoxyModel}.
 */
public interface KidGoalsHeaderEpoxyModelBuilder {
  /**
   * Every id overload reduces its arguments to the model's single id, so equal arguments give
   * equal ids; rows in one list need distinct ids to be told apart.
   */
  KidGoalsHeaderEpoxyModelBuilder id(long id);

  KidGoalsHeaderEpoxyModelBuilder id(long id1, long id2);

  KidGoalsHeaderEpoxyModelBuilder id(CharSequence key);

  KidGoalsHeaderEpoxyModelBuilder id(CharSequence key, long id);

  KidGoalsHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  KidGoalsHeaderEpoxyModelBuilder id(Number... ids);

  /**
   * layout takes a layout resource that replaces the model's default layout.
   */
  KidGoalsHeaderEpoxyModelBuilder layout(int layoutRes);

  KidGoalsHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelBound);

  KidGoalsHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelUnbound);

  KidGoalsHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelVisibilityStateChanged);

  KidGoalsHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelVisibilityChanged);

  /**
   * spanSizeOverride supplies a callback that decides how many grid spans this row occupies.
   */
  KidGoalsHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
