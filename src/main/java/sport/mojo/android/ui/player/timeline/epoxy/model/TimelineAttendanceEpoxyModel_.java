/*
 * Extends the attendance timeline model with a chainable setter API for Epoxy: the data and
 * listener setters call onMutation() before storing a value, and every setter returns this so a
 * controller can configure and add the model in one expression. Four optional listeners are held
 * here and fired from Epoxy's bind, unbind and visibility callbacks. equals and hashCode compare
 * liteKids and liteTimelineEvent by value but listeners only by whether they are set, which is
 * what Epoxy's diffing sees between builds. reset clears all of this state before delegating to
 * the superclass.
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

import java.util.List;

import sport.mojo.android.R;
import sport.mojo.android.api.model.LiteKidDto;
import sport.mojo.android.api.model.LiteTimelineEventDto;

/**
 * GeneratedModel gives Epoxy the pre-bind and post-bind hooks below, while the builder interface
 * exposes the chainable setters to controller code.
 */
public class TimelineAttendanceEpoxyModel_ extends TimelineAttendanceEpoxyModel
    implements GeneratedModel<TimelineAttendanceEpoxyModel.Holder>, TimelineAttendanceEpoxyModelBuilder {
  private OnModelBoundListener<TimelineAttendanceEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TimelineAttendanceEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TimelineAttendanceEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TimelineAttendanceEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the debug check records the model's state
    // at the moment it joined the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder viewHolder,
      final int position) {
    // Fails if any field feeding equals or hashCode changed after addTo, since the controller's
    // diff would then no longer match what gets bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder viewHolder, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TimelineAttendanceEpoxyModel_ onBind(
      OnModelBoundListener<TimelineAttendanceEpoxyModel_, Holder> listener) {
    // onMutation lets Epoxy reject changes to a model that is already added to a controller, so
    // listeners must be set while building.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // Base unbind runs first, so the unbound listener sees the holder after the superclass has
    // released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TimelineAttendanceEpoxyModel_ onUnbind(
      OnModelUnboundListener<TimelineAttendanceEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The listener is notified before the superclass handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public TimelineAttendanceEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineAttendanceEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // Forwards the visible percentages and pixel sizes unchanged to the listener, then to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public TimelineAttendanceEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineAttendanceEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ liteKids(List<LiteKidDto> liteKids) {
    onMutation();
    this.liteKids = liteKids;
    return this;
  }

  public List<LiteKidDto> liteKids() {
    return this.liteKids;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ liteTimelineEvent(LiteTimelineEventDto liteTimelineEvent) {
    onMutation();
    this.liteTimelineEvent = liteTimelineEvent;
    return this;
  }

  public LiteTimelineEventDto liteTimelineEvent() {
    return this.liteTimelineEvent;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ onClickListener(
      OnModelClickListener<TimelineAttendanceEpoxyModel_, Holder> listener) {
    onMutation();
    // Passing null clears any click listener; otherwise the wrapper turns a plain view click into
    // a callback that also receives this model and its holder.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ onClickListener(View.OnClickListener listener) {
    onMutation();
    // A plain View listener is stored as is, replacing any wrapped listener set through the other
    // overload.
    this.onClickListener = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ id(CharSequence key1, CharSequence... subKeyPieces) {
    super.id(key1, subKeyPieces);
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineAttendanceEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() was not called with another resource.
    return R.layout.epoxy_model_timeline_attendance;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Holder starts empty; Epoxy binds it to the inflated view afterwards.
    return new Holder();
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "SimplifiableIfStatement"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimelineAttendanceEpoxyModel_)) {
      return false;
    }
    // The superclass check runs before field comparisons, so models that differ in base state,
    // such as id or layout, are unequal regardless of their data.
    if (!super.equals(o)) {
      return false;
    }
    TimelineAttendanceEpoxyModel_ that = (TimelineAttendanceEpoxyModel_) o;
    // Listeners count only by presence: two models with different listener instances of the same
    // kind are equal, so a freshly created listener alone does not make Epoxy rebind.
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
    // Null-safe comparison: both null counts as equal, one null as unequal.
    if (liteKids != null ? !liteKids.equals(that.liteKids) : that.liteKids != null) {
      return false;
    }
    if (liteTimelineEvent != null ? !liteTimelineEvent.equals(that.liteTimelineEvent) : that.liteTimelineEvent != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by hashing only listener presence; for example, with only the bound listener
    // set, this step adds 1 and the next three add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (liteKids != null ? liteKids.hashCode() : 0);
    result = 31 * result + (liteTimelineEvent != null ? liteTimelineEvent.hashCode() : 0);
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The superclass description is appended after the closing brace.
    return "TimelineAttendanceEpoxyModel_{"
        + "liteKids=" + liteKids
        + ", liteTimelineEvent=" + liteTimelineEvent
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  public TimelineAttendanceEpoxyModel_ reset() {
    // Clearing every field here and then calling super.reset returns the model to its defaults so
    // it can be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    liteKids = null;
    liteTimelineEvent = null;
    onClickListener = null;
    super.reset();
    return this;
  }
}
