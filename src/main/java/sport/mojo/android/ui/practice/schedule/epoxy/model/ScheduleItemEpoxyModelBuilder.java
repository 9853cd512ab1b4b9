package sport.mojo.android.ui.practice.schedule.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LiteLessonDto;

/**
 * A builder interface to generate an epoxy model for a view of type  ScheduleItem.
 */
public interface ScheduleItemEpoxyModelBuilder {
  /**
   * @param id The ID for this model. This should be unique per-model, unless id(-1) is used to auto
   * assign an ID.
   *
   * If this method is not called, an ID will be generated automatically.
   */
  ScheduleItemEpoxyModelBuilder id(long id);

  /**
   * @param id The ID for this model. This should be unique per-model, unless id(-1) is used to auto
   * assign an ID.
   * @param otherId Secondary ID, used to help uniquely identify the model, must be combined with the
   * first ID.
   *
   * If this method is not called, an ID will be generated automatically.
   */
  ScheduleItemEpoxyModelBuilder id(long id, long otherId);

  /**
   * @param key Key used to generate an ID for this model. Uses the hashcode of the CharSequence.
   *
   * If this method is not called, an ID will be generated automatically.
   */
  ScheduleItemEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key A key used to generate a stable ID. The order these are added in matters for
   * generating a stable ID.
   *
   * If this method is not called, an ID will be generated automatically from  key.
   */
  ScheduleItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param key Key used to generate an ID for this model. Uses the hashcode of the CharSequence.
   * @param id Secondary ID, used to help uniquely identify the model, must be combined with the
   * first ID.
   *
   * If this method is not called, an ID will be generated automatically from  key.
   */
  ScheduleItemEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * @param ids IDs used to generate a stable ID. The order of the IDs, and the delimiter between
   * them does not matter. This means an ID generated from [1, 2, 3] will be equal to another model
   * generated from [3, 1, 2].
   *
   * If this method is not called, an ID will be generated automatically from  key.
   */
  ScheduleItemEpoxyModelBuilder id(Number... ids);

  /**
   * @param layoutRes Layout resource ID to use for the generated model.
   */
  ScheduleItemEpoxyModelBuilder layout(int layoutRes);

  /**
   * The lesson shown by the row. It is the only content field that takes part in equals() and
   * hashCode(), so replacing it with an unequal lesson makes the model differ and the row be
   * rebound. Null is accepted, and reset() sets it back to null.
   */
  ScheduleItemEpoxyModelBuilder liteLesson(LiteLessonDto liteLesson);

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * If an existing listener was already set on this builder it will be replaced.
   */
  ScheduleItemEpoxyModelBuilder onBind(
      OnModelBoundListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> listener);

  /**
   * Stores the listener as given and replaces any listener set through the other overload, since
   * both write the same field. Only whether a listener is set counts for equality. Swapping one
   * non-null listener for another therefore does not make the model differ, and the row keeps its
   * old listener until it is rebound for another reason.
   */
  ScheduleItemEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * <p> This unwraps/wraps epoxy view listeners, which might add a performance cost.
   *
   * Only use this if you really need the additional view/click/etc info in your listener. Otherwise
   * prefer {@link #onClickListener(View.OnClickListener)}  This should not be called when your
   * model is already using an unwrapped {@link View.OnClickListener} as its type, otherwise you'll
   * incur additional cost by unwrapping and re-wrapping the click listeners.
   */
  ScheduleItemEpoxyModelBuilder onClickListener(
      OnModelClickListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> onClickListener);

  /**
   * Register a listener that will be called when this model is unbound to a view.
   *
   * If an existing listener was already set on this builder it will be replaced.
   */
  ScheduleItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> listener);

  /**
   * Register a listener that will be called when a model's visibility changes. For more information
   * see the documentation on {@link OnModelVisibilityChangedListener}.
   *
   * If an existing listener was already set on this builder it will be replaced.
   */
  ScheduleItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> listener);

  /**
   * Register a listener that will be called when a model completely moves on or off screen. For
   * more information see the documentation on {@link OnModelVisibilityStateChangedListener}.
   *
   * If an existing listener was already set on this builder it will be replaced.
   */
  ScheduleItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> listener);

  /**
   * @param spanSizeCallback A callback to determine what span size ({@link
   * com.airbnb.epoxy.GridModel#spanSize}) this model will have with a grid layout manager.
   */
  ScheduleItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
