/*
 * Declares the chainable setters for the title row model: id overloads, layout, the timeline event
 * to show, span size, and callbacks for bind, unbind and visibility. Each setter returns the
 * builder, so a controller can configure a model in one expression.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LiteTimelineEventDto;

/**
 * A builder interface to configure {@link TimelineEventEditTitleEpoxyModel_} instances via
 * chained method calls.
 */
public interface TimelineEventEditTitleEpoxyModelBuilder {
  /**
   * Each id overload derives the model's id from the given values. Ids should stay stable and
   * unique among the models of one controller so that rows can be matched across updates.
   */
  TimelineEventEditTitleEpoxyModelBuilder id(long itemId);

  TimelineEventEditTitleEpoxyModelBuilder id(long itemId1, long itemId2);

  TimelineEventEditTitleEpoxyModelBuilder id(CharSequence itemId);

  TimelineEventEditTitleEpoxyModelBuilder id(CharSequence itemId1, long itemId2);

  TimelineEventEditTitleEpoxyModelBuilder id(CharSequence itemId1, CharSequence... otherIds);

  TimelineEventEditTitleEpoxyModelBuilder id(Number... itemIds);

  TimelineEventEditTitleEpoxyModelBuilder layout(int layoutRes);

  /**
   * Sets the event whose data the title row shows.
   */
  TimelineEventEditTitleEpoxyModelBuilder liteTimelineEvent(
      LiteTimelineEventDto liteTimelineEvent);

  TimelineEventEditTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<TimelineEventEditTitleEpoxyModel_, TimelineEventEditTitleEpoxyModel.Holder> listener);

  TimelineEventEditTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TimelineEventEditTitleEpoxyModel_, TimelineEventEditTitleEpoxyModel.Holder> listener);

  TimelineEventEditTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineEventEditTitleEpoxyModel_, TimelineEventEditTitleEpoxyModel.Holder> listener);

  TimelineEventEditTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineEventEditTitleEpoxyModel_, TimelineEventEditTitleEpoxyModel.Holder> listener);

  /**
   * Sets a callback that decides how many grid spans the row takes.
   */
  TimelineEventEditTitleEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
