/*
 * Lists the chainable setters callers use to configure a rarity row model before adding it to an
 * Epoxy controller. Every method returns the builder, so calls can be strung together. The
 * listener methods fix their type parameters to RarityEpoxyModel_ and RarityEpoxyModel.Holder, so
 * callbacks receive the concrete model and holder.
 */
package sport.mojo.android.ui.player.card.store.details.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.DisplayOddsDto;

/**
 * A builder interface for {@link RarityEpoxyModel_}.
 */
public interface RarityEpoxyModelBuilder {

  RarityEpoxyModelBuilder displayOdds(DisplayOddsDto displayOdds);

  RarityEpoxyModelBuilder id(long id);

  RarityEpoxyModelBuilder id(long id1, long id2);

  RarityEpoxyModelBuilder id(CharSequence id);

  RarityEpoxyModelBuilder id(CharSequence id1, long id2);

  /**
   * The id overloads are alternative ways to form the model's stable id, which should be unique
   * among sibling models for Epoxy's diffing to tell them apart.
   */
  RarityEpoxyModelBuilder id(CharSequence id1, CharSequence... idVarArgs);

  RarityEpoxyModelBuilder id(Number... ids);

  RarityEpoxyModelBuilder layout(int layoutRes);

  RarityEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RarityEpoxyModelBuilder onBind(
      OnModelBoundListener<RarityEpoxyModel_, RarityEpoxyModel.Holder> listener);

  RarityEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RarityEpoxyModel_, RarityEpoxyModel.Holder> listener);

  RarityEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RarityEpoxyModel_, RarityEpoxyModel.Holder> listener);

  RarityEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RarityEpoxyModel_, RarityEpoxyModel.Holder> listener);
}
