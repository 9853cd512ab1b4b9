/*
 * Declares the fluent builder for filter-list item models, covering ids, the bind, unbind and
 * visibility listeners, the text and flag fields, and the station and row click listeners. Every
 * method returns the builder so calls can be chained. Listener types are tied to
 * FilterListListItemEpoxyModel_ and its Holder, so callbacks receive the concrete model.
 */
package sport.mojo.android.ui.event.lesson.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface FilterListListItemEpoxyModelBuilder {
  /**
   * The id overloads accept a number, a pair of numbers, strings or a mix of the two, so callers
   * can key a row on whatever identifies it.
   */
  FilterListListItemEpoxyModelBuilder id(long id);

  FilterListListItemEpoxyModelBuilder id(long id1, long id2);

  FilterListListItemEpoxyModelBuilder id(CharSequence key);

  FilterListListItemEpoxyModelBuilder id(Number... ids);

  FilterListListItemEpoxyModelBuilder id(CharSequence key1, CharSequence... key2All);

  FilterListListItemEpoxyModelBuilder id(CharSequence key, long id);

  FilterListListItemEpoxyModelBuilder onBind(
      OnModelBoundListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> onModelBoundListener);

  FilterListListItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> onModelUnboundListener);

  FilterListListItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  FilterListListItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * The name, description and imageUrl setters take plain strings for the row's content.
   */
  FilterListListItemEpoxyModelBuilder name(String name);

  FilterListListItemEpoxyModelBuilder description(String description);

  FilterListListItemEpoxyModelBuilder imageUrl(String imageUrl);

  /**
   * Each boolean setter sets one independent flag on the row.
   */
  FilterListListItemEpoxyModelBuilder locked(boolean locked);

  FilterListListItemEpoxyModelBuilder saved(boolean saved);

  FilterListListItemEpoxyModelBuilder canBeStation(boolean canBeStation);

  FilterListListItemEpoxyModelBuilder durationMismatched(boolean durationMismatched);

  /**
   * The station click listener comes in two forms: one that also receives the model and holder,
   * and a plain Android View.OnClickListener.
   */
  FilterListListItemEpoxyModelBuilder onStationClickListener(
      OnModelClickListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> onStationClickListener);

  FilterListListItemEpoxyModelBuilder onStationClickListener(
      View.OnClickListener onStationClickListener);

  /**
   * The row click listener has the same two forms as the station click listener.
   */
  FilterListListItemEpoxyModelBuilder onClickListener(
      OnModelClickListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> onClickListener);

  FilterListListItemEpoxyModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  /**
   * Sets the layout resource that the row is inflated from.
   */
  FilterListListItemEpoxyModelBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans this row takes up.
   */
  FilterListListItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
