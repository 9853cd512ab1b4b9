/*
 * Adds chainable setters to SwatchEpoxyModel for the rgba string, the selected flag, the click
 * listener and four lifecycle listeners. Each setter calls onMutation first, so Epoxy can flag a
 * change made once the model belongs to a controller. addTo records the model's hashCode, and
 * handlePreBind and handlePostBind compare against it, so a counted field that changes after
 * adding fails loudly. equals and hashCode decide whether Epoxy's diff sees changed content, and
 * they count listeners only by whether they are set.
 */
package sport.mojo.android.ui.player.card.editor.epoxy.model;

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

public class SwatchEpoxyModel_ extends SwatchEpoxyModel implements GeneratedModel<SwatchEpoxyModel.Holder>, SwatchEpoxyModelBuilder {
  /**
   * Set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged. Each may be
   * null, in which case the matching hook skips the call.
   */
  private OnModelBoundListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo: it stores the controller and the current hashCode, which the later
    // validate calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final SwatchEpoxyModel.Holder object, final int position) {
    // Throws if hashCode now differs from the value stored in addTo, which catches a setter called
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SwatchEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs before the second check, so a bound listener that changes rgba or the selected flag
      // makes that check throw with the during-bind message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SwatchEpoxyModel_ onBind(
      OnModelBoundListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SwatchEpoxyModel.Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SwatchEpoxyModel_ onUnbind(
      OnModelUnboundListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SwatchEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener goes first here and the base handler second, the opposite of the order in
      // unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SwatchEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SwatchEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SwatchEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SwatchEpoxyModel_ rgba(String rgba) {
    onMutation();
    this.rgba = rgba;
    return this;
  }

  public String rgba() {
    return this.rgba;
  }

  @Override
  public SwatchEpoxyModel_ selected(boolean selected) {
    onMutation();
    // Selection is kept by the superclass accessors rather than a field here, so selected(),
    // equals and hashCode all read it through getSelected.
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public SwatchEpoxyModel_ onClickListener(
      OnModelClickListener<SwatchEpoxyModel_, SwatchEpoxyModel.Holder> listener) {
    onMutation();
    // Null clears the click listener. A non-null model listener is wrapped into a
    // View.OnClickListener, so the one field serves both overloads.
    if (listener == null) {
      onClickListener = null;
    } else {
      onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SwatchEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Replaces any wrapped listener set through the other overload; the last call wins.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public SwatchEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only narrow the return type to
    // this class, so a chain keeps access to the swatch setters.
    super.id(id);
    return this;
  }

  @Override
  public SwatchEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SwatchEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SwatchEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SwatchEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SwatchEpoxyModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public SwatchEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SwatchEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SwatchEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SwatchEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SwatchEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SwatchEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Epoxy calls this when it needs a holder for a new view; each call returns a new Holder.
    return new SwatchEpoxyModel.Holder();
  }

  @Override
  public SwatchEpoxyModel_ reset() {
    // Listeners, rgba, the selection and the click listener go back to null or false, and then
    // super.reset handles the base class's own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.rgba = null;
    super.setSelected(false);
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SwatchEpoxyModel_)) {
      return false;
    }
    // Base equality is checked first, so models that differ in base state are unequal before any
    // field here is read.
    if (!super.equals(o)) {
      return false;
    }
    SwatchEpoxyModel_ that = (SwatchEpoxyModel_) o;
    // Listeners compare only by presence, so two models with different non-null listeners are
    // equal. Swapping one lambda for another therefore does not by itself make Epoxy's diff rebind
    // the item.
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
    // This check is null-safe: two nulls match, a single null does not, and otherwise
    // String.equals decides, so values that differ only in letter case count as different.
    if (rgba != null ? !rgba.equals(that.rgba) : that.rgba != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals with the usual 31 multiplier. For a base hash h with only selected set, the
    // result is 31^7·h + 31, wrapping on int overflow. Because the bind checks compare this value,
    // a field left out here would change unnoticed.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (rgba != null ? rgba.hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener among the listeners is printed. An unset rgba prints as null, and
    // the base toString follows the closing brace.
    return "SwatchEpoxyModel_{" +
        "rgba=" + rgba +
        ", selected=" + getSelected() +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) set another resource before the model was added.
    return R.layout.epoxy_model_swatch;
  }
}
