/*
 * Wraps the schedule spacer model with four optional listeners and fluent setters that return the
 * concrete subtype, so chained builder calls keep this type. Each listener setter calls onMutation
 * before storing its listener, and the stored listener is invoked from the matching bind, unbind
 * or visibility callback. addTo, handlePreBind and handlePostBind together check that the model is
 * not changed between being added to a controller and the end of its bind. equals and hashCode
 * look only at whether each listener is set, not at which listener it is.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.R;

public class ScheduleSpacerEpoxyModel_ extends ScheduleSpacerEpoxyModel implements GeneratedModel<ScheduleSpacerEpoxyModel.Holder>, ScheduleSpacerEpoxyModelBuilder {
  /**
   * Stays null until onBind sets it, and is called from handlePostBind after every bind while it
   * is non-null.
   */
  private OnModelBoundListener<ScheduleSpacerEpoxyModel_, ScheduleSpacerEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ScheduleSpacerEpoxyModel_, ScheduleSpacerEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ScheduleSpacerEpoxyModel_, ScheduleSpacerEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ScheduleSpacerEpoxyModel_, ScheduleSpacerEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added to the controller through the superclass first; addWithDebugValidation
    // then marks it so the checks in handlePreBind and handlePostBind have a state to compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "PointlessBooleanExpression"})
  public void handlePreBind(final EpoxyViewHolder holder, final ScheduleSpacerEpoxyModel.Holder object,
      final int position) {
    // Throws with this message if the model differs from its state when it was added; the position
    // only goes into the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "PointlessBooleanExpression"})
  public void handlePostBind(final ScheduleSpacerEpoxyModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes this model during the
      // bind is caught there.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ScheduleSpacerEpoxyModel_ onBind(
      OnModelBoundListener<ScheduleSpacerEpoxyModel_, ScheduleSpacerEpoxyModel.Holder> listener) {
    // onMutation runs before the field changes because listener presence is part of equals and
    // hashCode, so setting a listener counts as changing the model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "PointlessBooleanExpression"})
  public void unbind(ScheduleSpacerEpoxyModel.Holder holder) {
    // The superclass unbind runs first, and only then does the listener, if any, receive this
    // model and the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ScheduleSpacerEpoxyModel_ onUnbind(
      OnModelUnboundListener<ScheduleSpacerEpoxyModel_, ScheduleSpacerEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "PointlessBooleanExpression"})
  public void onVisibilityStateChanged(int visibilityState, ScheduleSpacerEpoxyModel.Holder object) {
    // Unlike unbind, the listener is told before the superclass, and it gets the holder before the
    // state, the reverse of this method's parameters.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScheduleSpacerEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleSpacerEpoxyModel_, ScheduleSpacerEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "PointlessBooleanExpression"})
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ScheduleSpacerEpoxyModel.Holder object) {
    // The listener gets the holder first and then the same four values in the same order; the
    // superclass is called after it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScheduleSpacerEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleSpacerEpoxyModel_, ScheduleSpacerEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScheduleSpacerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScheduleSpacerEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScheduleSpacerEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ScheduleSpacerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleSpacerEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ScheduleSpacerEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScheduleSpacerEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScheduleSpacerEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ScheduleSpacerEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScheduleSpacerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleSpacerEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ScheduleSpacerEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each holder is made with the no-argument constructor.
    return new ScheduleSpacerEpoxyModel.Holder();
  }

  @Override
  public ScheduleSpacerEpoxyModel_ reset() {
    // All four listeners are cleared here, and the rest of the model's state is left to
    // super.reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "PointlessBooleanExpression"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScheduleSpacerEpoxyModel_)) {
      return false;
    }
    // The superclass's own comparison must pass before any listener is looked at.
    if (!super.equals(o)) {
      return false;
    }
    ScheduleSpacerEpoxyModel_ that = (ScheduleSpacerEpoxyModel_) o;
    // Only null-ness is compared, so two models whose bound listeners are different non-null
    // objects still pass this check.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 in turn, matching equals. For example, with superclass hash h and
    // only the bound listener set, the steps give 31h+1, then three more multiplications by 31,
    // for 29791·(31h+1); int overflow wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are printed, only empty braces followed by the superclass string.
    return "ScheduleSpacerEpoxyModel_{" +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout used when layout() has not been given another resource.
    return R.layout.epoxy_model_schedule_spacer;
  }
}
