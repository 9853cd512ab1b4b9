/*
 * Declares the chainable setters for the interval header row, matching the event header builder
 * above. It offers the same identity, layout, lifecycle listener and span size setters, but the
 * row's data is an IntervalOptionDto and there is no click listener setter. Each method returns
 * the builder, so calls can be chained before the model is added to a controller.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.IntervalOptionDto;

/**
 * A Epoxy model builder interface.
 */
public interface TimelineEventEditIntervalHeaderEpoxyModelBuilder {
  /**
   * Each id overload gives the row the identity Epoxy's diffing uses to match it between builds.
   */
  TimelineEventEditIntervalHeaderEpoxyModelBuilder id(CharSequence key);

  TimelineEventEditIntervalHeaderEpoxyModelBuilder id(long id);

  TimelineEventEditIntervalHeaderEpoxyModelBuilder id(long id1, long id2);

  TimelineEventEditIntervalHeaderEpoxyModelBuilder id(CharSequence key, long secondaryKey);

  TimelineEventEditIntervalHeaderEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  TimelineEventEditIntervalHeaderEpoxyModelBuilder id(Number... ids);

  TimelineEventEditIntervalHeaderEpoxyModelBuilder layout(int layoutRes);

  TimelineEventEditIntervalHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<TimelineEventEditIntervalHeaderEpoxyModel_, TimelineEventEditIntervalHeaderEpoxyModel.Holder> onModelBoundListener);

  TimelineEventEditIntervalHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TimelineEventEditIntervalHeaderEpoxyModel_, TimelineEventEditIntervalHeaderEpoxyModel.Holder> onModelUnboundListener);

  TimelineEventEditIntervalHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineEventEditIntervalHeaderEpoxyModel_, TimelineEventEditIntervalHeaderEpoxyModel.Holder> onModelVisibilityChangedListener);

  TimelineEventEditIntervalHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineEventEditIntervalHeaderEpoxyModel_, TimelineEventEditIntervalHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  /**
   * Supplies the interval option the row displays; it is the only data setter on this builder.
   */
  TimelineEventEditIntervalHeaderEpoxyModelBuilder intervalOption(IntervalOptionDto intervalOption);

  /**
   * Replaces the span size Epoxy would otherwise use for this row in a grid layout.
   */
  TimelineEventEditIntervalHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
