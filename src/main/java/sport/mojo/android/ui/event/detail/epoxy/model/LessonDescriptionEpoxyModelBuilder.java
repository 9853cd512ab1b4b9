package sport.mojo.android.ui.event.detail.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.noties.markwon.Markwon;

import sport.mojo.android.api.model.LessonDto;

/**
 * A builder interface to generate {@link LessonDescriptionEpoxyModel_} models.
 */
public interface LessonDescriptionEpoxyModelBuilder {
  /**
   * @param id Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  LessonDescriptionEpoxyModelBuilder id(long id);

  /**
   * @param id1 Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  LessonDescriptionEpoxyModelBuilder id(long id1, long id2);

  /**
   * @param key Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  LessonDescriptionEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  LessonDescriptionEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * @param key Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  LessonDescriptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param ids Default return value for {@link com.airbnb.epoxy.EpoxyModel#id()}.  For
   * default behavior, don't call this.
   */
  LessonDescriptionEpoxyModelBuilder id(Number... ids);

  /**
   * @param layoutRes Default return value for {@link com.airbnb.epoxy.EpoxyModel#layout()}.  This
   * will be ignored if you implemented your own layout(int index) for this model.
   */
  LessonDescriptionEpoxyModelBuilder layout(int layoutRes);

  /**
   * A listener that will be called when {@link
   * com.airbnb.epoxy.EpoxyModel#bind(Object)} is called.
   */
  LessonDescriptionEpoxyModelBuilder onBind(
      OnModelBoundListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> listener);

  /**
   * A listener that will be called when {@link
   * com.airbnb.epoxy.EpoxyModel#unbind(Object)} is called.
   */
  LessonDescriptionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> listener);

  /**
   * A listener that will be called when {@link
   * com.airbnb.epoxy.EpoxyModel#onVisibilityStateChanged(int, Object)} is
   * called.
   */
  LessonDescriptionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> listener);

  /**
   * A listener that will be called when {@link
   * com.airbnb.epoxy.EpoxyModel#onVisibilityChanged(float, float, int, int, Object)} is
   * called.
   */
  LessonDescriptionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> listener);

  /**
   * The lesson supplies the content shown in the description.
   */
  LessonDescriptionEpoxyModelBuilder lesson(LessonDto lesson);

  /**
   * This form gives the listener the model, its holder, the clicked view and the adapter position,
   * not just the view.
   */
  LessonDescriptionEpoxyModelBuilder onClickListener(
      OnModelClickListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> listener);

  /**
   * This is the plain form of the click handler, for callers that only need the clicked view.
   */
  LessonDescriptionEpoxyModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  /**
   * Markwon renders Markdown text. The caller passes in a configured instance; none is built here.
   */
  LessonDescriptionEpoxyModelBuilder markwon(Markwon markwon);

  /**
   * The expanded state is part of the model, so showing a different state means building a model
   * with the new value.
   */
  LessonDescriptionEpoxyModelBuilder expanded(boolean expanded);

  /**
   * This returns the number of grid spans this item takes for a given total span count and
   * position.
   */
  LessonDescriptionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
