/*
 * Defines the Epoxy model for a filter-list header row, whose only own state is a title resource
 * id. Each fluent setter calls onMutation() before storing a listener or the title id, and then
 * returns this so that calls can be chained. addTo, handlePreBind and handlePostBind check
 * together that the model is not altered after it has been added to a controller or while it is
 * being bound. The bind, unbind and visibility hooks pass events on to the optional listeners.
 * equals and hashCode use the title id and whether each listener is set, so models built with the
 * same settings diff as equal.
 */
package sport.mojo.android.ui.event.lesson.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.R;

public class FilterListHeaderEpoxyModel_ extends FilterListHeaderEpoxyModel
    implements GeneratedModel<FilterListHeaderEpoxyModel.Holder>, FilterListHeaderEpoxyModelBuilder {
  /**
   * Each listener field is set only through its fluent setter, after onMutation(), and is cleared
   * by reset(). Only whether a field is null counts in equals and hashCode.
   */
  private OnModelBoundListener<FilterListHeaderEpoxyModel_, Holder> onModelBoundListener;

  private OnModelUnboundListener<FilterListHeaderEpoxyModel_, Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<FilterListHeaderEpoxyModel_, Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<FilterListHeaderEpoxyModel_, Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering the model with debug validation records its state at add time, so the validate
    // calls in handlePreBind and handlePostBind can tell if it was changed afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the validation, so a listener that changes the model during
    // bind is caught by the check on the next line.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterListHeaderEpoxyModel_ onBind(
      OnModelBoundListener<FilterListHeaderEpoxyModel_, Holder> onModelBoundListener) {
    // onMutation() comes before the field is written so the base class can reject a change to a
    // model that is already added to a controller.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base class unbinds first, and only then is the listener told that the holder was
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public FilterListHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<FilterListHeaderEpoxyModel_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is notified before the base class handles the new visibility state; the same
    // order is used for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FilterListHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterListHeaderEpoxyModel_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FilterListHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterListHeaderEpoxyModel_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public FilterListHeaderEpoxyModel_ titleResourceId(int titleResourceId) {
    // A title change counts as a mutation just like a listener change, because the title id is
    // part of equals and hashCode.
    onMutation();
    super.setTitleResourceId(titleResourceId);
    return this;
  }

  /**
   * This no-argument overload reads the value back through the base getter and has no side
   * effects.
   */
  public int titleResourceId() {
    return super.getTitleResourceId();
  }

  @Override
  public FilterListHeaderEpoxyModel_ id(long id) {
    // Each id and display overload delegates to EpoxyModel and returns this, so a chain keeps this
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public FilterListHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterListHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterListHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterListHeaderEpoxyModel_ id(CharSequence key1, CharSequence... key2All) {
    super.id(key1, key2All);
    return this;
  }

  @Override
  public FilterListHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterListHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterListHeaderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FilterListHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterListHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterListHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent, so all view lookups happen when the base
    // class binds it to the inflated view.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) set a different resource.
    return R.layout.epoxy_model_filter_list_header;
  }

  @Override
  public FilterListHeaderEpoxyModel_ reset() {
    // reset() clears all four listeners and sets the title id to 0 before the base reset, so a
    // reused model holds none of its earlier settings.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.setTitleResourceId(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterListHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    FilterListHeaderEpoxyModel_ that = (FilterListHeaderEpoxyModel_) o;
    // Only whether each listener is present is compared, not which listener it is, so replacing
    // one non-null listener with another does not make two models unequal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (getTitleResourceId() != that.getTitleResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0 before the title id is added, which mirrors equals. For example,
    // with base hash h, no listeners and title id t, the result is h·31⁵ + t.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + getTitleResourceId();
    return result;
  }

  @Override
  public String toString() {
    // Only the title id is printed; the base class string follows the closing brace.
    return "FilterListHeaderEpoxyModel_{"
        + "titleResourceId=" + getTitleResourceId()
        + "}" + super.toString();
  }
}
