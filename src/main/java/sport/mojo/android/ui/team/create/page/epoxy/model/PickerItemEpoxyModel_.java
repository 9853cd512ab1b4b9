/*
 * Adds a chained setter API and listener hooks on top of PickerItemEpoxyModel for use in an Epoxy
 * controller. Each property and listener setter calls onMutation before writing, so Epoxy can
 * reject a change made after the model was added. addTo, handlePreBind and handlePostBind check
 * that state stays unchanged from adding through binding. Bind, unbind and visibility events are
 * forwarded to optional listeners stored here. reset returns every field to its default, and
 * equals and hashCode decide when Epoxy's diff treats two models as the same content.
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

public class PickerItemEpoxyModel_ extends PickerItemEpoxyModel implements GeneratedModel<PickerItemEpoxyModel.Holder>, PickerItemEpoxyModelBuilder {
  /**
   * Optional callbacks, where null means none. Only their presence counts in equals and hashCode,
   * so replacing one listener with another does not make the diff rebind the view.
   */
  private OnModelBoundListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PickerItemEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo and turns on Epoxy's debug validation, which later detects changes
    // made to the model after it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final PickerItemEpoxyModel.Holder object, final int position) {
    // Runs before the view is bound and fails with this message if any property changed after
    // addTo. The position is passed so the error can point at the item.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PickerItemEpoxyModel.Holder object, final int position) {
    // The bound listener fires first. The second check then catches any change that the bind or
    // the listener made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PickerItemEpoxyModel_ onBind(
      OnModelBoundListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> listener) {
    // onMutation runs before the assignment, so a model that is already added is rejected before
    // its listener changes. The same order holds in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PickerItemEpoxyModel.Holder object) {
    // The base unbind runs first, so the listener is called only after the superclass has finished
    // its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PickerItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PickerItemEpoxyModel.Holder object) {
    // The listener is told before the superclass handles the new state. This is the reverse of the
    // order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PickerItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PickerItemEpoxyModel.Holder object) {
    // The listener receives the percentages and pixel sizes in the same order the method got them,
    // ahead of the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PickerItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ text(String text) {
    onMutation();
    // Written straight into the inherited field. A null text is allowed and compares equal only to
    // another null.
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public PickerItemEpoxyModel_ selected(boolean selected) {
    onMutation();
    // Stored through the superclass setter instead of a field. It is read back the same way in
    // selected(), equals and hashCode.
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public PickerItemEpoxyModel_ onClickListener(
      OnModelClickListener<PickerItemEpoxyModel_, PickerItemEpoxyModel.Holder> listener) {
    onMutation();
    // A typed listener is wrapped into a plain View.OnClickListener so both overloads share one
    // field. Null clears the field without wrapping.
    if (listener == null) {
      super.onClickListener = null;
    } else {
      super.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ onClickListener(View.OnClickListener listener) {
    onMutation();
    super.onClickListener = listener;
    return this;
  }

  /**
   * Returns the wrapper, not the typed listener, when the other overload set it.
   */
  public View.OnClickListener onClickListener() {
    return super.onClickListener;
  }

  @Override
  public PickerItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PickerItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PickerItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PickerItemEpoxyModel.Holder();
  }

  @Override
  public PickerItemEpoxyModel_ reset() {
    // Clears all four listeners, text, selection and click listener before the base reset. This
    // leaves text null, not selected and no click handler, so a reused model keeps nothing from
    // its earlier content.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    super.setSelected(false);
    super.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PickerItemEpoxyModel_)) return false;
    // Base equality is checked first. After that, listeners count only by presence, text by value
    // and selected by its flag.
    if (!super.equals(o)) return false;
    PickerItemEpoxyModel_ that = (PickerItemEpoxyModel_) o;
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
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // Two different non-null click listeners still leave the models equal, so passing a new lambda
    // on each rebuild does not by itself cause a rebind.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, adding 1 or 0 per present listener. For example, with base hash h, no
    // listeners, null text, selected true and no click listener, each step multiplies by 31: 31h,
    // 31²h, 31³h, 31⁴h, 31⁵h, then 31⁶h+1, then 31⁷h+31. The int arithmetic wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the click listener object itself, although equals compares only its presence. The
    // base toString is appended after the closing brace.
    return "PickerItemEpoxyModel_{" +
        "text=" + text +
        ", selected=" + getSelected() +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout when layout() has not set another one.
    return R.layout.epoxy_model_picker_item;
  }
}
