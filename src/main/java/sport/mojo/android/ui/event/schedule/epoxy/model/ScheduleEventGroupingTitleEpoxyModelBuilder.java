/*
 * Declares the chainable setters a controller uses to configure a schedule grouping-title row
 * model. They cover identity through the id overloads, the layout, lifecycle and visibility
 * listeners, span size, and the title, given either as text or as a string resource id. Every
 * method returns the builder so calls chain.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for ScheduleEventGroupingTitleEpoxyModel_.
 */
@SuppressWarnings("unused")
public interface ScheduleEventGroupingTitleEpoxyModelBuilder {
  /**
   * Each id overload returns the builder, so calls chain. Together they accept longs, char
   * sequences or mixed key and number forms.
   */
  ScheduleEventGroupingTitleEpoxyModelBuilder id(long id);

  ScheduleEventGroupingTitleEpoxyModelBuilder id(long id1, long id2);

  ScheduleEventGroupingTitleEpoxyModelBuilder id(CharSequence key);

  ScheduleEventGroupingTitleEpoxyModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  ScheduleEventGroupingTitleEpoxyModelBuilder id(CharSequence key, long id);

  ScheduleEventGroupingTitleEpoxyModelBuilder id(Number... otherIds);

  ScheduleEventGroupingTitleEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types are parameterized by the concrete model and its Holder, so callbacks
   * receive both with their exact types.
   */
  ScheduleEventGroupingTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<ScheduleEventGroupingTitleEpoxyModel_, ScheduleEventGroupingTitleEpoxyModel.Holder> listener);

  ScheduleEventGroupingTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ScheduleEventGroupingTitleEpoxyModel_, ScheduleEventGroupingTitleEpoxyModel.Holder> listener);

  ScheduleEventGroupingTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleEventGroupingTitleEpoxyModel_, ScheduleEventGroupingTitleEpoxyModel.Holder> listener);

  ScheduleEventGroupingTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleEventGroupingTitleEpoxyModel_, ScheduleEventGroupingTitleEpoxyModel.Holder> listener);

  ScheduleEventGroupingTitleEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The title can be given as text here or as a resource id in the next method. The interface
   * leaves it to the implementing model how the two are combined.
   */
  ScheduleEventGroupingTitleEpoxyModelBuilder title(String title);

  ScheduleEventGroupingTitleEpoxyModelBuilder titleStringResourceId(int titleStringResourceId);
}
