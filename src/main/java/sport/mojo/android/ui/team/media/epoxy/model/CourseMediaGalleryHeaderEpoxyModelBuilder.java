/*
 * Declares the chainable setters for the course media gallery header model: a text value, the
 * Epoxy id overloads, a layout override, a span size override and the four bind and visibility
 * callbacks. Each method returns the builder so calls can be chained, and the listener types name
 * the concrete header model and its holder.
 */
package sport.mojo.android.ui.team.media.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CourseMediaGalleryHeaderEpoxyModelBuilder {

  /**
   * Sets the header's text and returns the builder so further setters can follow.
   */
  CourseMediaGalleryHeaderEpoxyModelBuilder text(String text);

  /**
   * Alternative ways of giving the model a stable id from numbers, text or a mix; the one called
   * last wins.
   */
  CourseMediaGalleryHeaderEpoxyModelBuilder id(long id);

  CourseMediaGalleryHeaderEpoxyModelBuilder id(long id1, long id2);

  CourseMediaGalleryHeaderEpoxyModelBuilder id(CharSequence key);

  CourseMediaGalleryHeaderEpoxyModelBuilder id(CharSequence key, long id);

  CourseMediaGalleryHeaderEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  CourseMediaGalleryHeaderEpoxyModelBuilder id(Number... ids);

  CourseMediaGalleryHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * Callbacks receive the concrete header model and its holder, so a listener can read the model's
   * fields without casting.
   */
  CourseMediaGalleryHeaderEpoxyModelBuilder onBind(OnModelBoundListener<CourseMediaGalleryHeaderEpoxyModel_, CourseMediaGalleryHeaderEpoxyModel.Holder> onModelBoundListener);

  CourseMediaGalleryHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<CourseMediaGalleryHeaderEpoxyModel_, CourseMediaGalleryHeaderEpoxyModel.Holder> onModelUnboundListener);

  CourseMediaGalleryHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CourseMediaGalleryHeaderEpoxyModel_, CourseMediaGalleryHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  CourseMediaGalleryHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CourseMediaGalleryHeaderEpoxyModel_, CourseMediaGalleryHeaderEpoxyModel.Holder> onModelVisibilityChangedListener);

  CourseMediaGalleryHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
