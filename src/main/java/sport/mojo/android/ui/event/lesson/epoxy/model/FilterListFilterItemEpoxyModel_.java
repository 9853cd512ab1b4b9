/*
 * Wraps the base filter-item model in a chainable setter API for an Epoxy list. Each setter calls
 * onMutation before storing a value and returns this, so a controller can build and add the model
 * in one expression. Optional bound, unbound and visibility listeners are held here and fired
 * around the superclass callbacks during binding and scrolling. After addTo, the pre- and
 * post-bind hooks check that no state changed since the model was added. That check relies on the
 * equals and hashCode below, which compare the name and resource id but only whether each listener
 * is set.
 */
package sport.mojo.android.ui.event.lesson.epoxy.model;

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

public class FilterListFilterItemEpoxyModel_ extends FilterListFilterItemEpoxyModel
        implements GeneratedModel<FilterListFilterItemEpoxyModel.Holder>,
        FilterListFilterItemEpoxyModelBuilder {
  /**
   * Fired after each bind in handlePostBind. Null means no listener, and reset sets it back to
   * null.
   */
  private OnModelBoundListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> onModelBoundListener;

  private OnModelUnboundListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and registers the model for the later checks that the bind hooks
    // make.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FilterListFilterItemEpoxyModel.Holder object, final int position) {
    // Fails if a setter changed the model after addTo but before this bind, because the adapter's
    // diffing already used the old values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilterListFilterItemEpoxyModel.Holder object, int position) {
    // The listener runs before the check, so a listener that changes the model during the bind is
    // caught by it.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterListFilterItemEpoxyModel_ onBind(
      OnModelBoundListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> listener) {
    // In every listener and field setter, onMutation comes first, so a change to a model that is
    // already added is rejected before the field is written.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(FilterListFilterItemEpoxyModel.Holder object) {
    // The superclass unbinds first, and only then does the optional listener see the holder.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public FilterListFilterItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FilterListFilterItemEpoxyModel.Holder object) {
    // Here the order is the reverse of unbind: the listener runs before the superclass handler.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FilterListFilterItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FilterListFilterItemEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FilterListFilterItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ nameResourceId(int nameResourceId) {
    onMutation();
    // Writes through the superclass setter; the same name without an argument reads the value
    // back.
    super.setNameResourceId(nameResourceId);
    return this;
  }

  public int nameResourceId() {
    return super.getNameResourceId();
  }

  @Override
  public FilterListFilterItemEpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public FilterListFilterItemEpoxyModel_ onClickListener(
      OnModelClickListener<FilterListFilterItemEpoxyModel_, FilterListFilterItemEpoxyModel.Holder> clickListener) {
    onMutation();
    // A null click listener clears the field. Otherwise it is wrapped so the handler receives this
    // model and its holder rather than a bare View.
    if (clickListener == null) {
      onClickListener = null;
    } else {
      onClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ onClickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as is. Both onClickListener overloads write the same field, so setting one replaces
    // the other.
    this.onClickListener = clickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overloads write no fields here and call no onMutation of
    // their own; they only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FilterListFilterItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A fresh, empty holder is made for each new view, and the parent is not used.
    return new FilterListFilterItemEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) set another.
    return R.layout.epoxy_model_filter_list_filter_item;
  }

  @Override
  public FilterListFilterItemEpoxyModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Zero and null are the cleared values for the resource id and name. super.reset then clears
    // the base model's state.
    super.setNameResourceId(0);
    super.setName(null);
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FilterListFilterItemEpoxyModel_)) return false;
    // The base fields are compared first, so a mismatch there ends the check early.
    if (!super.equals(o)) return false;
    FilterListFilterItemEpoxyModel_ that = (FilterListFilterItemEpoxyModel_) o;
    // Listeners count only by presence. Two models whose listeners differ but are both set are
    // equal, so rebuilding with new listener objects does not cause a rebind.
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
    if (getNameResourceId() != that.getNameResourceId()) {
      return false;
    }
    // Null-safe name comparison: two null names are equal, and null never equals a non-null name.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals. For example, with only a click listener
    // set, the last step adds 1 to 31 times the running result.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + getNameResourceId();
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Of the listeners, only onClickListener appears in the text.
    return "FilterListFilterItemEpoxyModel_{" +
        "nameResourceId=" + getNameResourceId() +
        ", name=" + getName() +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
