/*
 * Defines the chainable setters for configuring a DescriptionEpoxyModel_ row: its id, layout, span
 * size, the lesson it shows, a click listener, and callbacks for bind, unbind and visibility
 * events. Every setter returns the builder, so calls can be chained. The listener types are
 * parameterised on the generated model and its Holder, so callbacks receive the concrete model.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LessonDto;

public interface DescriptionEpoxyModelBuilder {
  DescriptionEpoxyModelBuilder id(long id);

  DescriptionEpoxyModelBuilder id(long id1, long id2);

  DescriptionEpoxyModelBuilder id(CharSequence key);

  DescriptionEpoxyModelBuilder id(CharSequence key, long id);

  DescriptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DescriptionEpoxyModelBuilder id(Number... ids);

  DescriptionEpoxyModelBuilder layout(int layoutRes);

  DescriptionEpoxyModelBuilder onBind(
      OnModelBoundListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelBound);

  DescriptionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelUnbound);

  DescriptionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelVisibilityStateChanged);

  DescriptionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelVisibilityChanged);

  DescriptionEpoxyModelBuilder lesson(LessonDto lesson);

  /**
   * Both click setters write one stored listener in the generated model, so whichever is called
   * last wins; this form also hands the model and holder to the callback.
   */
  DescriptionEpoxyModelBuilder onClickListener(
      OnModelClickListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onClickListener);

  DescriptionEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  DescriptionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
