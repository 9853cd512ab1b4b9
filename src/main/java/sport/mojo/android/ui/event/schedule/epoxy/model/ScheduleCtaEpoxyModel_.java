/*
 * Defines an Epoxy model for a schedule call-to-action row, with chainable setters for title,
 * subtitle, image and button resource ids, four padding values in dp, a click listener, and
 * optional bind, unbind and visibility callbacks. Each setter that changes state calls onMutation
 * before writing, so Epoxy can catch changes made after the model was added. handlePreBind and
 * handlePostBind then check that nothing changed between adding and binding, or during the bind
 * call. equals and hashCode compare ids and paddings by value but compare listeners only by
 * whether they are set. reset returns every field to zero or null.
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

public class ScheduleCtaEpoxyModel_ extends ScheduleCtaEpoxyModel implements GeneratedModel<ScheduleCtaEpoxyModel.Holder>, ScheduleCtaEpoxyModelBuilder {
  /**
   * Optional callbacks, each null until set through its builder method and invoked only when
   * non-null; they take part in equals and hashCode only through whether they are null.
   */
  private OnModelBoundListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ScheduleCtaEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base addTo, this turns on the debug checks that
    // validateStateHasNotChangedSinceAdded runs later at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScheduleCtaEpoxyModel.Holder object,
      final int position) {
    // Runs before binding and fails if any setter changed the model after it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ScheduleCtaEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second validation, so a listener that changes the model
      // during bind is also caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ScheduleCtaEpoxyModel_ onBind(
      OnModelBoundListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> listener) {
    // onMutation comes before the field write, so a model that is already added is flagged before
    // it is modified; every listener and property setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ScheduleCtaEpoxyModel.Holder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ScheduleCtaEpoxyModel_ onUnbind(
      OnModelUnboundListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ScheduleCtaEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the new visibility state; the
      // percentage-based visibility callback below uses the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScheduleCtaEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ScheduleCtaEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScheduleCtaEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ titleStringResourceId(int titleStringResourceId) {
    onMutation();
    // Values are stored through the base class setters, and the matching getters below read them
    // back through the base class.
    super.setTitleStringResourceId(titleStringResourceId);
    return this;
  }

  public int titleStringResourceId() {
    return super.getTitleStringResourceId();
  }

  @Override
  public ScheduleCtaEpoxyModel_ subtitleStringResourceId(int subtitleStringResourceId) {
    onMutation();
    super.setSubtitleStringResourceId(subtitleStringResourceId);
    return this;
  }

  public int subtitleStringResourceId() {
    return super.getSubtitleStringResourceId();
  }

  @Override
  public ScheduleCtaEpoxyModel_ imageDrawableResourceId(int imageDrawableResourceId) {
    onMutation();
    super.setImageDrawableResourceId(imageDrawableResourceId);
    return this;
  }

  public int imageDrawableResourceId() {
    return super.getImageDrawableResourceId();
  }

  @Override
  public ScheduleCtaEpoxyModel_ ctaStringResourceId(int ctaStringResourceId) {
    onMutation();
    super.setCtaStringResourceId(ctaStringResourceId);
    return this;
  }

  public int ctaStringResourceId() {
    return super.getCtaStringResourceId();
  }

  @Override
  public ScheduleCtaEpoxyModel_ startPaddingDp(int paddingDips) {
    onMutation();
    super.setStartPaddingDp(paddingDips);
    return this;
  }

  public int startPaddingDp() {
    return super.getStartPaddingDp();
  }

  @Override
  public ScheduleCtaEpoxyModel_ topPaddingDp(int paddingDips) {
    onMutation();
    super.setTopPaddingDp(paddingDips);
    return this;
  }

  public int topPaddingDp() {
    return super.getTopPaddingDp();
  }

  @Override
  public ScheduleCtaEpoxyModel_ endPaddingDp(int paddingDips) {
    onMutation();
    super.setEndPaddingDp(paddingDips);
    return this;
  }

  public int endPaddingDp() {
    return super.getEndPaddingDp();
  }

  @Override
  public ScheduleCtaEpoxyModel_ bottomPaddingDp(int paddingDips) {
    onMutation();
    super.setBottomPaddingDp(paddingDips);
    return this;
  }

  public int bottomPaddingDp() {
    return super.getBottomPaddingDp();
  }

  @Override
  public ScheduleCtaEpoxyModel_ onClickListener(
      OnModelClickListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> clickListener) {
    onMutation();
    // A model-aware listener is wrapped in WrappedEpoxyModelClickListener so that it fits the
    // shared View.OnClickListener field. Null clears the field instead of wrapping null.
    if (clickListener == null) {
        this.onClickListener = null;
    } else {
        this.onClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ onClickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain listener is stored as-is; both overloads write the same field, so whichever is
    // called last wins.
    this.onClickListener = clickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public ScheduleCtaEpoxyModel_ id(long id) {
    // The id, layout, span, show and hide overrides pass through to the base class and only narrow
    // the return type, so chained calls keep this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleCtaEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ScheduleCtaEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each view gets its own new Holder; the model keeps no reference to it here.
    return new ScheduleCtaEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when no layout was set through layout(int).
    return R.layout.epoxy_model_schedule_cta;
  }

  @Override
  public ScheduleCtaEpoxyModel_ reset() {
    // Listeners and all properties return to null or zero, the same values as a freshly
    // constructed model, before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleStringResourceId(0);
    super.setSubtitleStringResourceId(0);
    super.setImageDrawableResourceId(0);
    super.setCtaStringResourceId(0);
    super.setStartPaddingDp(0);
    super.setTopPaddingDp(0);
    super.setEndPaddingDp(0);
    super.setBottomPaddingDp(0);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof ScheduleCtaEpoxyModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    ScheduleCtaEpoxyModel_ that = (ScheduleCtaEpoxyModel_) o;
    // Listeners are compared only by presence. Replacing one non-null listener with another does
    // not make two models unequal, so swapping a lambda alone does not mark the row as changed.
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
    // Resource ids and paddings are compared by value. For example, two models that differ only in
    // topPaddingDp, 8 against 16, are unequal.
    if (getTitleStringResourceId() != that.getTitleStringResourceId()) {
        return false;
    }
    if (getSubtitleStringResourceId() != that.getSubtitleStringResourceId()) {
        return false;
    }
    if (getImageDrawableResourceId() != that.getImageDrawableResourceId()) {
        return false;
    }
    if (getCtaStringResourceId() != that.getCtaStringResourceId()) {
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
    // The click listener follows the same presence-only rule as the callbacks above.
    if ((onClickListener == null) != (that.onClickListener == null)) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals: each listener adds 1 if it is set and 0 if it is not. For example,
    // a base hash of h with only the bound listener set gives 31*h + 1 after this line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTitleStringResourceId();
    result = 31 * result + getSubtitleStringResourceId();
    result = 31 * result + getImageDrawableResourceId();
    result = 31 * result + getCtaStringResourceId();
    result = 31 * result + getStartPaddingDp();
    result = 31 * result + getTopPaddingDp();
    result = 31 * result + getEndPaddingDp();
    result = 31 * result + getBottomPaddingDp();
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callbacks are left out of the output; the click listener is printed through its own
    // toString, and the base class text is appended after the closing brace.
    return "ScheduleCtaEpoxyModel_{"
        + "titleStringResourceId=" + getTitleStringResourceId()
        + ", subtitleStringResourceId=" + getSubtitleStringResourceId()
        + ", imageDrawableResourceId=" + getImageDrawableResourceId()
        + ", ctaStringResourceId=" + getCtaStringResourceId()
        + ", startPaddingDp=" + getStartPaddingDp()
        + ", topPaddingDp=" + getTopPaddingDp()
        + ", endPaddingDp=" + getEndPaddingDp()
        + ", bottomPaddingDp=" + getBottomPaddingDp()
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
