/*
 * Describes one lesson-header row of the player timeline as an Epoxy model that holds a
 * LiteTimelineEventDto, a show-edit flag, a click listener and four optional lifecycle listeners.
 * Each fluent setter first calls onMutation and then returns this, so a controller can build the
 * model in one chain before addTo. Once the model is added, its hashCode is recorded, and
 * handlePreBind and handlePostBind check that the model has not changed since then. The bind,
 * unbind and visibility callbacks forward to the stored listeners. equals and hashCode decide when
 * Epoxy's diffing treats the row as changed, and reset returns every field to its default.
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

public class TimelineEventHeaderLessonEpoxyModel_ extends TimelineEventHeaderLessonEpoxyModel implements GeneratedModel<TimelineEventHeaderLessonEpoxyModel.Holder>, TimelineEventHeaderLessonEpoxyModelBuilder {
  /**
   * Optional lifecycle callbacks, where null means none is set; equals and hashCode look only at
   * whether each one is present, not at which instance it is.
   */
  private OnModelBoundListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current hashCode so that the later validate calls can detect any change
    // made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, TimelineEventHeaderLessonEpoxyModel.Holder object, final int position) {
    // Throws if the current hashCode differs from the one recorded in addTo, for example when
    // showEditIfCapable was flipped after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TimelineEventHeaderLessonEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after the superclass bind has filled the holder, so it sees the finished
      // view.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener so that a bind or listener that mutates the model fails fast
    // instead of leaving the diff state out of sync.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ onBind(
      OnModelBoundListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> listener) {
    // onMutation rejects changes once the model belongs to a controller, so listeners must be
    // attached while the model is being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TimelineEventHeaderLessonEpoxyModel.Holder object) {
    // The superclass unbind runs first, so the listener receives a holder that has already been
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ onUnbind(
      OnModelUnboundListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TimelineEventHeaderLessonEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the listener here runs before the superclass handler.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TimelineEventHeaderLessonEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ liteTimelineEvent(LiteTimelineEventDto liteTimelineEvent) {
    onMutation();
    // Writes the superclass field directly, whereas the flag and the click listener below go
    // through the superclass setters.
    this.liteTimelineEvent = liteTimelineEvent;
    return this;
  }

  /**
   * A plain getter with no onMutation check, so reading is allowed at any time.
   */
  public LiteTimelineEventDto liteTimelineEvent() {
    return this.liteTimelineEvent;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ showEditIfCapable(boolean showEditIfCapable) {
    onMutation();
    super.setShowEditIfCapable(showEditIfCapable);
    return this;
  }

  public boolean showEditIfCapable() {
    return super.getShowEditIfCapable();
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ onClickListener(
      OnModelClickListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder> clickListener) {
    onMutation();
    // A null argument clears the listener. Otherwise the callback is wrapped in a
    // View.OnClickListener that hands it this model and its holder.
    if (clickListener == null) {
      super.setOnClickListener(null);
    } else {
      super.setOnClickListener(new WrappedEpoxyModelClickListener<TimelineEventHeaderLessonEpoxyModel_, TimelineEventHeaderLessonEpoxyModel.Holder>(clickListener));
    }
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ onClickListener(View.OnClickListener clickListener) {
    onMutation();
    // Shares a slot with the overload above, so whichever call comes last wins.
    super.setOnClickListener(clickListener);
    return this;
  }

  public View.OnClickListener onClickListener() {
    return super.getOnClickListener();
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to the superclass and narrow the
    // return type so that chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TimelineEventHeaderLessonEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each view gets a new empty holder, and the parent is not used.
    return new TimelineEventHeaderLessonEpoxyModel.Holder();
  }

  @Override
  public TimelineEventHeaderLessonEpoxyModel_ reset() {
    // Clears this class's own state to its defaults (null listeners, null event, false, no click
    // listener) before the superclass reset clears the base fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.liteTimelineEvent = null;
    super.setShowEditIfCapable(false);
    super.setOnClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TimelineEventHeaderLessonEpoxyModel_)) return false;
    // The superclass compares the base state first, so a model whose id or layout differs is
    // unequal even if everything below matches.
    if (!super.equals(o)) return false;
    TimelineEventHeaderLessonEpoxyModel_ that = (TimelineEventHeaderLessonEpoxyModel_) o;
    // Only null versus non-null matters here, so a new lambda created on every rebuild does not
    // make the row look changed and trigger a rebind.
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
    // A null-safe comparison that relies on the DTO's own equals.
    if (liteTimelineEvent != null ? !liteTimelineEvent.equals(that.liteTimelineEvent) : that.liteTimelineEvent != null) {
      return false;
    }
    if (getShowEditIfCapable() != that.getShowEditIfCapable()) {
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
    // Mirrors equals: each listener adds 0 or 1, so starting from r, setting only a bound listener
    // gives 31*r + 1 rather than 31*r for that step.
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
    // Leaves out the four lifecycle listeners and appends the superclass string.
    return "TimelineEventHeaderLessonEpoxyModel_{" +
        "liteTimelineEvent=" + liteTimelineEvent +
        ", showEditIfCapable=" + getShowEditIfCapable() +
        ", onClickListener=" + getOnClickListener() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout used unless layout(int) supplies another one.
    return R.layout.epoxy_model_timeline_event_header_lesson;
  }
}
