/*
 * Declares the chained setters for a clickable list item model whose name is given either as a
 * String or as a resource id. Each call returns the builder, so configuration reads as one chain
 * that ends where the model is added to an Epoxy controller. Listeners are typed to
 * FilterListFilterItemEpoxyModel_ and its Holder, so callbacks get the concrete model and its
 * bound views.
 */
package sport.mojo.android.ui.event.lesson.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Interface for generated model builders.
 */
public interface FilterListFilterItemEpoxyModelBuilder {

  /**
   * Ids must stay stable and unique within one list because Epoxy diffs models by id between
   * builds.
   */
  FilterListFilterItemEpoxyModelBuilder id(long id);

  FilterListFilterItemEpoxyModelBuilder id(long id1, long id2);

  FilterListFilterItemEpoxyModelBuilder id(CharSequence key);

  FilterListFilterItemEpoxyModelBuilder id(CharSequence key1, long id1);

  FilterListFilterItemEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  FilterListFilterItemEpoxyModelBuilder id(Number... ids);

  FilterListFilterItemEpoxyModelBuilder layout(int layoutRes);

  FilterListFilterItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This form passes the clicked model, its holder, the view and the adapter position; the
   * View.OnClickListener form below passes only the view.
   */
  FilterListFilterItemEpoxyModelBuilder onClickListener(
      OnModelClickListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> clickListener);

  FilterListFilterItemEpoxyModelBuilder onClickListener(View.OnClickListener clickListener);

  /**
   * The label can be set by this or by nameResourceId; this interface does not say which one wins
   * when both are set.
   */
  FilterListFilterItemEpoxyModelBuilder name(String name);

  FilterListFilterItemEpoxyModelBuilder nameResourceId(int nameResourceId);

  FilterListFilterItemEpoxyModelBuilder onBind(
      OnModelBoundListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> listener);

  FilterListFilterItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> listener);

  FilterListFilterItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> listener);

  FilterListFilterItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> listener);
}
