/*
 * Declares the fluent builder for an Epoxy list row in the lesson editor. The builder covers the
 * row's identity, layout, grid span, name and duration in minutes, plus click handlers for the
 * delete, increment, decrement and replace buttons and for the whole item. Every method returns
 * the builder, so calls can be chained when a controller adds the row. Each click handler comes in
 * two forms: one receives the concrete model and holder, the other is a plain
 * View.OnClickListener. Bind, unbind and visibility hooks let callers watch the row as it is
 * recycled and scrolled.
 */
package sport.mojo.android.ui.event.lesson.edit.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LessonEditItemEpoxyModelBuilder {
  /**
   * The id overloads set the model's stable identity, which Epoxy uses to diff one list against
   * the next, so rows shown together need distinct ids.
   */
  LessonEditItemEpoxyModelBuilder id(long id);

  LessonEditItemEpoxyModelBuilder id(long id1, long id2);

  LessonEditItemEpoxyModelBuilder id(CharSequence key);

  LessonEditItemEpoxyModelBuilder id(CharSequence key, long id1);

  /**
   * These overloads fold several values into one id, which allows composite keys such as a type
   * tag combined with a record id.
   */
  LessonEditItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherIds);

  LessonEditItemEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource that the model inflates for this row.
   */
  LessonEditItemEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets a grid layout give this row its own span count in place of the default.
   */
  LessonEditItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LessonEditItemEpoxyModelBuilder name(String name);

  /**
   * The duration is a whole number of minutes, held as a long.
   */
  LessonEditItemEpoxyModelBuilder durationMinutes(long durationMinutes);

  /**
   * This form passes back the bound model and holder together with the clicked view and its
   * position, so the handler can read the row's data without looking it up.
   */
  LessonEditItemEpoxyModelBuilder onDeleteButtonClickListener(
      OnModelClickListener<LessonEditItemEpoxyModel_, LessonEditItemEpoxyModel.Holder> listener);

  /**
   * The plain listener form receives only the view, so any row data it needs must be captured when
   * the listener is set.
   */
  LessonEditItemEpoxyModelBuilder onDeleteButtonClickListener(
      View.OnClickListener listener);

  LessonEditItemEpoxyModelBuilder onIncrementButtonClickListener(
      OnModelClickListener<LessonEditItemEpoxyModel_, LessonEditItemEpoxyModel.Holder> listener);

  LessonEditItemEpoxyModelBuilder onIncrementButtonClickListener(
      View.OnClickListener listener);

  LessonEditItemEpoxyModelBuilder onDecrementButtonClickListener(
      OnModelClickListener<LessonEditItemEpoxyModel_, LessonEditItemEpoxyModel.Holder> listener);

  LessonEditItemEpoxyModelBuilder onDecrementButtonClickListener(
      View.OnClickListener listener);

  LessonEditItemEpoxyModelBuilder onReplaceButtonClickListener(
      OnModelClickListener<LessonEditItemEpoxyModel_, LessonEditItemEpoxyModel.Holder> listener);

  LessonEditItemEpoxyModelBuilder onReplaceButtonClickListener(
      View.OnClickListener listener);

  LessonEditItemEpoxyModelBuilder onItemClickListener(
      OnModelClickListener<LessonEditItemEpoxyModel_, LessonEditItemEpoxyModel.Holder> listener);

  LessonEditItemEpoxyModelBuilder onItemClickListener(
      View.OnClickListener listener);

  /**
   * Runs after the holder is bound to this model's data, and is a place to adjust views further.
   */
  LessonEditItemEpoxyModelBuilder onBind(
      OnModelBoundListener<LessonEditItemEpoxyModel_, LessonEditItemEpoxyModel.Holder> listener);

  /**
   * Runs when the holder is released from this model, and is the place to undo anything onBind set
   * up.
   */
  LessonEditItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<LessonEditItemEpoxyModel_, LessonEditItemEpoxyModel.Holder> listener);

  /**
   * Reports discrete visibility states of the row, such as becoming visible or fully visible.
   */
  LessonEditItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LessonEditItemEpoxyModel_, LessonEditItemEpoxyModel.Holder> listener);

  /**
   * Reports how much of the row is on screen, as percentages and pixel sizes, each time that
   * amount changes.
   */
  LessonEditItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LessonEditItemEpoxyModel_, LessonEditItemEpoxyModel.Holder> listener);
}
