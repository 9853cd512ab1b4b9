/*
 * Backs the list item shown for an unsupported sport with chainable setters that return this. Each
 * setter calls onMutation before storing a listener or other value. The stored bound, unbound and
 * visibility listeners run around the base class's own lifecycle hooks. addTo records the model
 * through addWithDebugValidation, and handlePreBind and handlePostBind then call
 * validateStateHasNotChangedSinceAdded, so edits made after adding or during binding are detected.
 * equals and hashCode look only at whether each listener is set, on top of what the base class
 * compares.
 */
package sport.mojo.android.ui.team.create.page.epoxy.model;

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
 * The builder interface lets callers configure the model through UnsupportedSportEpoxyModelBuilder
 * while every setter still returns this concrete type.
 */
public class UnsupportedSportEpoxyModel_ extends UnsupportedSportEpoxyModel implements GeneratedModel<UnsupportedSportEpoxyModel.Holder>, UnsupportedSportEpoxyModelBuilder {
  /**
   * Called from handlePostBind once the holder is bound. Null means no listener, and only whether
   * it is null counts in equals and hashCode.
   */
  private OnModelBoundListener<UnsupportedSportEpoxyModel_, UnsupportedSportEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<UnsupportedSportEpoxyModel_, UnsupportedSportEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<UnsupportedSportEpoxyModel_, UnsupportedSportEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the base class handles them.
   */
  private OnModelVisibilityChangedListener<UnsupportedSportEpoxyModel_, UnsupportedSportEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, and the debug validation then records the state that
    // the later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UnsupportedSportEpoxyModel.Holder object, final int position) {
    // Runs before binding, so an edit made between addTo and bind is caught before the view shows
    // stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UnsupportedSportEpoxyModel.Holder object, int position) {
    // The listener runs before the check below, so a listener that changes the model during
    // binding is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UnsupportedSportEpoxyModel_ onBind(
      OnModelBoundListener<UnsupportedSportEpoxyModel_, UnsupportedSportEpoxyModel.Holder> listener) {
    // onMutation comes before the assignment, so the base model can detect a listener being set
    // after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UnsupportedSportEpoxyModel.Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UnsupportedSportEpoxyModel_ onUnbind(
      OnModelUnboundListener<UnsupportedSportEpoxyModel_, UnsupportedSportEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final UnsupportedSportEpoxyModel.Holder object) {
    // The user listener is notified before the base class's own handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UnsupportedSportEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnsupportedSportEpoxyModel_, UnsupportedSportEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final UnsupportedSportEpoxyModel.Holder object) {
    // The listener gets the same four measurements that are then passed to the base class
    // unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UnsupportedSportEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UnsupportedSportEpoxyModel_, UnsupportedSportEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnsupportedSportEpoxyModel_ onClickListener(final OnModelClickListener<UnsupportedSportEpoxyModel_, UnsupportedSportEpoxyModel.Holder> onClickListener) {
    onMutation();
    // A null argument clears the click listener. Otherwise the model-aware listener is wrapped as
    // a plain View.OnClickListener, so the one onClickListener field can hold either kind.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public UnsupportedSportEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    // The plain view listener is stored as is, replacing any wrapped one.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns whichever listener is stored, which is a WrappedEpoxyModelClickListener when the
   * model-aware overload set it.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * Each id overload passes through to the base id logic and only narrows the return type, so
   * chained calls keep access to this class's setters.
   */
  @Override
  public UnsupportedSportEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UnsupportedSportEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UnsupportedSportEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UnsupportedSportEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UnsupportedSportEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UnsupportedSportEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this model only.
   */
  @Override
  public UnsupportedSportEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UnsupportedSportEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UnsupportedSportEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UnsupportedSportEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UnsupportedSportEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * A new empty Holder is made for each view created for this model.
   */
  @Override
  protected UnsupportedSportEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new UnsupportedSportEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout(int) has not set a different layout.
    return R.layout.epoxy_model_unsupported_sport;
  }

  @Override
  public UnsupportedSportEpoxyModel_ reset() {
    // All listeners, including the click listener, are cleared before the base reset, so a reset
    // model compares equal to a fresh one that has no listeners.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UnsupportedSportEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UnsupportedSportEpoxyModel_ that = (UnsupportedSportEpoxyModel_) o;
    // Only presence is compared. Two models with different non-null bound listeners are equal, so
    // swapping one listener for another does not count as a change by itself.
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
    return (onClickListener == null) == (that.onClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0 after multiplying by 31, in line with equals. For example,
    // with base hash h and only a click listener set, the result is 31^5·h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener is printed here, and the base class's text is appended after the
    // closing brace.
    return "UnsupportedSportEpoxyModel_{" +
        "onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
