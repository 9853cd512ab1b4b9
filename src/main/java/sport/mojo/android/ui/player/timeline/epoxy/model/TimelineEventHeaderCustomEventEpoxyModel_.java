/*
 * Describes one Epoxy list row for a custom timeline event header, built on
 * TimelineEventHeaderCustomEventEpoxyModel. Callers set the event data, the edit flag, a click
 * handler and optional lifecycle listeners through chained setters, then add the model to an
 * EpoxyController. Each setter calls onMutation() before writing. Epoxy's debug checks then
 * compare hashCode() at add time, before bind and after bind. The bind, unbind and visibility
 * callbacks forward to any listener that has been set. Only equals() and hashCode() decide whether
 * the diff sees the model as changed, and they look at whether each listener is set, not at which
 * one.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import sport.mojo.android.R;
import sport.mojo.android.api.model.LiteTimelineEventDto;

public class TimelineEventHeaderCustomEventEpoxyModel_ extends TimelineEventHeaderCustomEventEpoxyModel implements GeneratedModel<TimelineEventHeaderCustomEventEpoxyModel.Holder>, TimelineEventHeaderCustomEventEpoxyModelBuilder {
    /**
     * Listener fields are null until set through the matching builder method, and reset() clears
     * them. equals() and hashCode() look only at whether each one is null.
     */
    private OnModelBoundListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first, then Epoxy records its state so later edits can be
        // caught in debug builds.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder poxyViewHolder, final TimelineEventHeaderCustomEventEpoxyModel.Holder object, final int position) {
        // Throws if any field that hashCode() covers was changed after the model was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TimelineEventHeaderCustomEventEpoxyModel.Holder object, int position) {
        // The bound listener runs before the second check, so a listener that mutates the model is
        // caught here too.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ onBind(OnModelBoundListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> listener) {
        // onMutation() comes before the write, so setting a listener on a model already added to a
        // controller is checked like any other field change.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TimelineEventHeaderCustomEventEpoxyModel.Holder holder) {
        // The superclass unbinds first and the unbound listener is told afterwards, which is the
        // reverse of the visibility callbacks below.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ onUnbind(OnModelUnboundListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TimelineEventHeaderCustomEventEpoxyModel.Holder holder) {
        // The listener sees the new state before the superclass handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TimelineEventHeaderCustomEventEpoxyModel.Holder holder) {
        // The listener gets the percentages and pixel sizes unchanged, then the superclass runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ liteTimelineEvent(LiteTimelineEventDto liteTimelineEvent) {
        onMutation();
        // The field is written directly, while showEditIfCapable goes through the superclass
        // setter. A null event is allowed and makes equals() and hashCode() treat it as absent.
        this.liteTimelineEvent = liteTimelineEvent;
        return this;
    }

    public LiteTimelineEventDto liteTimelineEvent() {
        return this.liteTimelineEvent;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ showEditIfCapable(boolean showEditIfCapable) {
        onMutation();
        super.setShowEditIfCapable(showEditIfCapable);
        return this;
    }

    /**
     * Read-only accessor with no onMutation() call, so reading never trips the mutation check.
     */
    public boolean showEditIfCapable() {
        return super.getShowEditIfCapable();
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ onClickListener(
            OnModelClickListener<TimelineEventHeaderCustomEventEpoxyModel_, TimelineEventHeaderCustomEventEpoxyModel.Holder> listener) {
        onMutation();
        // Passing null removes the click handler. Otherwise the model-aware listener is wrapped so
        // Epoxy can pass it the model, holder, view and position at click time.
        if (listener == null) {
            super.setOnClickListener(null);
        } else {
            super.setOnClickListener(new WrappedEpoxyModelClickListener<>( listener));
        }
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        super.setOnClickListener(onClickListener);
        return this;
    }

    public View.OnClickListener onClickListener() {
        return super.getOnClickListener();
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ id(long id) {
        // Each id overload forwards to EpoxyModel and returns this typed model so that chaining
        // continues.
        super.id(id);
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ layout(int layoutRes) {
        // This overrides the resource from getDefaultLayout() for this model.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected TimelineEventHeaderCustomEventEpoxyModel.Holder createNewHolder(ViewParent parent) {
        // The ViewParent is not used, and each created view gets a new empty Holder.
        return new TimelineEventHeaderCustomEventEpoxyModel.Holder();
    }

    @Override
    public TimelineEventHeaderCustomEventEpoxyModel_ reset() {
        // Returns every generated field to its default (null listeners, null event, edit flag
        // false, no click handler) before the superclass reset, so a reused model carries nothing
        // over.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        liteTimelineEvent = null;
        super.setShowEditIfCapable(false);
        super.setOnClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimelineEventHeaderCustomEventEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TimelineEventHeaderCustomEventEpoxyModel_ that = (TimelineEventHeaderCustomEventEpoxyModel_) o;
        // Listeners count only by presence. Swapping one non-null listener for another leaves the
        // models equal, so the diff will not rebind for that change alone.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The event is compared with its own equals(), and two null events count as equal.
        if (liteTimelineEvent != null ? !liteTimelineEvent.equals(that.liteTimelineEvent) : that.liteTimelineEvent != null) {
            return false;
        }
        if (getShowEditIfCapable() != that.getShowEditIfCapable()) {
            return false;
        }
        if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same fields equals() checks. Example: with
        // super.hashCode() 0 and only a click listener set, every step adds 0 until the last,
        // giving 31*0+1 = 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (liteTimelineEvent != null ? liteTimelineEvent.hashCode() : 0);
        result = 31 * result + (getShowEditIfCapable() ? 1 : 0);
        result = 31 * result + (getOnClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners other than the click handler are left out of the text, and the superclass text
        // is appended after the closing brace.
        return "TimelineEventHeaderCustomEventEpoxyModel_{" +
                "liteTimelineEvent=" + liteTimelineEvent +
                ", showEditIfCapable=" + getShowEditIfCapable() +
                ", onClickListener=" + getOnClickListener() +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when layout(int) was not called.
        return R.layout.epoxy_model_timeline_event_header_custom_event;
    }
}
