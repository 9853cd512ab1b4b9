/*
 * Adapts StoreGroupDescriptionEpoxyModel into a chainable Epoxy model whose default layout is
 * epoxy_model_store_header and whose only data is one string resource id. Each setter calls
 * onMutation, stores its value and returns this. Once addTo has registered the model with a
 * controller, handlePreBind and handlePostBind compare the current hash code with the one from
 * that moment, so the text id and whether each listener is set must stay fixed after adding. The
 * optional bind, unbind and visibility listeners held here are called from the matching callbacks,
 * and reset clears them.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.model;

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

public class StoreGroupDescriptionEpoxyModel_ extends StoreGroupDescriptionEpoxyModel implements GeneratedModel<StoreGroupDescriptionEpoxyModel.Holder>, StoreGroupDescriptionEpoxyModelBuilder {
  /**
   * Called from handlePostBind, and null means no callback. Only its null-ness takes part in
   * equals and hashCode.
   */
  private OnModelBoundListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind once the parent class has finished with the holder.
   */
  private OnModelUnboundListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the parent class handles a visibility state change.
   */
  private OnModelVisibilityStateChangedListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called before the parent class handles a change in the visible area.
   */
  private OnModelVisibilityChangedListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StoreGroupDescriptionEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo. It records the model for the debug checks in handlePreBind and
    // handlePostBind and rejects adding the same model twice to one build.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final Holder modelHolder,
      final int position) {
    // Throws if the state changed between adding and this bind, for example a new
    // textStringResourceId set after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Any change the listener makes to the text id or to listener null-ness is caught by the
      // check that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ onBind(
      OnModelBoundListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> listener) {
    // onMutation runs before the field is written, so a change to an added model is reported
    // before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // Parent unbind first, then the listener, so the listener sees the holder after the model has
    // let go of it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears of the new state before the parent class does.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreGroupDescriptionEpoxyModel_, StoreGroupDescriptionEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ textStringResourceId(int textStringResourceId) {
    onMutation();
    // Kept in the parent class. reset puts it back to 0.
    super.setTextStringResourceId(textStringResourceId);
    return this;
  }

  public int textStringResourceId() {
    // A read only, with no onMutation call.
    return super.getTextStringResourceId();
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ id(long id) {
    // The id overloads forward to the parent and return this type so chaining continues.
    super.id(id);
    return this;
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ id(CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Differs from StoreDescriptionEpoxyModel_, which uses the description layout. layout() can
    // override it.
    return R.layout.epoxy_model_store_header;
  }

  @Override
  protected StoreGroupDescriptionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Ignores the parent view and returns a new Holder each time.
    return new Holder();
  }

  @Override
  public StoreGroupDescriptionEpoxyModel_ reset() {
    // Fields are cleared before super.reset, and without calling onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTextStringResourceId(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof lets a subclass instance compare equal.
    if (!(o instanceof  StoreGroupDescriptionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    StoreGroupDescriptionEpoxyModel_ that = (StoreGroupDescriptionEpoxyModel_) o;
    // Listeners are compared by presence only, so replacing one non-null listener with another
    // leaves two models equal and the hash unchanged.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getTextStringResourceId() != that.getTextStringResourceId()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0. With parent hash h, only the unbind listener set and text id R,
    // this gives 31^3 * (31h * 31 + 1) + R, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTextStringResourceId();
    return result;
  }

  @Override
  public String toString() {
    // Shows the text id and then appends the parent's string.
    return "StoreGroupDescriptionEpoxyModel_{" +
        "textStringResourceId=" + getTextStringResourceId() +
        "}" + super.toString();
  }
}
