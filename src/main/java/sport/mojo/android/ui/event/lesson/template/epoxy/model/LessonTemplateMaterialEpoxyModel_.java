/*
 * Makes LessonTemplateMaterialEpoxyModel a concrete Epoxy row that holds a MaterialDto, two click
 * listeners and four lifecycle listeners. Each setter calls onMutation before writing, so Epoxy
 * can catch a model that is changed after it was added, and then returns this for chaining. addTo
 * records the model's state, and handlePreBind and handlePostBind check that the state is
 * unchanged. equals and hashCode drive Epoxy's diffing. They compare material by value, but each
 * listener only by whether it is set.
 */
package sport.mojo.android.ui.event.lesson.template.epoxy.model;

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
import sport.mojo.android.api.model.MaterialDto;

public class LessonTemplateMaterialEpoxyModel_ extends LessonTemplateMaterialEpoxyModel
        implements GeneratedModel<LessonTemplateMaterialEpoxyModel.Holder>, LessonTemplateMaterialEpoxyModelBuilder {
    /**
     * Optional lifecycle callbacks, where null means none is called. equals and hashCode see them
     * only as set or unset.
     */
    private OnModelBoundListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo and records the model's state, so that the checks in the bind
        // hooks have something to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    protected LessonTemplateMaterialEpoxyModel.Holder createNewHolder(ViewParent parent) {
        // The parent is not used, and each call returns a new Holder.
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // This resource is used unless layout(int) has set a different one.
        return R.layout.item_event_activity;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final LessonTemplateMaterialEpoxyModel.Holder object, final int position) {
        // Runs before binding. The check fails with this message if a setter changed the model
        // after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final LessonTemplateMaterialEpoxyModel.Holder object, int position) {
        // The bound listener runs between the bind and the second check. If the listener alters
        // this model, that check reports it.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ onBind(
            OnModelBoundListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
        // Replacing one non-null listener with another leaves equals and hashCode unchanged.
        // Epoxy's diff therefore does not rebind the row for that swap alone.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void unbind(LessonTemplateMaterialEpoxyModel.Holder object) {
        // The base unbind runs first, and the unbound listener is told only after the base class
        // has released the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ onUnbind(
            OnModelUnboundListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         final LessonTemplateMaterialEpoxyModel.Holder object) {
        // The listener is told before the base class handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, final LessonTemplateMaterialEpoxyModel.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        // As with the state change, the listener runs before the base handler.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ material(MaterialDto material) {
        onMutation();
        // Material is the only field that is compared by value. Setting an equal MaterialDto keeps
        // the model equal to its earlier version.
        this.material = material;
        return this;
    }

    public MaterialDto material() {
        return material;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ onClickListener(
            OnModelClickListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> onClickListener) {
        onMutation();
        // Null clears the field rather than being wrapped. A non-null listener is wrapped into a
        // View.OnClickListener that, on click, passes the listener this model, its holder and the
        // clicked view.
        if (onClickListener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ onClickListener(
            View.OnClickListener onClickListener) {
        onMutation();
        // Stored as given with no wrapping, so the callback receives only the view.
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return onClickListener;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ onStationClickListener(
            OnModelClickListener<LessonTemplateMaterialEpoxyModel_, LessonTemplateMaterialEpoxyModel.Holder> onStationClickListener) {
        onMutation();
        // Uses the same null handling and wrapping as onClickListener, applied to the station
        // click.
        if (onStationClickListener == null) {
            this.onStationClickListener = null;
        } else {
            this.onStationClickListener = new WrappedEpoxyModelClickListener<>(onStationClickListener);
        }
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ onStationClickListener(
            View.OnClickListener onStationClickListener) {
        onMutation();
        this.onStationClickListener = onStationClickListener;
        return this;
    }

    public View.OnClickListener onStationClickListener() {
        return onStationClickListener;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ id(long id) {
        // The id, layout and span overrides only narrow the return type to this class. Chained
        // calls can then still reach the material and click setters.
        super.id(id);
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ id(CharSequence key,
                                                CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ show() {
        // The show and hide overrides narrow the return type in the same way.
        super.show();
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public LessonTemplateMaterialEpoxyModel_ reset() {
        // Clears every field this class owns and then lets super.reset clear the base class's
        // state. The model can then be set up again from scratch.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.material = null;
        this.onClickListener = null;
        this.onStationClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The test uses instanceof rather than comparing classes, and the base equals must pass
        // before any field here is compared.
        if (!(o instanceof LessonTemplateMaterialEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LessonTemplateMaterialEpoxyModel_ that = (LessonTemplateMaterialEpoxyModel_) o;
        // Listeners are compared only by presence. Two models that hold different non-null bound
        // listeners still pass this test.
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
        // Material goes through MaterialDto.equals, and two nulls count as equal.
        if (material != null ? !material.equals(that.material) : that.material != null) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        if ((onStationClickListener == null) != (that.onStationClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, where each listener adds 1 if set and 0 if not. Example: take a base
        // hash h, with only onClickListener set. The value stays h through the four lifecycle
        // steps, apart from multiplying by 31 each time, and material adds 0, giving h·31^5.
        // onClickListener gives h·31^6 + 1. onStationClickListener multiplies by 31 once more, for
        // h·31^7 + 31. Int overflow wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (material != null ? material.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        result = 31 * result + (onStationClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows the material and both click listeners, leaves out the four lifecycle listeners,
        // and then appends the base model's own text.
        return "LessonTemplateMaterialEpoxyModel_{" +
                "material=" + material +
                ", onClickListener=" + onClickListener +
                ", onStationClickListener=" + onStationClickListener +
                "}" + super.toString();
    }
}
