/*
 * Holds the data for one lesson row in an Epoxy list (a name, a duration in minutes and five click
 * listeners) plus four optional lifecycle listeners, and passes them on to
 * LessonEditItemEpoxyModel, which binds them to its Holder. Each setter calls onMutation() before
 * it writes and returns this, so a controller can chain the calls while it builds the model. After
 * the setters, addTo records the model's state, handlePreBind and handlePostBind surround the
 * parent's bind, and unbind releases the view. equals and hashCode use the name, the duration and
 * only whether each listener is set, so Epoxy's diffing sees rebuilt models with new listener
 * objects as unchanged.
 */
package sport.mojo.android.ui.event.lesson.edit.epoxy.model;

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

/**
 * Both interfaces fix the signatures of the chainable setters, which is why each one returns this
 * subclass rather than the parent type.
 */
public class LessonEditItemEpoxyModel_ extends sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel implements GeneratedModel<sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder>, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModelBuilder {
  /**
   * Each lifecycle slot holds one listener, so a later registration replaces an earlier one; all
   * four start null and reset() sets them back to null.
   */
  private OnModelBoundListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Fields keep their defaults: null references and the parent's duration until a setter runs.
   */
  public LessonEditItemEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model first; addWithDebugValidation then records its current state,
    // which the later validate calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder object,
      int position) {
    // Runs before the holder is bound; if any setter ran after addTo, the recorded state no longer
    // matches and the check fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder object,
      int position) {
    // The bound listener runs after the parent has bound the holder, so it sees a filled view; the
    // check that follows catches any change that bind or the listener made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * Note: If you set multiple listeners, only the last one set will be called.
   */
  @Override
  public LessonEditItemEpoxyModel_ onBind(
      OnModelBoundListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> listener) {
    // onMutation() comes before the write so Epoxy can reject the change if the model may no
    // longer be modified.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder object) {
    // The parent unbinds first, so the listener receives a holder that has already been released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * Note: If you set multiple listeners, only the last one set will be called.
   */
  @Override
  public LessonEditItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder object) {
    // Here the listener runs before the parent's handling, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the view bound to this model has its visibility state changed.
   * <p>
   * Note: If you set multiple listeners, only the last one set will be called.
   */
  @Override
  public LessonEditItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder object) {
    // Same order as above: listener first, then the parent with the same four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the view bound to this model has its visibility changed.
   * <p>
   * Note: If you set multiple listeners, only the last one set will be called.
   */
  @Override
  public LessonEditItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was chosen through layout(int).
    return R.layout.epoxy_model_lesson_edit_item;
  }

  @Override
  public LessonEditItemEpoxyModel_ name(String name) {
    onMutation();
    // The name is written straight to the inherited field, while the duration below goes through
    // the parent's setter and getter.
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public LessonEditItemEpoxyModel_ durationMinutes(long durationMinutes) {
    onMutation();
    // The parent's setter stores the value; it is included in equals and hashCode, so changing it
    // makes the row count as changed.
    super.setDurationMinutes(durationMinutes);
    return this;
  }

  public long durationMinutes() {
    return super.getDurationMinutes();
  }

  @Override
  public LessonEditItemEpoxyModel_ onItemClickListener(
      OnModelClickListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> listener) {
    onMutation();
    // A null listener clears the slot directly; a non-null one is wrapped so it fits the
    // View.OnClickListener field and can be told about this model when the view is clicked.
    if (listener == null) {
      this.onItemClickListener = null;
    } else {
      this.onItemClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ onItemClickListener(
      View.OnClickListener onItemClickListener) {
    onMutation();
    // Both overloads write the same field, so whichever one is called last wins.
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  /**
   * Returns the stored form, which is the wrapper when the listener was set through the
   * model-aware overload.
   */
  public View.OnClickListener onItemClickListener() {
    return onItemClickListener;
  }

  @Override
  public LessonEditItemEpoxyModel_ onDecrementButtonClickListener(
      OnModelClickListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> listener) {
    onMutation();
    // Same null-or-wrap rule as the item listener, applied to the decrement button.
    if (listener == null) {
      this.onDecrementButtonClickListener = null;
    } else {
      this.onDecrementButtonClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ onDecrementButtonClickListener(
      View.OnClickListener onDecrementButtonClickListener) {
    onMutation();
    this.onDecrementButtonClickListener = onDecrementButtonClickListener;
    return this;
  }

  public View.OnClickListener onDecrementButtonClickListener() {
    return onDecrementButtonClickListener;
  }

  @Override
  public LessonEditItemEpoxyModel_ onIncrementButtonClickListener(
      OnModelClickListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> listener) {
    onMutation();
    // Same rule for the increment button; the decrement and increment slots are independent.
    if (listener == null) {
      this.onIncrementButtonClickListener = null;
    } else {
      this.onIncrementButtonClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ onIncrementButtonClickListener(
      View.OnClickListener onIncrementButtonClickListener) {
    onMutation();
    this.onIncrementButtonClickListener = onIncrementButtonClickListener;
    return this;
  }

  public View.OnClickListener onIncrementButtonClickListener() {
    return onIncrementButtonClickListener;
  }

  @Override
  public LessonEditItemEpoxyModel_ onDeleteButtonClickListener(
      OnModelClickListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> listener) {
    onMutation();
    // Same rule for the delete button.
    if (listener == null) {
      this.onDeleteButtonClickListener = null;
    } else {
      this.onDeleteButtonClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ onDeleteButtonClickListener(
      View.OnClickListener onDeleteButtonClickListener) {
    onMutation();
    this.onDeleteButtonClickListener = onDeleteButtonClickListener;
    return this;
  }

  public View.OnClickListener onDeleteButtonClickListener() {
    return onDeleteButtonClickListener;
  }

  @Override
  public LessonEditItemEpoxyModel_ onReplaceButtonClickListener(
      OnModelClickListener<LessonEditItemEpoxyModel_, sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder> listener) {
    onMutation();
    // Same rule for the replace button, the last of the five click slots.
    if (listener == null) {
      this.onReplaceButtonClickListener = null;
    } else {
      this.onReplaceButtonClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ onReplaceButtonClickListener(
      View.OnClickListener onReplaceButtonClickListener) {
    onMutation();
    this.onReplaceButtonClickListener = onReplaceButtonClickListener;
    return this;
  }

  public View.OnClickListener onReplaceButtonClickListener() {
    return onReplaceButtonClickListener;
  }

  @Override
  public LessonEditItemEpoxyModel_ id(long id) {
    // The id overloads only delegate to the parent and narrow the return type so that chains keep
    // this type.
    super.id(id);
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ layout(int layoutRes) {
    // layout, spanSizeOverride, show and hide follow the same pattern: parent call, then return
    // this.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LessonEditItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder createNewHolder(
      ViewParent parent) {
    // The holder starts empty; Epoxy binds it to the inflated view before it is used.
    return new sport.mojo.android.ui.event.lesson.edit.epoxy.model.LessonEditItemEpoxyModel.Holder();
  }

  @Override
  public LessonEditItemEpoxyModel_ reset() {
    // Clears every value that this class's setters write, so a reused model starts like a new one;
    // the parent then resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.name = null;
    // Duration goes back to 0 through the setter, matching how it is written elsewhere.
    super.setDurationMinutes(0L);
    this.onItemClickListener = null;
    this.onDecrementButtonClickListener = null;
    this.onIncrementButtonClickListener = null;
    this.onDeleteButtonClickListener = null;
    this.onReplaceButtonClickListener = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "NonFinalFieldReferenceInEquals"})
  @Override
  public boolean equals(Object o) {
    // Same reference is equal without checking any field.
    if (o == this) {
      return true;
    }
    if (!(o instanceof LessonEditItemEpoxyModel_)) {
      return false;
    }
    // The parent's equals runs first, so two models that differ in state the parent compares are
    // unequal whatever their fields here.
    if (!super.equals(o)) {
      return false;
    }
    LessonEditItemEpoxyModel_ that = (LessonEditItemEpoxyModel_) o;
    // Listeners count only as set or not set, never by identity: two rows both named "Warm-up",
    // both 10 minutes, each with a different item click lambda, are equal, so Epoxy keeps the
    // bound view.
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
    // Null-safe name check: two null names match, and a null name never matches a non-null one.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    // Durations are compared as plain longs, so 10 and 11 minutes differ.
    if (getDurationMinutes() != that.getDurationMinutes()) {
      return false;
    }
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    if ((onDecrementButtonClickListener == null) != (that.onDecrementButtonClickListener == null)) {
      return false;
    }
    if ((onIncrementButtonClickListener == null) != (that.onIncrementButtonClickListener == null)) {
      return false;
    }
    if ((onDeleteButtonClickListener == null) != (that.onDeleteButtonClickListener == null)) {
      return false;
    }
    return (onReplaceButtonClickListener == null) == (that.onReplaceButtonClickListener == null);
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and folds in the same values that equals compares, so equal
    // models always hash the same.
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching the presence-only check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    // Folds the long into an int by XOR of its high and low 32 bits; for 90 minutes the high half
    // is 0, so 90 is added.
    result = 31 * result + (int) (getDurationMinutes() ^ (getDurationMinutes() >>> 32));
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    result = 31 * result + (onDecrementButtonClickListener != null ? 1 : 0);
    result = 31 * result + (onIncrementButtonClickListener != null ? 1 : 0);
    result = 31 * result + (onDeleteButtonClickListener != null ? 1 : 0);
    result = 31 * result + (onReplaceButtonClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the name, duration and the five click listeners but not the lifecycle listeners, then
    // appends the parent's own string.
    return "LessonEditItemEpoxyModel_{" +
        "name=" + name +
        ", durationMinutes=" + getDurationMinutes() +
        ", onItemClickListener=" + onItemClickListener +
        ", onDecrementButtonClickListener=" + onDecrementButtonClickListener +
        ", onIncrementButtonClickListener=" + onIncrementButtonClickListener +
        ", onDeleteButtonClickListener=" + onDeleteButtonClickListener +
        ", onReplaceButtonClickListener=" + onReplaceButtonClickListener +
        "}" + super.toString();
  }
}
