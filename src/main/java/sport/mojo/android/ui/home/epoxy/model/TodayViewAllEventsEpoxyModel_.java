/*
 * Adds optional bound, unbound, visibility and click callbacks to the parent row model, and sets
 * the row's default layout. Each setter calls onMutation and returns this, so calls can be chained
 * while the model is built. Once the model is added to a controller, the bind hooks check that its
 * hash has not changed since then. Equality and hashing look only at whether each callback is set,
 * not at which callback it is.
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
 * Holder comes from the parent type, and createNewHolder makes a fresh, empty one whenever a new
 * view needs it.
 */
public class TodayViewAllEventsEpoxyModel_ extends TodayViewAllEventsEpoxyModel implements GeneratedModel<TodayViewAllEventsEpoxyModel.Holder>, TodayViewAllEventsEpoxyModelBuilder {
  /**
   * Each of the four callback fields stays null until its setter is called, and reset clears it
   * again; while a field is null, its hook only does the parent's work.
   */
  private OnModelBoundListener<TodayViewAllEventsEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TodayViewAllEventsEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TodayViewAllEventsEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TodayViewAllEventsEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after it is handed to the controller, so the checks in the
    // bind hooks have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Fails the bind if anything that feeds hashCode changed after addTo; for the callback fields,
    // only a switch between null and non-null counts as a change.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the second check, so a callback that alters the model's
      // hashed state is caught right here.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ onBind(
      OnModelBoundListener<TodayViewAllEventsEpoxyModel_, Holder> listener) {
    // onMutation lets the library reject this setter once the model is already in a controller, so
    // callbacks must be set while the model is still being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The parent's unbind runs before the unbound callback, which is the reverse of the visibility
    // hooks below.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayViewAllEventsEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The callback fires before the parent handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayViewAllEventsEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayViewAllEventsEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ onClickListener(
      OnModelClickListener<TodayViewAllEventsEpoxyModel_, Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the model-aware listener is wrapped into
    // a plain View.OnClickListener, the only type the inherited field holds. Both overloads write
    // that same field, so whichever is called last wins.
    if (listener == null) {
      onClickListener = null;
    } else {
      onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ onClickListener(
      View.OnClickListener listener) {
    onMutation();
    this.onClickListener = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ id(CharSequence key1, CharSequence... key2Others) {
    super.id(key1, key2Others);
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another resource.
    return R.layout.epoxy_model_today_view_all_events;
  }

  @Override
  public TodayViewAllEventsEpoxyModel_ reset() {
    // Clears every callback here before the parent resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TodayViewAllEventsEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TodayViewAllEventsEpoxyModel_ that = (TodayViewAllEventsEpoxyModel_) o;
    // Listeners are compared by presence only. Two models with different non-null click handlers
    // are equal, so replacing one handler with another does not by itself make the row look
    // changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With parent hash h and only the click handler set, the result goes h, 31h, 961h, 29791h,
    // 923521h, then 28629151h + 1; values wrap on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Of this class's callbacks, only the click handler is printed, and the parent's text follows
    // it.
    return "TodayViewAllEventsEpoxyModel_{"
        + "onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
