/*
 * Declares the chainable setters a controller uses to build a timeline interval-header row. Every
 * method returns the builder, so the calls can be strung together. Each listener is typed to
 * TimelineIntervalHeaderEpoxyModel_ and its Holder, which means callbacks receive that concrete
 * model.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.IntervalOptionDto;

/**
 * Builder interface for the generated TimelineIntervalHeaderEpoxyModel_.
 */
@SuppressWarnings({"unused" })
public interface TimelineIntervalHeaderEpoxyModelBuilder {

    // The id overloads each derive the row's identity from numbers or keys, which the diffing uses
    // to match models across rebuilds.
    TimelineIntervalHeaderEpoxyModelBuilder id(long itemId);

    TimelineIntervalHeaderEpoxyModelBuilder id(long itemIdHi, long itemIdLow);

    TimelineIntervalHeaderEpoxyModelBuilder id(CharSequence key);

    TimelineIntervalHeaderEpoxyModelBuilder id(CharSequence key, long itemId);

    TimelineIntervalHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TimelineIntervalHeaderEpoxyModelBuilder id(Number... ids);

    // Sets the IntervalOptionDto that the header displays.
    TimelineIntervalHeaderEpoxyModelBuilder intervalOption(IntervalOptionDto intervalOption);

    // Overrides the default layout resource for this row.
    TimelineIntervalHeaderEpoxyModelBuilder layout(int id);

    TimelineIntervalHeaderEpoxyModelBuilder onBind(

            OnModelBoundListener<TimelineIntervalHeaderEpoxyModel_, TimelineIntervalHeaderEpoxyModel.Holder> onModelBound);

    TimelineIntervalHeaderEpoxyModelBuilder onUnbind(

            OnModelUnboundListener<TimelineIntervalHeaderEpoxyModel_, TimelineIntervalHeaderEpoxyModel.Holder> onModelUnbound);

    TimelineIntervalHeaderEpoxyModelBuilder onVisibilityChanged(

            OnModelVisibilityChangedListener<TimelineIntervalHeaderEpoxyModel_, TimelineIntervalHeaderEpoxyModel.Holder> onModelVisibilityChanged);

    TimelineIntervalHeaderEpoxyModelBuilder onVisibilityStateChanged(

            OnModelVisibilityStateChangedListener<TimelineIntervalHeaderEpoxyModel_, TimelineIntervalHeaderEpoxyModel.Holder> onModelVisibilityStateChanged);

    // Lets the row choose its own span size in a grid layout.
    TimelineIntervalHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
