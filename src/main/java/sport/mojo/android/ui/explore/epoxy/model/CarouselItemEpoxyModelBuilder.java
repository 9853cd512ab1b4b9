/*
 * Describes the chainable setters used to build a carousel item model inside an Epoxy controller,
 * covering identity, layout, lifecycle and visibility callbacks, the shown LitePostDto, click
 * handling and span sizing. Each setter returns the builder, so calls chain, and
 * CarouselItemEpoxyModel_ implements it.
 */
package sport.mojo.android.ui.explore.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LitePostDto;

public interface CarouselItemEpoxyModelBuilder {
  CarouselItemEpoxyModelBuilder id(long id);

  CarouselItemEpoxyModelBuilder id(long id1, long id2);

  CarouselItemEpoxyModelBuilder id(CharSequence key);

  CarouselItemEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The key and any extra keys form one id, which should stay the same for the same item across
   * rebuilds so Epoxy can diff.
   */
  CarouselItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CarouselItemEpoxyModelBuilder id(Number... ids);

  CarouselItemEpoxyModelBuilder layout(int layoutRes);

  CarouselItemEpoxyModelBuilder onBind(
      OnModelBoundListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> listener);

  CarouselItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> listener);

  CarouselItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> listener);

  CarouselItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> listener);

  CarouselItemEpoxyModelBuilder litePost(LitePostDto litePost);

  /**
   * This form receives the model and holder at click time; the View.OnClickListener form below
   * takes a plain listener. In the implementation both write one field, so the last call wins.
   */
  CarouselItemEpoxyModelBuilder onClickListener(
      OnModelClickListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> onClickListener);

  CarouselItemEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * The same pair of forms for the save button, again sharing one field in the implementation.
   */
  CarouselItemEpoxyModelBuilder onSaveButtonClickListener(
      OnModelClickListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> onSaveButtonClickListener);

  CarouselItemEpoxyModelBuilder onSaveButtonClickListener(View.OnClickListener onSaveButtonClickListener);

  /**
   * Lets a grid layout give this item a span size other than the default.
   */
  CarouselItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
