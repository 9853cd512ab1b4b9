/*
 * Declares the chainable setup calls for the slide-show list model, and SlideShowEpoxyModel_
 * implements each of them by returning itself. The calls cover the row's identity keys, its
 * layout, its bind and visibility callbacks, grid span sizing and the two resource ids the slide
 * shows.
 */
package sport.mojo.android.ui.epoxy.slideshow.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for models based on :
 * <ul>
 * <li>{@link SlideShowEpoxyModel}</li>
 * </ul>
 */
public interface SlideShowEpoxyModelBuilder {

  SlideShowEpoxyModelBuilder id(long id);

  SlideShowEpoxyModelBuilder id(long id1, long id2);

  SlideShowEpoxyModelBuilder id(CharSequence key);

  /**
   * Any count of numbers can be combined into one model id, so a slide can be keyed by several
   * values at once.
   */
  SlideShowEpoxyModelBuilder id(Number... keys);

  SlideShowEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SlideShowEpoxyModelBuilder id(CharSequence key, long id);

  SlideShowEpoxyModelBuilder layout(int layoutRes);

  /**
   * Each listener is typed on the concrete model and its Holder, so callbacks receive the
   * slide-show model directly.
   */
  SlideShowEpoxyModelBuilder onBind(OnModelBoundListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> listener);

  SlideShowEpoxyModelBuilder onUnbind(OnModelUnboundListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> listener);

  SlideShowEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> listener);

  SlideShowEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> listener);

  /**
   * Both resource ids are plain Android int references; the implementing model's reset sets them
   * back to 0.
   */
  SlideShowEpoxyModelBuilder drawableResourceId(int drawableResourceId);

  SlideShowEpoxyModelBuilder stringResourceId(int stringResourceId);

  SlideShowEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
