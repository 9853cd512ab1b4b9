/*
 * Extends TodayPlayerHomeFinishVariationBEpoxyModel with Epoxy's chainable setters, optional
 * lifecycle listeners and value equality, so an EpoxyController can add, diff and bind it. Each
 * setter calls onMutation before it assigns, which lets Epoxy catch changes to a model that has
 * already been added. addTo records the model's state, and handlePreBind and handlePostBind check
 * that the state still matches when the model is bound. equals and hashCode compare
 * playerHomeComponent by value but compare listeners only by whether they are set, so swapping one
 * listener for another is not seen as a change.
 */
package sport.mojo.android.ui.home.epoxy.model;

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

/**
 * Serves as both the concrete model and its own builder, so every setter returns this concrete
 * type for chaining.
 */
public class TodayPlayerHomeFinishVariationBEpoxyModel_ extends TodayPlayerHomeFinishVariationBEpoxyModel implements GeneratedModel<TodayPlayerHomeFinishVariationBEpoxyModel.Holder>, TodayPlayerHomeFinishVariationBEpoxyModelBuilder {
    /**
     * Each of these four optional callbacks is null until its setter is called; calling the setter
     * again replaces the previous callback, and reset clears it.
     */
    private OnModelBoundListener<TodayPlayerHomeFinishVariationBEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TodayPlayerHomeFinishVariationBEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationBEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationBEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first and then its state is recorded, so the checks made at bind time
        // compare against the state as it was when added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
        // Fails with this message if the model's hash no longer matches the one recorded in addTo,
        // for example when a setter ran after the controller built its models.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder object, int position) {
        // The bound listener runs before the check below, so a listener that changes the model
        // during binding makes that check fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ onBind(OnModelBoundListener<TodayPlayerHomeFinishVariationBEpoxyModel_, Holder> listener) {
        // onMutation runs before the field is written, so setting a listener on a model that is
        // already added is caught before anything changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        // Base unbind runs first, so the listener sees the holder after the base cleanup has been
        // done.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ onUnbind(OnModelUnboundListener<TodayPlayerHomeFinishVariationBEpoxyModel_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        // The listener is notified before the base handler, so it sees the visibility state before
        // any handling in the superclass.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationBEpoxyModel_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationBEpoxyModel_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ playerHomeComponent(
            sport.mojo.android.api.model.PlayerHomeComponentDto playerHomeComponent) {
        onMutation();
        this.playerHomeComponent = playerHomeComponent;
        return this;
    }

    public sport.mojo.android.api.model.PlayerHomeComponentDto playerHomeComponent() {
        return playerHomeComponent;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ onClickListener(
            OnModelClickListener<TodayPlayerHomeFinishVariationBEpoxyModel_, Holder> listener) {
        onMutation();
        // A null listener clears the field; any other listener is wrapped so that a plain view
        // click can reach the model-aware callback.
        if (listener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ onClickListener(
            View.OnClickListener listener) {
        onMutation();
        // A plain View.OnClickListener is stored as given, with no wrapping.
        this.onClickListener = listener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return onClickListener;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ shareOnClickListener(
            OnModelClickListener<TodayPlayerHomeFinishVariationBEpoxyModel_, Holder> listener) {
        onMutation();
        if (listener == null) {
            this.shareOnClickListener = null;
        } else {
            // Same null-or-wrap rule as onClickListener, applied to the share click.
            this.shareOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ shareOnClickListener(
            View.OnClickListener listener) {
        onMutation();
        this.shareOnClickListener = listener;
        return this;
    }

    public View.OnClickListener shareOnClickListener() {
        return shareOnClickListener;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ id(long id) {
        // Each id overload delegates to the base model and returns this concrete type so chained
        // calls keep their type.
        super.id(id);
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ id(CharSequence key1,
            CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ layout(
            int layoutRes) {
        // The layout set here overrides getDefaultLayout for this model.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        // The parent is not used; the holder gets its views later, when Epoxy binds it.
        return new Holder();
    }

    @Override
    public TodayPlayerHomeFinishVariationBEpoxyModel_ reset() {
        // Clears this class's fields first, then lets super.reset clear the base model state such
        // as the id.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.playerHomeComponent = null;
        this.onClickListener = null;
        this.shareOnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TodayPlayerHomeFinishVariationBEpoxyModel_)) return false;
        if (!super.equals(o)) return false;
        TodayPlayerHomeFinishVariationBEpoxyModel_ that = (TodayPlayerHomeFinishVariationBEpoxyModel_) o;
        // Listeners are compared by presence only, so two models that both have a bound listener
        // count as equal even when the listeners differ.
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
        // Only field compared by value, so equals on PlayerHomeComponentDto decides whether the
        // data changed.
        if (playerHomeComponent != null ? !playerHomeComponent.equals(that.playerHomeComponent) : that.playerHomeComponent != null) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        if ((shareOnClickListener == null) != (that.shareOnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each set listener adds 1 to its slot; for example, two models that differ only in which
        // click listener instance they hold get the same hash, which keeps hashCode consistent
        // with equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (playerHomeComponent != null ? playerHomeComponent.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        result = 31 * result + (shareOnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lifecycle listeners are left out of the text; only the data field and the click
        // listeners are shown, followed by the base model's text.
        return "TodayPlayerHomeFinishVariationBEpoxyModel_{" +
                "playerHomeComponent=" + playerHomeComponent +
                ", onClickListener=" + onClickListener +
                ", shareOnClickListener=" + shareOnClickListener +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout() has not been called on the model.
        return R.layout.epoxy_model_today_player_home_finish_variation_b;
    }
}
