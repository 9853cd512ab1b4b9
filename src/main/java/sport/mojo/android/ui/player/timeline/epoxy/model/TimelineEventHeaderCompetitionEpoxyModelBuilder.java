/*
 * Declares the chained setters that configure a competition header row in the timeline: each call
 * sets one property and returns the builder, so a row can be set up in one expression such as
 * id(...).liteTimelineEvent(...).showEditIfCapable(true).
 * TimelineEventHeaderCompetitionEpoxyModel_ implements every method and returns itself, typed as
 * that class.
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
 * Builder interface for {@link TimelineEventHeaderCompetitionEpoxyModel}.
 */
public interface TimelineEventHeaderCompetitionEpoxyModelBuilder {
  /**
   * The id overloads are alternative ways to give the row its stable identity across list updates,
   * from one or two numbers, a text key, or a key combined with more keys or a number.
   */
  TimelineEventHeaderCompetitionEpoxyModelBuilder id(long id);

  TimelineEventHeaderCompetitionEpoxyModelBuilder id(long id1, long id2);

  TimelineEventHeaderCompetitionEpoxyModelBuilder id(CharSequence key);

  TimelineEventHeaderCompetitionEpoxyModelBuilder id(CharSequence key1, long id1);

  TimelineEventHeaderCompetitionEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  TimelineEventHeaderCompetitionEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource the model would otherwise use by default.
   */
  TimelineEventHeaderCompetitionEpoxyModelBuilder layout(int layoutRes);

  /**
   * The event this header shows; the implementing model compares it by value, so passing a
   * different event marks the row as changed.
   */
  TimelineEventHeaderCompetitionEpoxyModelBuilder liteTimelineEvent(LiteTimelineEventDto liteTimelineEvent);

  /**
   * Listener types carry the concrete model and its Holder, so callbacks receive both already
   * typed.
   */
  TimelineEventHeaderCompetitionEpoxyModelBuilder onBind(
      OnModelBoundListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelBoundListener);

  /**
   * The model-aware click listener also gets the model and holder; passing null to either click
   * overload removes the click handler.
   */
  TimelineEventHeaderCompetitionEpoxyModelBuilder onClickListener(
      OnModelClickListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> listener);

  TimelineEventHeaderCompetitionEpoxyModelBuilder onClickListener(
      View.OnClickListener listener);

  TimelineEventHeaderCompetitionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelUnboundListener);

  TimelineEventHeaderCompetitionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelVisibilityChangedListener);

  TimelineEventHeaderCompetitionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  /**
   * Flag for whether an edit control may be shown; it takes part in model equality.
   */
  TimelineEventHeaderCompetitionEpoxyModelBuilder showEditIfCapable(boolean showEditIfCapable);

  /**
   * Lets the row choose its own span size in a grid layout.
   */
  TimelineEventHeaderCompetitionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
