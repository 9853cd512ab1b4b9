/*
 * Declares the chainable builder surface for a schedule model shown when there are no past events.
 * Every method returns the builder, so id, layout, span size and callback settings can be chained
 * in one expression. The callbacks are typed to ScheduleEmptyPastEventsEpoxyModel_ and its Holder,
 * so listeners receive the concrete model.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ScheduleEmptyPastEventsEpoxyModelBuilder {
  /**
   * Each id overload returns the builder for chaining; the overloads differ only in whether the id
   * comes from numbers, character sequences or a mix.
   */
  ScheduleEmptyPastEventsEpoxyModelBuilder id(long id);

  ScheduleEmptyPastEventsEpoxyModelBuilder id(long id1, long id2);

  ScheduleEmptyPastEventsEpoxyModelBuilder id(CharSequence key);

  ScheduleEmptyPastEventsEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  ScheduleEmptyPastEventsEpoxyModelBuilder id(CharSequence key, long id);

  ScheduleEmptyPastEventsEpoxyModelBuilder id(Number... ids);

  ScheduleEmptyPastEventsEpoxyModelBuilder layout(int layoutRes);

  /**
   * Each of these four methods registers a single listener for a bind, unbind or visibility event.
   */
  ScheduleEmptyPastEventsEpoxyModelBuilder onBind(
      OnModelBoundListener<ScheduleEmptyPastEventsEpoxyModel_, ScheduleEmptyPastEventsEpoxyModel.Holder> listener);

  ScheduleEmptyPastEventsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ScheduleEmptyPastEventsEpoxyModel_, ScheduleEmptyPastEventsEpoxyModel.Holder> listener);

  ScheduleEmptyPastEventsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleEmptyPastEventsEpoxyModel_, ScheduleEmptyPastEventsEpoxyModel.Holder> listener);

  ScheduleEmptyPastEventsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleEmptyPastEventsEpoxyModel_, ScheduleEmptyPastEventsEpoxyModel.Holder> listener);

  ScheduleEmptyPastEventsEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
