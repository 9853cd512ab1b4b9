/*
 * Declares the chained setters for configuring a lesson timeline-event header model: its id,
 * layout, bind/unbind and visibility listeners, event data, edit flag, click handling and span
 * size. Every method returns the builder, so configuration reads as one call chain.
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

public interface TimelineEventHeaderLessonEpoxyModelBuilder {
    /**
     * The id overloads cover a single number, several numbers, two longs, a text key, several text
     * keys and a key combined with a number.
     */
    TimelineEventHeaderLessonEpoxyModelBuilder id(long id);

    TimelineEventHeaderLessonEpoxyModelBuilder id(Number... ids);

    TimelineEventHeaderLessonEpoxyModelBuilder id(long id1, long id2);

    TimelineEventHeaderLessonEpoxyModelBuilder id(CharSequence key);

    TimelineEventHeaderLessonEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    TimelineEventHeaderLessonEpoxyModelBuilder id(CharSequence key, long id);

    TimelineEventHeaderLessonEpoxyModelBuilder layout(int layoutRes);

    /**
     * The bind and visibility listeners are typed to the generated lesson model and its Holder, so
     * callbacks receive the concrete model.
     */
    TimelineEventHeaderLessonEpoxyModelBuilder onBind(OnModelBoundListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> listener);

    TimelineEventHeaderLessonEpoxyModelBuilder onUnbind(OnModelUnboundListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> listener);

    TimelineEventHeaderLessonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> listener);

    TimelineEventHeaderLessonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> listener);

    TimelineEventHeaderLessonEpoxyModelBuilder liteTimelineEvent(LiteTimelineEventDto liteTimelineEvent);

    TimelineEventHeaderLessonEpoxyModelBuilder showEditIfCapable(boolean showEditIfCapable);

    /**
     * There are two click forms: a model-aware listener, and a plain View listener for callers
     * that need only the view.
     */
    TimelineEventHeaderLessonEpoxyModelBuilder onClickListener(
            OnModelClickListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> listener);

    TimelineEventHeaderLessonEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

    /**
     * Lets the caller control how many grid spans the row takes.
     */
    TimelineEventHeaderLessonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
