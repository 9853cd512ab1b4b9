package sport.mojo.android.ui.practice.print.epoxy.model;

import android.graphics.Bitmap;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on the generated EpoxyModel subclass.
 */
public interface PdfPageEpoxyModelBuilder {
  /**
   * @param id Stable id used to differentiate models of the same class.
   */
  PdfPageEpoxyModelBuilder id(long id);

  /**
   * @param id1 First value used to generate a stable id.
   * @param id2 Second value used to generate a stable id.
   */
  PdfPageEpoxyModelBuilder id(long id1, long id2);

  /**
   * @param key Key used to generate a stable id.
   */
  PdfPageEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key Key used to generate an id.
   * @param id Value combined with the key to generate an id.
   */
  PdfPageEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * @param key First key used to generate an id.
   * @param keys Any additional keys used to generate an id.
   */
  PdfPageEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * @param ids Stable ids. See {@link EpoxyModel#id(Number...)}
   */
  PdfPageEpoxyModelBuilder id(Number... ids);

  /**
   * @param layoutRes Layout resource used for the item.
   */
  PdfPageEpoxyModelBuilder layout(int layoutRes);

  /**
   * @param listener Called when the model is bound to a view.
   */
  PdfPageEpoxyModelBuilder onBind(
      OnModelBoundListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> listener);

  /**
   * @param listener Called when the model is unbound from a view.
   */
  PdfPageEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> listener);

  /**
   * @param listener Called when the visible size of the model's view changes.
   */
  PdfPageEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> listener);

  /**
   * @param listener Called when the visibility state of the model's view changes.
   */
  PdfPageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> listener);

  /**
   * @param spanSizeCallback Overrides the span size of this model in a grid layout.
   */
  PdfPageEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the page image to show. The implementing model calls onMutation() before it stores the
   * value, so set the bitmap while building the model, before it is added to a controller. The
   * bitmap counts in equals and hashCode, so giving it a different bitmap makes the page differ
   * from its previous model and get bound again.
   */
  PdfPageEpoxyModelBuilder bitmap(Bitmap bitmap);
}
