/*
 * Declares the chained setters that configure a custom-event header row in the timeline, for
 * TimelineEventHeaderCustomEventEpoxyModel_: each call sets one property and returns the builder,
 * so the whole row can be configured in one expression such as
 * id(...).liteTimelineEvent(...).onClickListener(...).
 */
package sport.mojo.android.ui.player.timeline.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LiteTimelineEventDto;

/**
 * Builder interface for {@link TimelineEventHeaderCustomEventEpoxyModel}.
 */
public interface TimelineEventHeaderCustomEventEpoxyModelBuilder {
  /**
   * These overloads give the row its stable identity across list updates, from one or two numbers,
   * a text key, or a key combined with further keys or a number; pick one form per row.
   */
  TimelineEventHeaderCustomEventEpoxyModelBuilder id(long id);

  TimelineEventHeaderCustomEventEpoxyModelBuilder id(long id1, long id2);

  TimelineEventHeaderCustomEventEpoxyModelBuilder id(CharSequence key);

  TimelineEventHeaderCustomEventEpoxyModelBuilder id(CharSequence key1, long id1);

  TimelineEventHeaderCustomEventEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  TimelineEventHeaderCustomEventEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource the model would otherwise use.
   */
  TimelineEventHeaderCustomEventEpoxyModelBuilder layout(int layoutRes);

  /**
   * The timeline event this header row shows.
   */
  TimelineEventHeaderCustomEventEpoxyModelBuilder liteTimelineEvent(LiteTimelineEventDto liteTimelineEvent);

  /**
   * Listener types carry the concrete model and its Holder, so bind, click, unbind and visibility
   * callbacks receive both already typed instead of needing casts.
   */
  TimelineEventHeaderCustomEventEpoxyModelBuilder onBind(
      OnModelBoundListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> onModelBoundListener);

  /**
   * The model-aware click listener receives the model and holder as well as the view; the overload
   * below takes a plain view listener.
   */
  TimelineEventHeaderCustomEventEpoxyModelBuilder onClickListener(
      OnModelClickListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> listener);

  TimelineEventHeaderCustomEventEpoxyModelBuilder onClickListener(
      View.OnClickListener listener);

  TimelineEventHeaderCustomEventEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> onModelUnboundListener);

  /**
   * Two visibility hooks: one reports visible sizes and percentages, the other a visibility state
   * as an int.
   */
  TimelineEventHeaderCustomEventEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> onModelVisibilityChangedListener);

  TimelineEventHeaderCustomEventEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  /**
   * Flag for whether an edit control may be shown on the header.
   */
  TimelineEventHeaderCustomEventEpoxyModelBuilder showEditIfCapable(boolean showEditIfCapable);

  /**
   * Lets the row choose its own span size when the list is laid out as a grid.
   */
  TimelineEventHeaderCustomEventEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
