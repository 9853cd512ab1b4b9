/*
 * Extends ActivityEpoxyModel with chainable setters for an ActivityDto, two click listeners, and
 * optional bind, unbind and visibility callbacks. Every setter calls onMutation() before writing,
 * so Epoxy can catch changes made after the model was added to a controller. handlePreBind and
 * handlePostBind check that the state stays the same around binding. equals and hashCode compare
 * the activity by value but listeners only by whether they are set, which drives Epoxy's diffing.
 * reset() clears every field these setters write.
 */
package sport.mojo.android.ui.event.detail.epoxy.model;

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
import sport.mojo.android.api.model.ActivityDto;

/**
 * Generated model. Do not modify manually.
 *
 * @see ActivityEpoxyModelBuilder
 */
public class ActivityEpoxyModel_ extends ActivityEpoxyModel implements GeneratedModel<ActivityEpoxyModel.Holder>, ActivityEpoxyModelBuilder {
  /**
   * Optional callback run after binding; null means none, and only its presence counts in equals.
   */
  private OnModelBoundListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ActivityEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; the debug validation then captures its state for the checks
    // done at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ActivityEpoxyModel.Holder dataBindingHolder,
      final int position) {
    // Fails the check if any setter ran between addTo and this bind, for example changing the
    // activity after the controller built its list.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ActivityEpoxyModel.Holder object, int position) {
    // The listener runs after the parent's bind, and validation comes after it, so a listener that
    // changes the model is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ActivityEpoxyModel_ onBind(
      OnModelBoundListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the write so an illegal change is rejected before any state is
    // altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(ActivityEpoxyModel.Holder object) {
    // Here the parent unbinds first, so the listener sees a holder that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ActivityEpoxyModel_ onUnbind(
      OnModelUnboundListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ActivityEpoxyModel.Holder object) {
    // The listener is told before the parent handles the state change, the opposite order to
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ActivityEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, final ActivityEpoxyModel.Holder object) {
    // Same order as above: the listener first, then the parent with identical arguments.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public ActivityEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ActivityEpoxyModel_ activity(ActivityDto activity) {
    onMutation();
    // The activity field is inherited and compared by value in equals, so a changed DTO makes the
    // model differ and the row is bound again.
    this.activity = activity;
    return this;
  }

  public ActivityDto activity() {
    return this.activity;
  }

  @Override
  public ActivityEpoxyModel_ onClickListener(
      OnModelClickListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> listener) {
    onMutation();
    // A null listener clears the field; otherwise it is wrapped so a view click reaches the
    // listener together with this model and its holder.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ActivityEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Both overloads share one field, so a plain View listener replaces any wrapped listener set
    // earlier.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public ActivityEpoxyModel_ onStationClickListener(
      OnModelClickListener<ActivityEpoxyModel_, ActivityEpoxyModel.Holder> listener) {
    onMutation();
    // Same wrapping rule as onClickListener, applied to the station tap target.
    if (listener == null) {
      this.onStationClickListener = null;
    } else {
      this.onStationClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ActivityEpoxyModel_ onStationClickListener(
      View.OnClickListener onStationClickListener) {
    onMutation();
    this.onStationClickListener = onStationClickListener;
    return this;
  }

  public View.OnClickListener onStationClickListener() {
    return this.onStationClickListener;
  }

  @Override
  public ActivityEpoxyModel_ id(long id) {
    // The id overloads only delegate and narrow the return type, so chained calls keep this
    // class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ActivityEpoxyModel_ id(Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public ActivityEpoxyModel_ id(long arg1, long arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public ActivityEpoxyModel_ id(CharSequence arg) {
    super.id(arg);
    return this;
  }

  @Override
  public ActivityEpoxyModel_ id(CharSequence arg1, CharSequence... arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public ActivityEpoxyModel_ id(CharSequence arg1, long arg2) {
    super.id(arg1, arg2);
    return this;
  }

  @Override
  public ActivityEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ActivityEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ActivityEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ActivityEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActivityEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ActivityEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each view holder gets its own empty Holder.
    return new ActivityEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) set a different resource.
    return R.layout.epoxy_model_activity;
  }

  @Override
  public ActivityEpoxyModel_ reset() {
    // Every field these setters write is cleared first, then the parent resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.activity = null;
    this.onClickListener = null;
    this.onStationClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ActivityEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActivityEpoxyModel_ that = (ActivityEpoxyModel_) o;
    // Listeners compare only by presence: two models with different non-null listeners and equal
    // activities are equal, so swapping a lambda alone does not cause a rebind.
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
    // Only the activity is compared by value; two null activities count as equal.
    if (this.activity != null ? !this.activity.equals(that.activity) : that.activity != null) {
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
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1 and an unset one adds 0. For example, with a parent
    // hash h and only the bound listener set, the result is 31*h + 1 after this line and 31*(31*h
    // + 1) after the next.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.activity != null ? this.activity.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (onStationClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are printed by their own toString, and the parent's text follows the closing
    // brace.
    return "ActivityEpoxyModel_{activity=" + activity
        + ", onClickListener=" + onClickListener
        + ", onStationClickListener=" + onStationClickListener
        + "}"
        + super.toString();
  }
}
