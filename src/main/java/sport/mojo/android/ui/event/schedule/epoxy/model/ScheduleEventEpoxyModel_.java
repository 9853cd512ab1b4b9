/*
 * Extends ScheduleEventEpoxyModel with chainable setters for a schedule-event row's data (event,
 * fan-zone metadata, unread count, attendance summary, padding) and its click and lifecycle
 * listeners, each returning this. Each property setter declared here calls onMutation first, so
 * Epoxy can flag changes made after the model joins a controller. addTo records the model's state,
 * and the bind hooks recheck it through validateStateHasNotChangedSinceAdded, which depends on
 * hashCode. Click and lifecycle listeners count in equals and hashCode only by being null or
 * non-null. reset returns every property to null or zero before the superclass reset runs.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model;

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
import sport.mojo.android.api.model.AttendanceSummaryDto;
import sport.mojo.android.api.model.LiteEventDto;
import sport.mojo.android.api.model.LiteFanZoneMetadataDto;
import sport.mojo.android.util.AttendanceUtils;

public class ScheduleEventEpoxyModel_ extends ScheduleEventEpoxyModel implements GeneratedModel<ScheduleEventEpoxyModel.Holder>, ScheduleEventEpoxyModelBuilder {
  /**
   * Optional lifecycle callbacks. Null means no callback is made. Setting one goes through
   * onMutation like any data property, and reset clears all four.
   */
  private OnModelBoundListener<ScheduleEventEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ScheduleEventEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ScheduleEventEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ScheduleEventEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then records the state that
    // handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder holder,
      final int position) {
    // Runs before the view is bound. With debug validation on, it throws if the state seen through
    // hashCode differs from what addTo recorded, for example when a setter was called after
    // adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, final int position) {
    // The bound listener runs before the state check. A listener that mutates the model is
    // therefore caught, and reported with the "during the bind call" message rather than slipping
    // through.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ScheduleEventEpoxyModel_ onBind(
      OnModelBoundListener<ScheduleEventEpoxyModel_, Holder> listener) {
    // onMutation runs before the assignment, so a change to a model that is already added is
    // flagged before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbinds first, so the unbound listener is told only after that work is done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ScheduleEventEpoxyModel_ onUnbind(
      OnModelUnboundListener<ScheduleEventEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final Holder holder) {
    // Unlike unbind, the listener here is called before the superclass handles the visibility
    // change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ScheduleEventEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleEventEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final Holder holder) {
    // As with visibility state, the listener hears about the change before the superclass does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ScheduleEventEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleEventEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ liteEvent(LiteEventDto liteEvent) {
    onMutation();
    this.liteEvent = liteEvent;
    return this;
  }

  public LiteEventDto liteEvent() {
    return this.liteEvent;
  }

  @Override
  public ScheduleEventEpoxyModel_ unreadFanZoneMessageCount(int unreadFanZoneMessageCount) {
    onMutation();
    // The count is held behind superclass accessors rather than a field, so reset, equals,
    // hashCode and toString all go through the getter and setter too.
    super.setUnreadFanZoneMessageCount(unreadFanZoneMessageCount);
    return this;
  }

  public int unreadFanZoneMessageCount() {
    return super.getUnreadFanZoneMessageCount();
  }

  @Override
  public ScheduleEventEpoxyModel_ attendanceSummary(AttendanceSummaryDto attendanceSummary) {
    onMutation();
    super.setAttendanceSummary(attendanceSummary);
    return this;
  }

  public AttendanceSummaryDto attendanceSummary() {
    return super.getAttendanceSummary();
  }

  @Override
  public ScheduleEventEpoxyModel_ quickReplyListener(
      AttendanceUtils.QuickReplyListener quickReplyListener) {
    onMutation();
    this.quickReplyListener = quickReplyListener;
    return this;
  }

  public AttendanceUtils.QuickReplyListener quickReplyListener() {
    return this.quickReplyListener;
  }

  @Override
  public ScheduleEventEpoxyModel_ liteFanZoneMetadata(
      LiteFanZoneMetadataDto liteFanZoneMetadata) {
    onMutation();
    this.liteFanZoneMetadata = liteFanZoneMetadata;
    return this;
  }

  public LiteFanZoneMetadataDto liteFanZoneMetadata() {
    return this.liteFanZoneMetadata;
  }

  @Override
  public ScheduleEventEpoxyModel_ onClickListener(
      OnModelClickListener<ScheduleEventEpoxyModel_, Holder> listener) {
    // A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it fits the plain
    // View.OnClickListener field. Passing null clears the field instead of wrapping null. This
    // overload and the View.OnClickListener overload write the same field, so the last call wins.
    onMutation();
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // A plain listener is stored unwrapped and replaces any wrapped listener set by the other
    // overload.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public ScheduleEventEpoxyModel_ fanZoneOnClickListener(
      OnModelClickListener<ScheduleEventEpoxyModel_, Holder> listener) {
    onMutation();
    // The same wrap-or-clear rule as onClickListener applies here. Only presence matters to
    // equals, so swapping one non-null listener for another does not make the model differ.
    if (listener == null) {
      this.fanZoneOnClickListener = null;
    } else {
      this.fanZoneOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ fanZoneOnClickListener(
      View.OnClickListener fanZoneOnClickListener) {
    onMutation();
    this.fanZoneOnClickListener = fanZoneOnClickListener;
    return this;
  }

  public View.OnClickListener fanZoneOnClickListener() {
    return this.fanZoneOnClickListener;
  }

  @Override
  public ScheduleEventEpoxyModel_ fanZoneAddMediaOnClickListener(
      OnModelClickListener<ScheduleEventEpoxyModel_, Holder> listener) {
    onMutation();
    if (listener == null) {
      this.fanZoneAddMediaOnClickListener = null;
    } else {
      this.fanZoneAddMediaOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ fanZoneAddMediaOnClickListener(
      View.OnClickListener fanZoneAddMediaOnClickListener) {
    onMutation();
    this.fanZoneAddMediaOnClickListener = fanZoneAddMediaOnClickListener;
    return this;
  }

  public View.OnClickListener fanZoneAddMediaOnClickListener() {
    return this.fanZoneAddMediaOnClickListener;
  }

  @Override
  public ScheduleEventEpoxyModel_ fanZoneMediaCountOnClickListener(
      OnModelClickListener<ScheduleEventEpoxyModel_, Holder> listener) {
    onMutation();
    if (listener == null) {
      this.fanZoneMediaCountOnClickListener = null;
    } else {
      this.fanZoneMediaCountOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ fanZoneMediaCountOnClickListener(
      View.OnClickListener fanZoneMediaCountOnClickListener) {
    onMutation();
    this.fanZoneMediaCountOnClickListener = fanZoneMediaCountOnClickListener;
    return this;
  }

  public View.OnClickListener fanZoneMediaCountOnClickListener() {
    return this.fanZoneMediaCountOnClickListener;
  }

  @Override
  public ScheduleEventEpoxyModel_ startPaddingDp(int startPaddingDp) {
    onMutation();
    // Padding values go through superclass setters. reset puts all four back to 0.
    super.setStartPaddingDp(startPaddingDp);
    return this;
  }

  public int startPaddingDp() {
    return super.getStartPaddingDp();
  }

  @Override
  public ScheduleEventEpoxyModel_ topPaddingDp(int topPaddingDp) {
    onMutation();
    super.setTopPaddingDp(topPaddingDp);
    return this;
  }

  public int topPaddingDp() {
    return super.getTopPaddingDp();
  }

  @Override
  public ScheduleEventEpoxyModel_ endPaddingDp(int endPaddingDp) {
    onMutation();
    super.setEndPaddingDp(endPaddingDp);
    return this;
  }

  public int endPaddingDp() {
    return super.getEndPaddingDp();
  }

  @Override
  public ScheduleEventEpoxyModel_ bottomPaddingDp(int bottomPaddingDp) {
    onMutation();
    super.setBottomPaddingDp(bottomPaddingDp);
    return this;
  }

  public int bottomPaddingDp() {
    return super.getBottomPaddingDp();
  }

  @Override
  public ScheduleEventEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only narrow the return type so
    // chaining keeps this class. They call no onMutation here and leave the work to the
    // superclass.
    super.id(id);
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleEventEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each view gets a fresh, empty Holder. getDefaultLayout gives the layout used unless
    // layout(int) sets another.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_schedule_event;
  }

  @Override
  public ScheduleEventEpoxyModel_ reset() {
    // Every listener and property is cleared before super.reset, so the superclass reset runs
    // last. Numeric properties go back to 0 and references go back to null.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.liteEvent = null;
    super.setUnreadFanZoneMessageCount(0);
    super.setAttendanceSummary(null);
    this.quickReplyListener = null;
    this.liteFanZoneMetadata = null;
    this.onClickListener = null;
    this.fanZoneOnClickListener = null;
    this.fanZoneAddMediaOnClickListener = null;
    this.fanZoneMediaCountOnClickListener = null;
    super.setStartPaddingDp(0);
    super.setTopPaddingDp(0);
    super.setEndPaddingDp(0);
    super.setBottomPaddingDp(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ScheduleEventEpoxyModel_)) {
      return false;
    }
    // Superclass state is compared before the fields below, so any difference there ends the check
    // early.
    if (!super.equals(o)) {
      return false;
    }
    ScheduleEventEpoxyModel_ that = (ScheduleEventEpoxyModel_) o;
    // Listeners compare only by presence. Two models holding different non-null bound listeners
    // still count as equal, so a new listener instance alone does not make the models differ.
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
    // Data objects compare with their own equals. Two nulls match, but null against non-null does
    // not.
    if (liteEvent != null ? !liteEvent.equals(that.liteEvent) : that.liteEvent != null) {
      return false;
    }
    if (getUnreadFanZoneMessageCount() != that.getUnreadFanZoneMessageCount()) {
      return false;
    }
    if (getAttendanceSummary() != null ? !getAttendanceSummary().equals(that.getAttendanceSummary()) : that.getAttendanceSummary() != null) {
      return false;
    }
    // quickReplyListener is compared with equals, unlike the click listeners below. A listener
    // object without value equality therefore makes models unequal whenever the instances differ.
    if (quickReplyListener != null ? !quickReplyListener.equals(that.quickReplyListener) : that.quickReplyListener != null) {
      return false;
    }
    if (liteFanZoneMetadata != null ? !liteFanZoneMetadata.equals(that.liteFanZoneMetadata) : that.liteFanZoneMetadata != null) {
      return false;
    }
    // Click listeners, like the lifecycle ones, count only by being null or not.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((fanZoneOnClickListener == null) != (that.fanZoneOnClickListener == null)) {
      return false;
    }
    if ((fanZoneAddMediaOnClickListener == null) != (that.fanZoneAddMediaOnClickListener == null)) {
      return false;
    }
    if ((fanZoneMediaCountOnClickListener == null) != (that.fanZoneMediaCountOnClickListener == null)) {
      return false;
    }
    if (getStartPaddingDp() != that.getStartPaddingDp()) {
      return false;
    }
    if (getTopPaddingDp() != that.getTopPaddingDp()) {
      return false;
    }
    if (getEndPaddingDp() != that.getEndPaddingDp()) {
      return false;
    }
    if (getBottomPaddingDp() != that.getBottomPaddingDp()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals, field by field in the same order. Listeners add 1 when set and 0
    // otherwise. For example, if the superclass hash is h and only the bound listener is set, the
    // value after the next line is 31*h + 1. Each later field multiplies by 31 and adds its own
    // part, with int overflow wrapping.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (liteEvent != null ? liteEvent.hashCode() : 0);
    _result = 31 * _result + getUnreadFanZoneMessageCount();
    _result = 31 * _result + (getAttendanceSummary() != null ? getAttendanceSummary().hashCode() : 0);
    _result = 31 * _result + (quickReplyListener != null ? quickReplyListener.hashCode() : 0);
    _result = 31 * _result + (liteFanZoneMetadata != null ? liteFanZoneMetadata.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    _result = 31 * _result + (fanZoneOnClickListener != null ? 1 : 0);
    _result = 31 * _result + (fanZoneAddMediaOnClickListener != null ? 1 : 0);
    _result = 31 * _result + (fanZoneMediaCountOnClickListener != null ? 1 : 0);
    // Padding ints are added raw. A start padding of 8 contributes 8 before the next multiply by
    // 31.
    _result = 31 * _result + getStartPaddingDp();
    _result = 31 * _result + getTopPaddingDp();
    _result = 31 * _result + getEndPaddingDp();
    _result = 31 * _result + getBottomPaddingDp();
    return _result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text, and the superclass string is appended
    // after the closing brace.
    return "ScheduleEventEpoxyModel_{"
        + "liteEvent=" + liteEvent
        + ", unreadFanZoneMessageCount=" + getUnreadFanZoneMessageCount()
        + ", attendanceSummary=" + getAttendanceSummary()
        + ", quickReplyListener=" + quickReplyListener
        + ", liteFanZoneMetadata=" + liteFanZoneMetadata
        + ", onClickListener=" + onClickListener
        + ", fanZoneOnClickListener=" + fanZoneOnClickListener
        + ", fanZoneAddMediaOnClickListener=" + fanZoneAddMediaOnClickListener
        + ", fanZoneMediaCountOnClickListener=" + fanZoneMediaCountOnClickListener
        + ", startPaddingDp=" + getStartPaddingDp()
        + ", topPaddingDp=" + getTopPaddingDp()
        + ", endPaddingDp=" + getEndPaddingDp()
        + ", bottomPaddingDp=" + getBottomPaddingDp()
        + "}"
        + super.toString();
  }
}
