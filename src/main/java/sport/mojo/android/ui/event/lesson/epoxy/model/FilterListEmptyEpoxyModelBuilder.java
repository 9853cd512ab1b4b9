/*
 * Declares the chained setters that configure a list model carrying a message given as a resource
 * id. Every method returns the same builder type, so calls can be strung together before the model
 * is added to an Epoxy controller. Bind, unbind and visibility listeners are typed to
 * FilterListEmptyEpoxyModel_ and its Holder.
 */
package sport.mojo.android.ui.event.lesson.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Interface for generated model builders.
 */
public interface FilterListEmptyEpoxyModelBuilder {

  /**
   * Epoxy matches models across rebuilds by id to diff the list, so each model in one list needs a
   * distinct, stable id; the overloads below reduce their parts to that single id.
   */
  FilterListEmptyEpoxyModelBuilder id(long id);

  FilterListEmptyEpoxyModelBuilder id(long id1, long id2);

  FilterListEmptyEpoxyModelBuilder id(CharSequence key);

  FilterListEmptyEpoxyModelBuilder id(CharSequence key1, long id1);

  FilterListEmptyEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  FilterListEmptyEpoxyModelBuilder id(Number... ids);

  FilterListEmptyEpoxyModelBuilder layout(int layoutRes);

  FilterListEmptyEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes an Android resource id, such as one from R.string, rather than the text itself.
   */
  FilterListEmptyEpoxyModelBuilder messageResourceId(int messageResourceId);

  FilterListEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<FilterListEmptyEpoxyModel_, FilterListEmptyEpoxyModel.Holder> listener);

  FilterListEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FilterListEmptyEpoxyModel_, FilterListEmptyEpoxyModel.Holder> listener);

  FilterListEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterListEmptyEpoxyModel_, FilterListEmptyEpoxyModel.Holder> listener);

  FilterListEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterListEmptyEpoxyModel_, FilterListEmptyEpoxyModel.Holder> listener);
}
