/*
 * Implements the competition header row's builder on top of
 * TimelineEventHeaderCompetitionEpoxyModel: each property setter calls onMutation first, stores
 * the value and returns this for chaining. Bind, unbind and visibility callbacks from Epoxy are
 * passed on to optional listeners kept in this class, around the base model's own handling. After
 * addTo records the model, handlePreBind and handlePostBind check that its state was not changed
 * after being added or during binding. equals and hashCode decide whether Epoxy treats the row as
 * changed, and reset puts every property back to its default.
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

import sport.mojo.android.R;
import sport.mojo.android.api.model.LiteTimelineEventDto;

public class TimelineEventHeaderCompetitionEpoxyModel_ extends TimelineEventHeaderCompetitionEpoxyModel implements GeneratedModel<TimelineEventHeaderCompetitionEpoxyModel.Holder>, TimelineEventHeaderCompetitionEpoxyModelBuilder {
  /**
   * Optional listener fields; null means no callback. Each is set only through its own setter and
   * cleared by reset.
   */
  private OnModelBoundListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({ "unchecked", "RedundantCast" })
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller; addWithDebugValidation then notes the
    // controller and the model's state at that point, which the later validation checks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TimelineEventHeaderCompetitionEpoxyModel.Holder object, final int position) {
    // Runs before the holder is filled and fails when a setter changed the model after addTo,
    // comparing the current state with the state noted when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TimelineEventHeaderCompetitionEpoxyModel.Holder object, int position) {
    // The bound listener runs after the base bind; the check that follows also catches a listener
    // or bind code that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ onBind(
      OnModelBoundListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the assignment so that changing a model that was already added is
    // reported before the new value takes effect; every property setter below follows this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(TimelineEventHeaderCompetitionEpoxyModel.Holder object) {
    // Base cleanup runs first, so the unbound listener sees the holder after the base model has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ onUnbind(
      OnModelUnboundListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TimelineEventHeaderCompetitionEpoxyModel.Holder object) {
    // Unlike unbind, the listener is notified before the base handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TimelineEventHeaderCompetitionEpoxyModel.Holder object) {
    // Same order as above: listener first, then the base model's handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ liteTimelineEvent(LiteTimelineEventDto liteTimelineEvent) {
    onMutation();
    // Written straight to the field inherited from the base model; null is allowed, and equals and
    // hashCode treat it as an empty event.
    this.liteTimelineEvent = liteTimelineEvent;
    return this;
  }

  /**
   * Getters read state without onMutation, so they are allowed at any time.
   */
  public LiteTimelineEventDto liteTimelineEvent() {
    return liteTimelineEvent;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ showEditIfCapable(boolean showEditIfCapable) {
    onMutation();
    super.setShowEditIfCapable(showEditIfCapable);
    return this;
  }

  public boolean showEditIfCapable() {
    return super.getShowEditIfCapable();
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ onClickListener(
      OnModelClickListener<TimelineEventHeaderCompetitionEpoxyModel_, TimelineEventHeaderCompetitionEpoxyModel.Holder> onClickListener) {
    onMutation();
    // Null clears the handler; otherwise the listener is wrapped so that a plain view click is
    // turned into a call with this model, its holder, the clicked view and the position.
    if (onClickListener == null) {
      super.setOnClickListener(null);
    } else {
      super.setOnClickListener(new WrappedEpoxyModelClickListener<>(onClickListener));
    }
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // A plain view listener is stored as it is, with no wrapping.
    super.setOnClickListener(onClickListener);
    return this;
  }

  public View.OnClickListener onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overrides only pass through to the base model and narrow
    // the return type to this class for chaining; unlike the property setters, they make no
    // onMutation call here.
    super.id(id);
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TimelineEventHeaderCompetitionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new TimelineEventHeaderCompetitionEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set a different resource.
    return R.layout.epoxy_model_timeline_event_header_competition;
  }

  @Override
  public TimelineEventHeaderCompetitionEpoxyModel_ reset() {
    // Fields owned here are cleared first, then super.reset restores the base model's own state,
    // so a reset instance matches a newly made one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    liteTimelineEvent = null;
    super.setShowEditIfCapable(false);
    super.setOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TimelineEventHeaderCompetitionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TimelineEventHeaderCompetitionEpoxyModel_ that = (TimelineEventHeaderCompetitionEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another, such as a new lambda on each build, leaves the models equal and does not trigger a
    // rebind.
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
    // The event is compared with its own equals; two null events count as equal.
    if (liteTimelineEvent != null ? !liteTimelineEvent.equals(that.liteTimelineEvent) : that.liteTimelineEvent != null) {
      return false;
    }
    if (getShowEditIfCapable() != that.getShowEditIfCapable()) {
      return false;
    }
    // The click listener, too, only counts as set or not set.
    if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike: each listener adds 1 or 0 and the event adds its
    // own hash. With base hash h, no listeners, no event, the flag true and no click listener, the
    // steps give 31^6·h + 1 and then 31^7·h + 31; int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (liteTimelineEvent != null ? liteTimelineEvent.hashCode() : 0);
    result = 31 * result + (getShowEditIfCapable() ? 1 : 0);
    result = 31 * result + (getOnClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the event, the edit flag and the click listener, then the base model's text; the other
    // four listeners are left out.
    return "TimelineEventHeaderCompetitionEpoxyModel_{"
        + "liteTimelineEvent=" + liteTimelineEvent
        + ", showEditIfCapable=" + getShowEditIfCapable()
        + ", onClickListener=" + getOnClickListener()
        + "}"
        + super.toString();
  }
}
