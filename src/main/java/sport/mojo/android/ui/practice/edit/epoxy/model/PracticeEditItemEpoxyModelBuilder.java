package sport.mojo.android.ui.practice.edit.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Every setter returns the builder so calls can be chained. Each id overload turns its keys into a
 * single long id. Ids must be unique within one list, because Epoxy diffs models by id; two rows
 * with the same id would be treated as one. The index overload lets a repeated key, such as the
 * same name at positions 0 and 1, still give distinct ids. Each click listener has two forms. A
 * plain View.OnClickListener receives only the view. An OnModelClickListener also receives the
 * bound model, its holder and the adapter position, so a delete, increment, decrement or replace
 * handler can tell which row was tapped.
 */
public interface PracticeEditItemEpoxyModelBuilder {
  /**
   * @param key the key of the item for which to return the ID.
   */
  PracticeEditItemEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key The key to base the id on.
   */
  PracticeEditItemEpoxyModelBuilder id(CharSequence key, long index);

  /**
   * @param key The first key to use in creating the id.
   * @param otherKeys Other keys to use in creating the id.
   */
  PracticeEditItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param id The id of the model.
   */
  PracticeEditItemEpoxyModelBuilder id(long id);

  /**
   * @param first The first id to use in creating a hashCode
   * @param second The second id to use in creating a hashCode
   */
  PracticeEditItemEpoxyModelBuilder id(long first, long second);

  /**
   * @param ids An array of numbers to use in creating an id.
   */
  PracticeEditItemEpoxyModelBuilder id(Number... ids);

  /**
   * Layout Resource
   */
  PracticeEditItemEpoxyModelBuilder layout(int layoutRes);

  /**
   * @param durationMinutes Sets the value of durationMinutes
   */
  PracticeEditItemEpoxyModelBuilder durationMinutes(long durationMinutes);

  /**
   * @param name Sets the value of name
   */
  PracticeEditItemEpoxyModelBuilder name(String name);

  /**
   * @param clickListener Sets the value of onDeleteButtonClickListener
   */
  PracticeEditItemEpoxyModelBuilder onDeleteButtonClickListener(
      OnModelClickListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> clickListener);

  /**
   * @param clickListener Sets the value of onDeleteButtonClickListener
   */
  PracticeEditItemEpoxyModelBuilder onDeleteButtonClickListener(View.OnClickListener clickListener);

  /**
   * @param clickListener Sets the value of onIncrementButtonClickListener
   */
  PracticeEditItemEpoxyModelBuilder onIncrementButtonClickListener(
      OnModelClickListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> clickListener);

  /**
   * @param clickListener Sets the value of onIncrementButtonClickListener
   */
  PracticeEditItemEpoxyModelBuilder onIncrementButtonClickListener(View.OnClickListener clickListener);

  /**
   * @param clickListener Sets the value of onDecrementButtonClickListener
   */
  PracticeEditItemEpoxyModelBuilder onDecrementButtonClickListener(
      OnModelClickListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> clickListener);

  /**
   * @param clickListener Sets the value of onDecrementButtonClickListener
   */
  PracticeEditItemEpoxyModelBuilder onDecrementButtonClickListener(View.OnClickListener clickListener);

  /**
   * @param clickListener Sets the value of onItemClickListener
   */
  PracticeEditItemEpoxyModelBuilder onItemClickListener(
      OnModelClickListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> clickListener);

  /**
   * @param clickListener Sets the value of onItemClickListener
   */
  PracticeEditItemEpoxyModelBuilder onItemClickListener(View.OnClickListener clickListener);

  /**
   * @param clickListener Sets the value of onReplaceButtonClickListener
   */
  PracticeEditItemEpoxyModelBuilder onReplaceButtonClickListener(
      OnModelClickListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> clickListener);

  /**
   * @param clickListener Sets the value of onReplaceButtonClickListener
   */
  PracticeEditItemEpoxyModelBuilder onReplaceButtonClickListener(View.OnClickListener clickListener);

  /**
   * @param listener Model field setter
   */
  PracticeEditItemEpoxyModelBuilder onBind(
      OnModelBoundListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> listener);

  /**
   * @param listener Model field setter
   */
  PracticeEditItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> listener);

  /**
   * @param listener Model field setter
   */
  PracticeEditItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> listener);

  /**
   * @param listener Model field setter
   */
  PracticeEditItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> listener);

  /**
   * This only matters under a grid layout, where the callback decides how many spans the row
   * takes; elsewhere it is ignored.
   */
  PracticeEditItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
