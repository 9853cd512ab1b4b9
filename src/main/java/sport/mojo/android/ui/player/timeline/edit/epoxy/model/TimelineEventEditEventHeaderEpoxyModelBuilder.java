/*
 * Declares the chainable setters used to configure an event header row in an Epoxy list. Every
 * method returns the builder so calls can be strung together, and
 * TimelineEventEditEventHeaderEpoxyModel_ below implements it, returning itself from each one. The
 * identity, layout and span size setters decide how the row sits in the list. The four listener
 * setters hook into its bind, unbind and visibility lifecycle. liteTimelineEvent and the two click
 * setters supply the row's data and tap handling.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LiteTimelineEventDto;

/**
 * A Epoxy model builder interface.
 */
public interface TimelineEventEditEventHeaderEpoxyModelBuilder {
  /**
   * Each id overload gives the row the identity Epoxy's diffing matches rows by, so models added
   * to one controller should get distinct ids.
   */
  TimelineEventEditEventHeaderEpoxyModelBuilder id(CharSequence key);

  TimelineEventEditEventHeaderEpoxyModelBuilder id(long id);

  TimelineEventEditEventHeaderEpoxyModelBuilder id(long id1, long id2);

  TimelineEventEditEventHeaderEpoxyModelBuilder id(CharSequence key, long secondaryKey);

  TimelineEventEditEventHeaderEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  TimelineEventEditEventHeaderEpoxyModelBuilder id(Number... ids);

  TimelineEventEditEventHeaderEpoxyModelBuilder layout(int layoutRes);

  TimelineEventEditEventHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelBoundListener);

  TimelineEventEditEventHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelUnboundListener);

  TimelineEventEditEventHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelVisibilityChangedListener);

  TimelineEventEditEventHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  TimelineEventEditEventHeaderEpoxyModelBuilder liteTimelineEvent(
      LiteTimelineEventDto liteTimelineEvent);

  /**
   * There are two click overloads: this one's callback also receives the model and holder, while
   * the View.OnClickListener form below gets only the view.
   */
  TimelineEventEditEventHeaderEpoxyModelBuilder onClickListener(
      OnModelClickListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onClickListener);

  TimelineEventEditEventHeaderEpoxyModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  TimelineEventEditEventHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
