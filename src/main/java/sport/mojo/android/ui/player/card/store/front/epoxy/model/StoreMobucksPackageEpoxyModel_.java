/*
 * Wraps the store package card model in a chainable setter API for an Epoxy controller. Each
 * setter calls onMutation before changing a field and returns this, so calls can be chained. Four
 * optional lifecycle listeners are held here and called around the base bind, unbind and
 * visibility callbacks. equals and hashCode cover the package, the loading and enabled flags, and
 * only whether each listener is set; Epoxy uses them to diff models between builds.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.model;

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

public class StoreMobucksPackageEpoxyModel_ extends StoreMobucksPackageEpoxyModel implements GeneratedModel<StoreMobucksPackageEpoxyModel.Holder>, StoreMobucksPackageEpoxyModelBuilder {
  /**
   * The lifecycle listeners start null, and each callback below skips its listener while it is
   * unset; reset puts all four back to null.
   */
  private OnModelBoundListener<StoreMobucksPackageEpoxyModel_, StoreMobucksPackageEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreMobucksPackageEpoxyModel_, StoreMobucksPackageEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreMobucksPackageEpoxyModel_, StoreMobucksPackageEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreMobucksPackageEpoxyModel_, StoreMobucksPackageEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add comes first, then addWithDebugValidation. This lets the later
    // validateStateHasNotChangedSinceAdded checks compare against the model as it was when added.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreMobucksPackageEpoxyModel.Holder object, final int position) {
    // Runs before the holder is filled, so a change made between adding and binding is reported
    // with its own message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void handlePostBind(final StoreMobucksPackageEpoxyModel.Holder object, int position) {
    // The bound listener runs after the base bind. The check that follows covers changes made by
    // either the bind or this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ onBind(
      OnModelBoundListener<StoreMobucksPackageEpoxyModel_, StoreMobucksPackageEpoxyModel.Holder> listener) {
    // onMutation runs before the assignment, so Epoxy can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void unbind(StoreMobucksPackageEpoxyModel.Holder object) {
    // The base unbind clears the holder first; the listener is told only afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreMobucksPackageEpoxyModel_, StoreMobucksPackageEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StoreMobucksPackageEpoxyModel.Holder object) {
    // The listener is notified before the base class handles the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreMobucksPackageEpoxyModel_, StoreMobucksPackageEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      StoreMobucksPackageEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreMobucksPackageEpoxyModel_, StoreMobucksPackageEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ mobucksPackage(StoreViewModel.MobucksPackage mobucksPackage) {
    onMutation();
    this.mobucksPackage = mobucksPackage;
    return this;
  }

  /**
   * Returns the stored package as is. It may be null after reset or before the setter is called.
   */
  public StoreViewModel.MobucksPackage mobucksPackage() {
    return mobucksPackage;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ loading(boolean loading) {
    onMutation();
    // Stored through the base setter, so the base class and equals read the same property through
    // getLoading.
    super.setLoading(loading);
    return this;
  }

  public boolean loading() {
    return super.getLoading();
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return super.getEnabled();
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ onClickListener(OnModelClickListener<StoreMobucksPackageEpoxyModel_, StoreMobucksPackageEpoxyModel.Holder> onClickListener) {
    onMutation();
    // A null argument clears the listener. Otherwise the model-aware listener is wrapped into a
    // View.OnClickListener, so both overloads share the one onClickListener field.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ id(long id) {
    // The id, layout, span, show and hide overloads call only the base method and narrow the
    // return type so chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ layout(int layoutRes) {
    // Replaces the layout that getDefaultLayout would otherwise give.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreMobucksPackageEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new empty holder.
    return new StoreMobucksPackageEpoxyModel.Holder();
  }

  @Override
  public StoreMobucksPackageEpoxyModel_ reset() {
    // Clears the listeners, package and click listener and sets both flags to false before the
    // base reset. A reused model therefore starts from defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.mobucksPackage = null;
    super.setLoading(false);
    super.setEnabled(false);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StoreMobucksPackageEpoxyModel_)) return false;
    if (!super.equals(o)) return false;

    StoreMobucksPackageEpoxyModel_ that = (StoreMobucksPackageEpoxyModel_) o;

    // Listeners are compared by presence only. Replacing one non-null listener with another, such
    // as a new lambda on each build, does not make two models unequal.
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
    // Null-safe: two null packages match, while null against non-null does not.
    if (mobucksPackage != null ? !mobucksPackage.equals(that.mobucksPackage) : that.mobucksPackage != null) {
      return false;
    }
    if (getLoading() != that.getLoading()) {
      return false;
    }
    if (getEnabled() != that.getEnabled()) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field. Two models differing only in enabled differ by 31 in the
    // result: the enabled term adds 1 or 0, and that difference is multiplied by 31 once more at
    // the click listener step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mobucksPackage != null ? mobucksPackage.hashCode() : 0);
    result = 31 * result + (getLoading() ? 1 : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the click listener object but leaves out the four lifecycle listeners.
    return "StoreMobucksPackageEpoxyModel_{" +
        "mobucksPackage=" + mobucksPackage +
        ", loading=" + getLoading() +
        ", enabled=" + getEnabled() +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout whenever layout(int) has not been called.
    return R.layout.epoxy_model_store_mobucks_package;
  }
}
