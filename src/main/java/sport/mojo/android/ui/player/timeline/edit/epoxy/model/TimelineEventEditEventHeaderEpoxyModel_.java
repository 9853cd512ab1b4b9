/*
 * Concrete Epoxy model for the timeline event header row: it holds the event DTO and click
 * listener kept in its parent class, plus four optional lifecycle listeners kept here, and it
 * creates the row's Holder. Every setter calls onMutation before writing, so Epoxy can reject
 * edits made after the model was added to a controller. Around binding, addTo records the added
 * state, handlePreBind and handlePostBind re-check it, and the bound listener runs between the
 * bind and that last check. equals and hashCode compare the event by value but the listeners only
 * by whether they are set, and Epoxy's diffing uses this to decide whether the row must rebind.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.model;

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

/**
 * A Epoxy model class.
 */
public class TimelineEventEditEventHeaderEpoxyModel_ extends TimelineEventEditEventHeaderEpoxyModel implements GeneratedModel<TimelineEventEditEventHeaderEpoxyModel.Holder>, TimelineEventEditEventHeaderEpoxyModelBuilder {
  /**
   * Lifecycle callbacks stay null until set through the matching builder method; each hook checks
   * for null before calling, and reset() clears them all.
   */
  private OnModelBoundListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TimelineEventEditEventHeaderEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model once it is added, so that the validateStateHasNotChangedSinceAdded calls
    // during binding have a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TimelineEventEditEventHeaderEpoxyModel.Holder object, final int position) {
    int epoxyPosition = position;
    // Runs before the row is bound, catching changes made between adding the model and Epoxy
    // binding it at this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", epoxyPosition);
  }

  @Override
  public void handlePostBind(final TimelineEventEditEventHeaderEpoxyModel.Holder object,
      int epoxyPosition) {
    // The bound listener fires after the row's own bind but before the second check, so a listener
    // that edits the model is caught there too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, epoxyPosition);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", epoxyPosition);
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ onBind(
      OnModelBoundListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(final TimelineEventEditEventHeaderEpoxyModel.Holder object) {
    // The parent class handles the holder first, so the unbound listener is called only after that
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      TimelineEventEditEventHeaderEpoxyModel.Holder object) {
    // Unlike unbind, this notifies the listener before the parent class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth,
      TimelineEventEditEventHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ liteTimelineEvent(
      LiteTimelineEventDto liteTimelineEvent) {
    // liteTimelineEvent is a field of the parent class, and equals compares it, so setting a
    // different event makes Epoxy rebind the row.
    onMutation();
    this.liteTimelineEvent = liteTimelineEvent;
    return this;
  }

  public LiteTimelineEventDto liteTimelineEvent() {
    return liteTimelineEvent;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ onClickListener(
      OnModelClickListener<TimelineEventEditEventHeaderEpoxyModel_, TimelineEventEditEventHeaderEpoxyModel.Holder> onClickListener) {
    onMutation();
    // A null callback clears the click listener; otherwise the callback is wrapped in a
    // View.OnClickListener that passes the model and holder along with the click.
    if (onClickListener == null) {
      super.setOnClickListener(null);
    } else {
      super.setOnClickListener(new WrappedEpoxyModelClickListener<>(onClickListener));
    }
    return this;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    super.setOnClickListener(onClickListener);
    return this;
  }

  /**
   * Returns whichever listener was stored last, wrapped or plain, so after the
   * OnModelClickListener overload this is the wrapper, not the callback that was passed in.
   */
  public View.OnClickListener onClickListener() {
    return super.getOnClickListener();
  }

  /**
   * Each id and layout override only forwards to EpoxyModel and narrows the return type, so a
   * chain keeps access to this class's setters.
   */
  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide forward to EpoxyModel in the same way and return this class.
   */
  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TimelineEventEditEventHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new TimelineEventEditEventHeaderEpoxyModel.Holder();
  }

  @Override
  public TimelineEventEditEventHeaderEpoxyModel_ reset() {
    // Clears every value this class and its setters set, then lets EpoxyModel reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    liteTimelineEvent = null;
    super.setOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test lets subclasses of this model compare equal, and super.equals compares
    // the EpoxyModel part first.
    if (!(o instanceof TimelineEventEditEventHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TimelineEventEditEventHeaderEpoxyModel_ that = (TimelineEventEditEventHeaderEpoxyModel_) o;
    // Listeners count only as set or unset: two models that hold different lambdas are still
    // equal, so replacing one listener with another does not by itself trigger a rebind.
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
    // The event is compared with its own equals, and null matches only null.
    if (liteTimelineEvent != null ? !liteTimelineEvent.equals(that.liteTimelineEvent) : that.liteTimelineEvent != null) {
      return false;
    }
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 for each listener. For example, with super.hashCode() = h,
    // every listener unset and a null event, each of the six steps computes 31 * result + 0,
    // ending at h * 31^6 with int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (liteTimelineEvent != null ? liteTimelineEvent.hashCode() : 0);
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than the click listener are left out of the text.
    return "TimelineEventEditEventHeaderEpoxyModel_{" +
        "liteTimelineEvent=" + liteTimelineEvent +
        ", onClickListener=" + getOnClickListener() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() was never called; layout(int) replaces it for this model.
    return R.layout.epoxy_model_timeline_event_edit_event_header;
  }
}
