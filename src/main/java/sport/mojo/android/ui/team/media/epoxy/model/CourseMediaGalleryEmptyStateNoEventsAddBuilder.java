/*
 * Declares the chainable configuration calls for the no-events empty-state model: ids, layout,
 * span size, lifecycle listeners and click handling. Every method returns the builder, so calls
 * can be chained in any order inside a controller before the model is added. The listener types
 * are bound to the model class and its Holder, so callbacks receive the typed model and holder
 * rather than plain views.
 */
package sport.mojo.android.ui.team.media.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CourseMediaGalleryEmptyStateNoEventsAddBuilder {

  /**
   * The id overloads offer different ways to form the model's id, from numbers, strings or a mix
   * of the two.
   */
  CourseMediaGalleryEmptyStateNoEventsAddBuilder id(long id);

  CourseMediaGalleryEmptyStateNoEventsAddBuilder id(long id1, long id2);

  CourseMediaGalleryEmptyStateNoEventsAddBuilder id(CharSequence key);

  CourseMediaGalleryEmptyStateNoEventsAddBuilder id(CharSequence key, long secondaryKey);

  CourseMediaGalleryEmptyStateNoEventsAddBuilder id(CharSequence key, CharSequence... otherKeys);

  CourseMediaGalleryEmptyStateNoEventsAddBuilder id(Number... ids);

  CourseMediaGalleryEmptyStateNoEventsAddBuilder layout(int layoutRes);

  /**
   * Each lifecycle listener is set separately; passing a new one replaces the previous.
   */
  CourseMediaGalleryEmptyStateNoEventsAddBuilder onBind(
      OnModelBoundListener<CourseMediaGalleryEmptyStateNoEventsAdd_, CourseMediaGalleryEmptyStateNoEventsAdd.Holder> onModelBoundListener);

  CourseMediaGalleryEmptyStateNoEventsAddBuilder onUnbind(
      OnModelUnboundListener<CourseMediaGalleryEmptyStateNoEventsAdd_, CourseMediaGalleryEmptyStateNoEventsAdd.Holder> onModelUnboundListener);

  CourseMediaGalleryEmptyStateNoEventsAddBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CourseMediaGalleryEmptyStateNoEventsAdd_, CourseMediaGalleryEmptyStateNoEventsAdd.Holder> onModelVisibilityStateChangedListener);

  CourseMediaGalleryEmptyStateNoEventsAddBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CourseMediaGalleryEmptyStateNoEventsAdd_, CourseMediaGalleryEmptyStateNoEventsAdd.Holder> onModelVisibilityChangedListener);

  CourseMediaGalleryEmptyStateNoEventsAddBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Two click overloads: one hands the callback the typed model and holder, the other takes a
   * plain View listener.
   */
  CourseMediaGalleryEmptyStateNoEventsAddBuilder onClickListener(
      OnModelClickListener<CourseMediaGalleryEmptyStateNoEventsAdd_, CourseMediaGalleryEmptyStateNoEventsAdd.Holder> listener);

  CourseMediaGalleryEmptyStateNoEventsAddBuilder onClickListener(
      View.OnClickListener onClickListener);
}
