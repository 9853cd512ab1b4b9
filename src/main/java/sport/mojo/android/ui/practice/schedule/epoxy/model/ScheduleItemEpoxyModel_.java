/*
 * Epoxy model for one schedule row showing a LiteLessonDto, layered over ScheduleItemEpoxyModel.
 * The listener, liteLesson and click setters defined here call onMutation() before writing a field
 * and return this, so calls chain; the stored bound, unbound and visibility listeners are run from
 * the matching lifecycle hooks. addTo records the model for debug validation, and the pre- and
 * post-bind hooks then check that its state has not changed since, which is why equals and
 * hashCode take in each field these setters write. The row inflates
 * R.layout.epoxy_model_schedule_item unless layout() overrides it.
 */
package sport.mojo.android.ui.practice.schedule.epoxy.model;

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
import sport.mojo.android.api.model.LiteLessonDto;

/**
 * Generated Epoxy model for {@link ScheduleItemEpoxyModel}.
 */
public class ScheduleItemEpoxyModel_ extends ScheduleItemEpoxyModel implements GeneratedModel<ScheduleItemEpoxyModel.Holder>, ScheduleItemEpoxyModelBuilder {
  /**
   * Listener stored by onBind and run in handlePostBind; null means none is set.
   */
  private OnModelBoundListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Listener stored by onUnbind and run from unbind after the base class's own unbind work.
   */
  private OnModelUnboundListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Listener stored by onVisibilityStateChanged(listener) and told of each visibility state before
   * the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Listener stored by onVisibilityChanged(listener) and given the visible percentages and pixel
   * sizes before the base class handles them.
   */
  private OnModelVisibilityChangedListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, its state is recorded so the bind hooks can detect
    // changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScheduleItemEpoxyModel.Holder object,
      final int position) {
    // Runs before binding; if the model's state differs from what addTo recorded, the check fails
    // with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ScheduleItemEpoxyModel.Holder object, int position) {
    // The bound listener runs before the check below, so a change it makes to the model during
    // binding is caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ScheduleItemEpoxyModel_ onBind(
      OnModelBoundListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> listener) {
    // onMutation() runs before the field is written so Epoxy can flag a change to a model that has
    // already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ScheduleItemEpoxyModel.Holder object) {
    // The base unbind runs first, so the unbound listener is called only after the base class has
    // finished with the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ScheduleItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ScheduleItemEpoxyModel.Holder object) {
    // The caller's listener hears the new state before the base class's own handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScheduleItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ScheduleItemEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScheduleItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ liteLesson(LiteLessonDto liteLesson) {
    // The lesson shown by the row; it takes part in equals and hashCode, so a different lesson
    // makes Epoxy treat the model as changed.
    onMutation();
    this.liteLesson = liteLesson;
    return this;
  }

  public LiteLessonDto liteLesson() {
    return this.liteLesson;
  }

  @Override
  public ScheduleItemEpoxyModel_ onClickListener(
      OnModelClickListener<ScheduleItemEpoxyModel_, ScheduleItemEpoxyModel.Holder> onClickListener) {
    onMutation();
    // A null listener clears the click handler outright instead of wrapping null.
    if (onClickListener == null) {
      super.onClickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to the plain View.OnClickListener type of the
      // base field.
      super.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Stores the plain listener as is; it replaces any wrapped listener set through the other
    // overload, since both write the same field.
    super.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return super.onClickListener;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() is not called on this model.
    return R.layout.epoxy_model_schedule_item;
  }

  /**
   * The id, layout, span-size and show/hide overrides only call the base class and narrow the
   * return type, so chained calls keep this builder's methods.
   */
  @Override
  public ScheduleItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ScheduleItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each bound view gets its own fresh Holder; the parent view is not used here.
    return new ScheduleItemEpoxyModel.Holder();
  }

  /**
   * Clears the four listeners, liteLesson and onClickListener by direct writes without
   * onMutation(), then lets the base class reset its own state.
   */
  @Override
  public ScheduleItemEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.liteLesson = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Listener fields count only by whether they are set, so two models holding different non-null
   * click listeners compare equal; only liteLesson is compared by value, through LiteLessonDto's
   * equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ScheduleItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ScheduleItemEpoxyModel_ that = (ScheduleItemEpoxyModel_) o;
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
    if (liteLesson != null ? !liteLesson.equals(that.liteLesson) : that.liteLesson != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not. For example, with base hash h, no
   * listeners, no lesson and only a click listener set, the result is h times 31 to the sixth plus
   * 1, in int arithmetic that may wrap.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (liteLesson != null ? liteLesson.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints liteLesson and onClickListener followed by the base class's string; the other four
    // listeners are left out.
    return "ScheduleItemEpoxyModel_{" +
        "liteLesson=" + liteLesson +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
