/*
 * Epoxy model for the insufficient-currency row, holding a mobucks package, a selected flag and a
 * click listener, plus optional bind, unbind and visibility callbacks. Each setter first calls
 * onMutation, which lets Epoxy reject changes once the model has been added to a controller, then
 * stores the value and returns this for chaining. After addTo, the bind hooks check that hashCode
 * still matches the value recorded when the model was added, so a change made after adding or
 * during binding is reported. equals and hashCode drive Epoxy's diffing, and reset clears the
 * fields declared here before clearing the parent's state so the instance can be reused.
 */
package sport.mojo.android.ui.player.card.store.insufficient.epoxy.model;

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
import sport.mojo.android.ui.player.card.store.front.StoreViewModel;

public class InsufficientCurrencyEpoxyModel_ extends InsufficientCurrencyEpoxyModel
    implements GeneratedModel<InsufficientCurrencyEpoxyModel.Holder>, InsufficientCurrencyEpoxyModelBuilder {
  /**
   * Invoked from handlePostBind after each bind, and null means no callback.
   */
  private OnModelBoundListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind once the parent has finished, and null means no callback.
   */
  private OnModelUnboundListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state code before the parent sees it.
   */
  private OnModelVisibilityStateChangedListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the parent sees them.
   */
  private OnModelVisibilityChangedListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  @SuppressWarnings({ "unchecked" })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model first, then addWithDebugValidation records its state as the
    // baseline for the later bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, InsufficientCurrencyEpoxyModel.Holder object,
      int position) {
    // Runs before binding: if hashCode no longer matches the value recorded at addTo, Epoxy
    // reports that the model changed after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(InsufficientCurrencyEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ onBind(
      OnModelBoundListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> listener) {
    // onMutation comes before the assignment, so a model that was already added fails before any
    // of its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InsufficientCurrencyEpoxyModel.Holder object) {
    // The listener runs only after the parent's unbind has completed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ onUnbind(
      OnModelUnboundListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      InsufficientCurrencyEpoxyModel.Holder object) {
    // Unlike unbind, the listener here is told before the parent handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InsufficientCurrencyEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ mobucksPackage(
      StoreViewModel.MobucksPackage mobucksPackage) {
    onMutation();
    // Assigns the parent's field directly. Because equals and hashCode compare the package by
    // value, replacing it with an equal package does not count as a change.
    this.mobucksPackage = mobucksPackage;
    return this;
  }

  public StoreViewModel.MobucksPackage mobucksPackage() {
    return this.mobucksPackage;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ selected(boolean selected) {
    onMutation();
    // The selected flag lives in the parent behind its setter and getter, so it is written and
    // read through them here.
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ onClickListener(
      OnModelClickListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the listener is wrapped into a
    // View.OnClickListener, which lets it share the one field with the other overload.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only narrow the return type to this class, and
    // all of the work happens in the parent.
    super.id(id);
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected InsufficientCurrencyEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Holder is the parent's nested view holder, and a fresh one is returned each time Epoxy asks
    // for a new holder.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout override has been set.
    return R.layout.epoxy_model_insufficient_currency;
  }

  @Override
  public InsufficientCurrencyEpoxyModel_ reset() {
    // Listeners, package, selection and click listener are cleared before super.reset clears the
    // parent's state, and selected goes back to false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.mobucksPackage = null;
    super.setSelected(false);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InsufficientCurrencyEpoxyModel_)) {
      return false;
    }
    // The parent's state is compared first, and this class's fields are checked only if that
    // matches.
    if (!super.equals(o)) {
      return false;
    }
    InsufficientCurrencyEpoxyModel_ that = (InsufficientCurrencyEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so swapping one lambda
    // for another neither makes two models unequal nor forces a rebind during diffing.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (mobucksPackage != null ? !mobucksPackage.equals(that.mobucksPackage) : that.mobucksPackage != null) {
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
    int result = super.hashCode();
    // Each term is folded in with a factor of 31 to mirror equals, and a listener adds 1 only when
    // it is set. For example, two models that differ only in selected differ by 31, because that
    // term is multiplied once more before the click listener's 0 or 1 is added.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mobucksPackage != null ? mobucksPackage.hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the package, the selection and the click listener, then appends the parent's own
    // string.
    return "InsufficientCurrencyEpoxyModel_{" +
        "mobucksPackage=" + mobucksPackage +
        ", selected=" + getSelected() +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

}
