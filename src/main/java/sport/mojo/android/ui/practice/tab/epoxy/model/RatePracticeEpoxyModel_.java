/*
 * Extends RatePracticeEpoxyModel with chainable setters for a lesson, a click handler and four
 * lifecycle listeners, and calls those listeners from Epoxy's bind, unbind and visibility
 * callbacks. Every setter calls onMutation before it stores a value, so Epoxy can refuse changes
 * to a model that is already added to a controller. addTo and the pre-bind and post-bind hooks
 * check that the model state has not changed since it was added. equals and hashCode compare the
 * lesson by value but the listeners and click handler only by whether they are set, and Epoxy's
 * diffing uses these results to decide whether to rebind. reset returns every field to null before
 * delegating to the base reset.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model;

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
import sport.mojo.android.api.model.LessonDto;

/**
 * @see RatePracticeEpoxyModel
 */
public class RatePracticeEpoxyModel_ extends RatePracticeEpoxyModel
        implements GeneratedModel<RatePracticeEpoxyModel.Holder>, RatePracticeEpoxyModelBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind and the two visibility setters, where null
     * means no callback. They count in equals and hashCode only by presence, so replacing one
     * non-null listener with another does not make the model look changed.
     */
    private OnModelBoundListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo registers the model with the controller first, so the debug validation
        // that follows can record the state the later bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
    public void handlePreBind(final EpoxyViewHolder holder,
            final RatePracticeEpoxyModel.Holder object, final int position) {
        // Runs before the holder is bound and fails if the model was changed after being added,
        // for example by setting a lesson after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final RatePracticeEpoxyModel.Holder object, int position) {
        // The bound listener runs after the base bind has filled the holder. The validation
        // afterwards catches changes made by bind itself or by this listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RatePracticeEpoxyModel_ onBind(
            OnModelBoundListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> listener) {
        // Each setter calls onMutation before assigning, so a model that is already in a
        // controller rejects the change instead of silently drifting from what was added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(RatePracticeEpoxyModel.Holder object) {
        // Base unbind runs first, so the unbound listener sees the holder after the model's own
        // cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public RatePracticeEpoxyModel_ onUnbind(
            OnModelUnboundListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final RatePracticeEpoxyModel.Holder object) {
        // The listener is told before the base class reacts, unlike unbind, where the base class
        // goes first.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RatePracticeEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            final RatePracticeEpoxyModel.Holder object) {
        // All four visibility measurements pass to the listener unchanged, together with this
        // model and its holder.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RatePracticeEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ lesson(LessonDto lesson) {
        onMutation();
        // The lesson takes part in equals and hashCode, so setting a different lesson makes Epoxy
        // rebind the row.
        this.lesson = lesson;
        return this;
    }

    public LessonDto lesson() {
        return lesson;
    }

    @Override
    public RatePracticeEpoxyModel_ onClickListener(
            final OnModelClickListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> listener) {
        onMutation();
        // Passing null clears the handler. Otherwise the model-aware listener is wrapped into a
        // View.OnClickListener so it can receive this model and its holder on click.
        if (listener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        // Both overloads write the same field, so whichever onClickListener call comes last
        // replaces the earlier one.
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return this.onClickListener;
    }

    @Override
    public RatePracticeEpoxyModel_ id(long id) {
        // The id and layout overloads only delegate to EpoxyModel and narrow the return type, so
        // chained calls keep access to this class's setters.
        super.id(id);
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RatePracticeEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected RatePracticeEpoxyModel.Holder createNewHolder(ViewParent parent) {
        // A new empty Holder is made for each created view, and the base model attaches it to that
        // view.
        return new RatePracticeEpoxyModel.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used when layout is never called on the model.
        return R.layout.epoxy_model_rate_practice;
    }

    @Override
    public RatePracticeEpoxyModel_ reset() {
        // Listeners and fields are cleared before super.reset, so a reused instance carries no
        // earlier lesson or handler.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.lesson = null;
        this.onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    @SuppressWarnings("PointlessBooleanExpression")
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RatePracticeEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        RatePracticeEpoxyModel_ that = (RatePracticeEpoxyModel_) o;
        // Listeners match only when both are null or both are set, never by identity.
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
        // This comparison treats null safely: two null lessons are equal, while null against a
        // non-null lesson is not, and two non-null lessons use LessonDto.equals.
        if (lesson != null ? !lesson.equals(that.lesson) : that.lesson != null) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 or 0 under the multiplier 31. For example, with a base hash of 0,
        // no listeners, a null lesson and only a click handler set, every step gives 0 until the
        // last one, which gives 31 × 0 + 1 = 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (lesson != null ? lesson.hashCode() : 0);
        result = 31 * result + (onClickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Only the lesson and click handler are printed, followed by the base description. The
        // four listeners are left out.
        return "RatePracticeEpoxyModel_{" +
                "lesson=" + lesson +
                ", onClickListener=" + onClickListener +
                "}" + super.toString();
    }
}
