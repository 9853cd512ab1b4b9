/*
 * Defines the list-row model for one practice item in the edit screen: it holds a name, a duration
 * in minutes and five click listeners, and binds them through a holder. Callers set values with
 * chained setters, each of which calls onMutation before writing. Then addTo registers the model
 * with a controller and records its state. handlePreBind and handlePostBind check that state
 * against the model around each bind and notify the optional bound listener. equals and hashCode
 * compare listeners only by whether they are set, so replacing one non-null listener with another
 * does not make two models differ.
 */
package sport.mojo.android.ui.practice.edit.epoxy.model;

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
 * Each setter returns this same type, so calls on the model chain without casts.
 */
public class PracticeEditItemEpoxyModel_ extends PracticeEditItemEpoxyModel
    implements GeneratedModel<PracticeEditItemEpoxyModel.Holder>, PracticeEditItemEpoxyModelBuilder {
  /**
   * Optional lifecycle callbacks; each is null until its matching setter below is called, and each
   * hook checks for null before invoking it.
   */
  private OnModelBoundListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The order matters: the model is added first, then its current state is recorded. Later
   * validate calls compare against that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is filled. It fails with the given message if any setter changed the
   * model after addTo.
   */
  @Override
  @SuppressWarnings({ "unchecked", "MissingPermission" })
  public void handlePreBind(final EpoxyViewHolder holder,
      final PracticeEditItemEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  /**
   * The bound listener is notified first, then the state is checked again. A change made inside
   * the bind call itself is therefore caught here.
   */
  @Override
  public void handlePostBind(final PracticeEditItemEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Passing null removes the listener, because handlePostBind skips a null field.
   */
  public PracticeEditItemEpoxyModel_ onBind(
      OnModelBoundListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the listener, so the listener sees the holder after the model has
   * released it.
   */
  @Override
  public void unbind(PracticeEditItemEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public PracticeEditItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is called before the base class gets the same visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PracticeEditItemEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PracticeEditItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible fraction and pixel size to the listener first, then to the base class,
   * without changing any value.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PracticeEditItemEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public PracticeEditItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The name is written straight to the inherited field; null is allowed, and equals and hashCode
   * handle it.
   */
  public PracticeEditItemEpoxyModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  /**
   * Unlike name, the duration is stored through the inherited setter, and durationMinutes() reads
   * it back through the getter.
   */
  public PracticeEditItemEpoxyModel_ durationMinutes(long durationMinutes) {
    onMutation();
    super.setDurationMinutes(durationMinutes);
    return this;
  }

  public long durationMinutes() {
    return super.getDurationMinutes();
  }

  /**
   * The library wrapper turns a model-aware callback into a plain View.OnClickListener. When
   * clicked, it passes this model, the holder and the position on to the callback.
   */
  public PracticeEditItemEpoxyModel_ onItemClickListener(
      final OnModelClickListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> onItemClickListener) {
    onMutation();
    // A null callback clears the field rather than wrapping null, so the click handler is removed.
    if (onItemClickListener == null) {
      this.onItemClickListener = null;
    } else {
      this.onItemClickListener = new WrappedEpoxyModelClickListener<>(onItemClickListener);
    }
    return this;
  }

  /**
   * A plain listener is stored as given, without wrapping. The same pattern repeats for the
   * decrement, increment, delete and replace listeners below.
   */
  public PracticeEditItemEpoxyModel_ onItemClickListener(View.OnClickListener onItemClickListener) {
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  /**
   * Returns whatever is stored, which is the wrapper, not the original callback, when the
   * model-aware overload was used.
   */
  public View.OnClickListener onItemClickListener() {
    return onItemClickListener;
  }

  public PracticeEditItemEpoxyModel_ onDecrementButtonClickListener(
      final OnModelClickListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> onDecrementButtonClickListener) {
    onMutation();
    if (onDecrementButtonClickListener == null) {
      this.onDecrementButtonClickListener = null;
    } else {
      this.onDecrementButtonClickListener = new WrappedEpoxyModelClickListener<>(onDecrementButtonClickListener);
    }
    return this;
  }

  public PracticeEditItemEpoxyModel_ onDecrementButtonClickListener(
      View.OnClickListener onDecrementButtonClickListener) {
    onMutation();
    this.onDecrementButtonClickListener = onDecrementButtonClickListener;
    return this;
  }

  public View.OnClickListener onDecrementButtonClickListener() {
    return onDecrementButtonClickListener;
  }

  public PracticeEditItemEpoxyModel_ onIncrementButtonClickListener(
      final OnModelClickListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> onIncrementButtonClickListener) {
    onMutation();
    if (onIncrementButtonClickListener == null) {
      this.onIncrementButtonClickListener = null;
    } else {
      this.onIncrementButtonClickListener = new WrappedEpoxyModelClickListener<>(onIncrementButtonClickListener);
    }
    return this;
  }

  public PracticeEditItemEpoxyModel_ onIncrementButtonClickListener(
      View.OnClickListener onIncrementButtonClickListener) {
    onMutation();
    this.onIncrementButtonClickListener = onIncrementButtonClickListener;
    return this;
  }

  public View.OnClickListener onIncrementButtonClickListener() {
    return onIncrementButtonClickListener;
  }

  public PracticeEditItemEpoxyModel_ onDeleteButtonClickListener(
      final OnModelClickListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> onDeleteButtonClickListener) {
    onMutation();
    if (onDeleteButtonClickListener == null) {
      this.onDeleteButtonClickListener = null;
    } else {
      this.onDeleteButtonClickListener = new WrappedEpoxyModelClickListener<>(onDeleteButtonClickListener);
    }
    return this;
  }

  public PracticeEditItemEpoxyModel_ onDeleteButtonClickListener(
      View.OnClickListener onDeleteButtonClickListener) {
    onMutation();
    this.onDeleteButtonClickListener = onDeleteButtonClickListener;
    return this;
  }

  public View.OnClickListener onDeleteButtonClickListener() {
    return onDeleteButtonClickListener;
  }

  public PracticeEditItemEpoxyModel_ onReplaceButtonClickListener(
      final OnModelClickListener<PracticeEditItemEpoxyModel_, PracticeEditItemEpoxyModel.Holder> onReplaceButtonClickListener) {
    onMutation();
    if (onReplaceButtonClickListener == null) {
      this.onReplaceButtonClickListener = null;
    } else {
      this.onReplaceButtonClickListener = new WrappedEpoxyModelClickListener<>(onReplaceButtonClickListener);
    }
    return this;
  }

  public PracticeEditItemEpoxyModel_ onReplaceButtonClickListener(
      View.OnClickListener onReplaceButtonClickListener) {
    onMutation();
    this.onReplaceButtonClickListener = onReplaceButtonClickListener;
    return this;
  }

  public View.OnClickListener onReplaceButtonClickListener() {
    return onReplaceButtonClickListener;
  }

  /**
   * The id overloads only delegate to the base class and narrow the return type for chaining. The
   * id is part of what the base equals compares.
   */
  @Override
  public PracticeEditItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PracticeEditItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PracticeEditItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PracticeEditItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PracticeEditItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PracticeEditItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the default from getDefaultLayout when set.
   */
  @Override
  public PracticeEditItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PracticeEditItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PracticeEditItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PracticeEditItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PracticeEditItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns an empty holder; the library fills its views from the inflated layout before any bind.
   */
  @Override
  protected PracticeEditItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PracticeEditItemEpoxyModel.Holder();
  }

  /**
   * Used when layout(int) was never called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_practice_edit_item;
  }

  /**
   * Returns the model to its starting values so it can be filled again: every listener, the name
   * and the duration are cleared before the base reset runs.
   */
  @Override
  public PracticeEditItemEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    name = null;
    // Zero is the cleared duration, and equals and hashCode treat it like any other value.
    super.setDurationMinutes(0);
    onItemClickListener = null;
    onDecrementButtonClickListener = null;
    onIncrementButtonClickListener = null;
    onDeleteButtonClickListener = null;
    onReplaceButtonClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Decides whether two models show the same content. Only name, duration and the base fields are
   * compared by value. Listeners count only as set or unset.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PracticeEditItemEpoxyModel_)) {
      return false;
    }
    // Base fields such as id and layout are checked before the fields declared here.
    if (!super.equals(o)) {
      return false;
    }
    PracticeEditItemEpoxyModel_ that = (PracticeEditItemEpoxyModel_) o;
    // Comparing only nullness means a new lambda on each rebuild does not make the model look
    // changed. For example, two models that differ only in which non-null delete listener they
    // hold are equal.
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
    // Null-safe comparison: two null names are equal, while null and "" are not.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    // Minutes are compared exactly as longs, so 30 and 31 make the models differ.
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
    if ((onReplaceButtonClickListener == null) != (that.onReplaceButtonClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field, so equal models get equal hashes. Each listener adds 1 or 0
   * according to whether it is set.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    // Folds the 64-bit duration into an int by XOR-ing its high and low halves. For example, 90
    // has a zero high half and contributes 90, while 2^32 contributes 1.
    result = 31 * result + (int) (getDurationMinutes() ^ (getDurationMinutes() >>> 32));
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    result = 31 * result + (onDecrementButtonClickListener != null ? 1 : 0);
    result = 31 * result + (onIncrementButtonClickListener != null ? 1 : 0);
    result = 31 * result + (onDeleteButtonClickListener != null ? 1 : 0);
    result = 31 * result + (onReplaceButtonClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Listeners print through their own toString, and the base class text is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "PracticeEditItemEpoxyModel_{"
        + "name=" + name
        + ", durationMinutes=" + getDurationMinutes()
        + ", onItemClickListener=" + onItemClickListener
        + ", onDecrementButtonClickListener=" + onDecrementButtonClickListener
        + ", onIncrementButtonClickListener=" + onIncrementButtonClickListener
        + ", onDeleteButtonClickListener=" + onDeleteButtonClickListener
        + ", onReplaceButtonClickListener=" + onReplaceButtonClickListener
        + "}"
        + super.toString();
  }
}
