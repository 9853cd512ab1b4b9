/*
 * Extends AttendanceKidEpoxyModel with chainable setters for one kid's attendance row, optional
 * bind, unbind and visibility listeners, and value-based equals and hashCode that Epoxy uses to
 * decide whether a row changed between builds. Every property setter and listener setter calls
 * onMutation before writing, and handlePreBind and handlePostBind check the state again around
 * binding, so a model changed after it was added to a controller is reported. Some properties live
 * in fields of this class and others are reached through the parent's setters and getters.
 * Listeners count only by whether they are set, so swapping one listener instance for another does
 * not mark the row as changed.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model;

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
import sport.mojo.android.api.model.KidEventAttendanceDto;

/**
 * Captures the type and properties of an {@link EpoxyModel} to help detect changes during diffing.
 */
public class AttendanceKidEpoxyModel_ extends AttendanceKidEpoxyModel implements GeneratedModel<AttendanceKidEpoxyModel.Holder>, AttendanceKidEpoxyModelBuilder {
  /**
   * Optional callback fired from handlePostBind once the row is bound; null means no callback.
   */
  private OnModelBoundListener<AttendanceKidEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback fired from unbind after the parent's own unbind has run.
   */
  private OnModelUnboundListener<AttendanceKidEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback fired from onVisibilityStateChanged before the parent handles the new state.
   */
  private OnModelVisibilityStateChangedListener<AttendanceKidEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback fired from onVisibilityChanged with the visible percentages and pixel sizes,
   * before the parent handles them.
   */
  private OnModelVisibilityChangedListener<AttendanceKidEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, then addWithDebugValidation lets the controller later check
    // that the model's state was not changed after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Fails if any compared property changed since the model was added; the position goes into the
    // error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the second check, so a listener that mutates the model is caught by
    // that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AttendanceKidEpoxyModel_ onBind(
      OnModelBoundListener<AttendanceKidEpoxyModel_, Holder> listener) {
    // Calling onMutation before the write means that setting a listener on a model already added
    // to a controller is reported rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent unbind runs first, and only then is the listener notified.
    super.unbind(object);

    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AttendanceKidEpoxyModel_ onUnbind(
      OnModelUnboundListener<AttendanceKidEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener is told before the parent handles the state, the reverse of the order used
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AttendanceKidEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttendanceKidEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AttendanceKidEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttendanceKidEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ kidEventAttendance(KidEventAttendanceDto kidEventAttendance) {
    // The attendance object is written straight to the field, while the other properties go
    // through the parent's setters.
    onMutation();
    this.kidEventAttendance = kidEventAttendance;
    return this;
  }

  public KidEventAttendanceDto kidEventAttendance() {
    return this.kidEventAttendance;
  }

  @Override
  public AttendanceKidEpoxyModel_ currentUserId(String currentUserId) {
    onMutation();
    super.setCurrentUserId(currentUserId);
    return this;
  }

  public String currentUserId() {
    return super.getCurrentUserId();
  }

  @Override
  public AttendanceKidEpoxyModel_ loading(boolean loading) {
    onMutation();
    super.setLoading(loading);
    return this;
  }

  public boolean loading() {
    return super.getLoading();
  }

  @Override
  public AttendanceKidEpoxyModel_ lastItem(boolean lastItem) {
    onMutation();
    super.setLastItem(lastItem);
    return this;
  }

  public boolean lastItem() {
    return super.getLastItem();
  }

  @Override
  public AttendanceKidEpoxyModel_ inPast(boolean inPast) {
    onMutation();
    super.setInPast(inPast);
    return this;
  }

  public boolean inPast() {
    return super.getInPast();
  }

  @Override
  public AttendanceKidEpoxyModel_ goingOnClickListener(
      OnModelClickListener<AttendanceKidEpoxyModel_, Holder> listener) {
    // A model-aware listener is wrapped so that it fits the View.OnClickListener field; null
    // clears the field instead of being wrapped.
    onMutation();
    if(listener == null) {
        goingOnClickListener = null;
    }else {
       goingOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
       }
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ goingOnClickListener(
      View.OnClickListener goingOnClickListener) {
    // Stores the plain view listener as is, replacing whatever either overload set before.
    onMutation();
    this.goingOnClickListener = goingOnClickListener;
    return this;
  }

  public View.OnClickListener goingOnClickListener() {
    return this.goingOnClickListener;
  }

  @Override
  public AttendanceKidEpoxyModel_ notGoingOnClickListener(
      OnModelClickListener<AttendanceKidEpoxyModel_, Holder> listener) {
    // Same wrap-or-clear rule as goingOnClickListener, applied to the not-going action.
    onMutation();
    if(listener == null) {
        notGoingOnClickListener = null;
    }else {
       notGoingOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
       }
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ notGoingOnClickListener(
      View.OnClickListener notGoingOnClickListener) {
    onMutation();
    this.notGoingOnClickListener = notGoingOnClickListener;
    return this;
  }

  public View.OnClickListener notGoingOnClickListener() {
    return this.notGoingOnClickListener;
  }

  @Override
  public AttendanceKidEpoxyModel_ noResponseOnClickListener(
      OnModelClickListener<AttendanceKidEpoxyModel_, Holder> listener) {
    // Same wrap-or-clear rule, applied to the no-response action.
    onMutation();
    if(listener == null) {
        noResponseOnClickListener = null;
    }else {
       noResponseOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
       }
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ noResponseOnClickListener(
      View.OnClickListener noResponseOnClickListener) {
    onMutation();
    this.noResponseOnClickListener = noResponseOnClickListener;
    return this;
  }

  public View.OnClickListener noResponseOnClickListener() {
    return this.noResponseOnClickListener;
  }

  @Override
  public AttendanceKidEpoxyModel_ id(long id) {
    // The id, layout, span and show overloads only narrow the return type for chaining and call no
    // onMutation of their own here.
    super.id(id);
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttendanceKidEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each new view gets its own fresh Holder instance.
    return new Holder();
  }

  @Override
  public AttendanceKidEpoxyModel_ reset() {
    // Returns every property to its default, with listeners and objects set to null and the three
    // flags set to false, then lets the parent reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.kidEventAttendance = null;
    super.setCurrentUserId((String) null);
    super.setLoading(false);
    super.setLastItem(false);
    super.setInPast(false);
    this.goingOnClickListener = null;
    this.notGoingOnClickListener = null;
    this.noResponseOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttendanceKidEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AttendanceKidEpoxyModel_ that = (AttendanceKidEpoxyModel_) o;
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
    // Null-safe comparison: two null attendance objects count as equal, and null against non-null
    // does not.
    if (kidEventAttendance != null ? !kidEventAttendance.equals(that.kidEventAttendance) : that.kidEventAttendance != null) {
      return false;
    }
    if (getCurrentUserId() != null ? !getCurrentUserId().equals(that.getCurrentUserId()) : that.getCurrentUserId() != null) {
      return false;
    }
    if (getLoading() != that.getLoading()) {
      return false;
    }
    if (getLastItem() != that.getLastItem()) {
      return false;
    }
    if (getInPast() != that.getInPast()) {
      return false;
    }
    if ((goingOnClickListener == null) != (that.goingOnClickListener == null)) {
      return false;
    }
    if ((notGoingOnClickListener == null) != (that.notGoingOnClickListener == null)) {
      return false;
    }
    if ((noResponseOnClickListener == null) != (that.noResponseOnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (kidEventAttendance != null ? kidEventAttendance.hashCode() : 0);
    result = 31 * result + (getCurrentUserId() != null ? getCurrentUserId().hashCode() : 0);
    result = 31 * result + (getLoading() ? 1 : 0);
    result = 31 * result + (getLastItem() ? 1 : 0);
    result = 31 * result + (getInPast() ? 1 : 0);
    result = 31 * result + (goingOnClickListener != null ? 1 : 0);
    result = 31 * result + (notGoingOnClickListener != null ? 1 : 0);
    result = 31 * result + (noResponseOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the properties and then appends the parent's string; listeners print through their own
    // toString.
    return "AttendanceKidEpoxyModel_{" +
        "kidEventAttendance=" + kidEventAttendance +
        ", currentUserId=" + getCurrentUserId() +
        ", loading=" + getLoading() +
        ", lastItem=" + getLastItem() +
        ", inPast=" + getInPast() +
        ", goingOnClickListener=" + goingOnClickListener +
        ", notGoingOnClickListener=" + notGoingOnClickListener +
        ", noResponseOnClickListener=" + noResponseOnClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_attendance_kid;
  }
}
