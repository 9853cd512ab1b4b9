/*
 * Holds the state of one instructor attendance row in an Epoxy list and exposes it through chained
 * setters that return the same model. Each data and listener setter first calls onMutation, so a
 * change to a model already handed to a controller is reported. addTo records the model's state,
 * and handlePreBind and handlePostBind check that the state is unchanged at bind time. Bind,
 * unbind and visibility callbacks go to optional listeners kept in four private fields. equals and
 * hashCode compare data by value but listeners only by whether they are set, which decides when
 * the list treats a row as changed.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
import sport.mojo.android.api.model.InstructorEventAttendanceDto;

/**
 * Extends the parent model with fluent setters and implements the builder interface, so a
 * controller can configure a row by chaining calls; the Holder type ties it to the view holder
 * declared in the parent.
 */
public class AttendanceInstructorEpoxyModel_ extends AttendanceInstructorEpoxyModel implements GeneratedModel<AttendanceInstructorEpoxyModel.Holder>, AttendanceInstructorEpoxyModelBuilder {
  /**
   * Optional callback set by onBind; when it is null, handlePostBind skips it. This field and the
   * other three listener fields take part in equals only as set or unset.
   */
  private OnModelBoundListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @CallSuper
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, and the debug validation step then records the state that
    // the later pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AttendanceInstructorEpoxyModel.Holder object, final int position) {
    // Runs before the view is bound; if any field changed after addTo, the message names that
    // window so the mutation can be traced.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AttendanceInstructorEpoxyModel.Holder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model is
    // caught by that same validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AttendanceInstructorEpoxyModel_ onBind(
      OnModelBoundListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> listener) {
    // Setters call onMutation before writing, so a change to a model that is already in a
    // controller is reported rather than silently ignored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @CallSuper
  public void unbind(AttendanceInstructorEpoxyModel.Holder holder) {
    // The parent's unbind runs before the unbind listener, so the listener sees the holder after
    // the model's own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AttendanceInstructorEpoxyModel_ onUnbind(
      OnModelUnboundListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AttendanceInstructorEpoxyModel.Holder object) {
    // The listener is notified before the parent handles the new visibility state; a null listener
    // is skipped.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AttendanceInstructorEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AttendanceInstructorEpoxyModel.Holder object) {
    // The same order as the visibility state callback: the listener first, then the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AttendanceInstructorEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ instructorEventAttendance(
      InstructorEventAttendanceDto instructorEventAttendance) {
    onMutation();
    // Stores the DTO reference as given; equals compares it with the DTO's own equals, so two rows
    // with equal DTOs count as unchanged.
    this.instructorEventAttendance = instructorEventAttendance;
    return this;
  }

  public InstructorEventAttendanceDto instructorEventAttendance() {
    return this.instructorEventAttendance;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ currentUserId(String currentUserId) {
    onMutation();
    // currentUserId, loading, lastItem and inPast are kept by the parent behind its setters and
    // getters rather than in fields here, so reset, equals, hashCode and toString use the same
    // accessors.
    super.setCurrentUserId(currentUserId);
    return this;
  }

  public String currentUserId() {
    return super.getCurrentUserId();
  }

  @Override
  public AttendanceInstructorEpoxyModel_ loading(boolean loading) {
    onMutation();
    super.setLoading(loading);
    return this;
  }

  public boolean loading() {
    return super.getLoading();
  }

  @Override
  public AttendanceInstructorEpoxyModel_ lastItem(boolean lastItem) {
    onMutation();
    super.setLastItem(lastItem);
    return this;
  }

  public boolean lastItem() {
    return super.getLastItem();
  }

  @Override
  public AttendanceInstructorEpoxyModel_ inPast(boolean inPast) {
    onMutation();
    super.setInPast(inPast);
    return this;
  }

  public boolean inPast() {
    return super.getInPast();
  }

  @Override
  public AttendanceInstructorEpoxyModel_ goingOnClickListener(
      @Nullable OnModelClickListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> goingOnClickListener) {
    onMutation();
    // WrappedEpoxyModelClickListener adapts a model-aware listener into a View.OnClickListener, so
    // one field serves both overloads; null clears the field instead of being wrapped.
    if (goingOnClickListener == null) {
      this.goingOnClickListener = null;
    } else {
      this.goingOnClickListener = new WrappedEpoxyModelClickListener<>(goingOnClickListener);
    }
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ goingOnClickListener(
      @Nullable View.OnClickListener goingOnClickListener) {
    onMutation();
    // A plain listener is stored unwrapped, and the getter returns whichever form was set last.
    this.goingOnClickListener = goingOnClickListener;
    return this;
  }

  public View.OnClickListener goingOnClickListener() {
    return this.goingOnClickListener;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ notGoingOnClickListener(
      @Nullable OnModelClickListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> notGoingOnClickListener) {
    onMutation();
    if (notGoingOnClickListener == null) {
      this.notGoingOnClickListener = null;
    } else {
      this.notGoingOnClickListener = new WrappedEpoxyModelClickListener<>(notGoingOnClickListener);
    }
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ notGoingOnClickListener(
      @Nullable View.OnClickListener notGoingOnClickListener) {
    onMutation();
    this.notGoingOnClickListener = notGoingOnClickListener;
    return this;
  }

  public View.OnClickListener notGoingOnClickListener() {
    return this.notGoingOnClickListener;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ noResponseOnClickListener(
      @Nullable OnModelClickListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> noResponseOnClickListener) {
    onMutation();
    if (noResponseOnClickListener == null) {
      this.noResponseOnClickListener = null;
    } else {
      this.noResponseOnClickListener = new WrappedEpoxyModelClickListener<>(noResponseOnClickListener);
    }
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ noResponseOnClickListener(
      @Nullable View.OnClickListener noResponseOnClickListener) {
    onMutation();
    this.noResponseOnClickListener = noResponseOnClickListener;
    return this;
  }

  public View.OnClickListener noResponseOnClickListener() {
    return this.noResponseOnClickListener;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ id(long id) {
    // The id overloads only delegate to the parent and narrow the return type for chaining; unlike
    // the data setters, they make no onMutation call here.
    super.id(id);
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the layout from getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AttendanceInstructorEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh empty Holder; the parent argument is not used.
    return new AttendanceInstructorEpoxyModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout(...) was not called.
    return R.layout.epoxy_model_attendance_instructor;
  }

  @Override
  public AttendanceInstructorEpoxyModel_ reset() {
    // Sets every listener and click handler to null and every flag to false before the parent
    // resets its own state, so a reused model starts from defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.instructorEventAttendance = null;
    super.setCurrentUserId(null);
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
    if (!(o instanceof AttendanceInstructorEpoxyModel_)) {
      return false;
    }
    // Parent fields are compared first, and a mismatch there ends the check early.
    if (!super.equals(o)) {
      return false;
    }
    AttendanceInstructorEpoxyModel_ that = (AttendanceInstructorEpoxyModel_) o;
    // Listeners count only as present or absent. A fresh lambda on each rebuild never equals the
    // old one, yet the model stays equal, so the row is not rebound for that reason alone.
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
    // Null-safe value comparison: two nulls match, but a null and a non-null DTO do not.
    if (instructorEventAttendance != null ? !instructorEventAttendance.equals(that.instructorEventAttendance) : that.instructorEventAttendance != null) {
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
    // Mirrors equals so that equal models share a hash: each listener adds 1 or 0 by presence, and
    // each data field adds its own hash, with the usual 31 multiplier. With a parent hash of 7 and
    // a bound listener set, this step gives 31*7+1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (instructorEventAttendance != null ? instructorEventAttendance.hashCode() : 0);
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
    // Listeners print through their default toString, and the parent's text is appended after the
    // closing brace.
    return "AttendanceInstructorEpoxyModel_{"
        + "instructorEventAttendance=" + instructorEventAttendance
        + ", currentUserId=" + getCurrentUserId()
        + ", loading=" + getLoading()
        + ", lastItem=" + getLastItem()
        + ", inPast=" + getInPast()
        + ", goingOnClickListener=" + goingOnClickListener
        + ", notGoingOnClickListener=" + notGoingOnClickListener
        + ", noResponseOnClickListener=" + noResponseOnClickListener
        + "}"
        + super.toString();
  }
}
