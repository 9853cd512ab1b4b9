/*
 * Wraps StoreDescriptionEpoxyModel as a chainable Epoxy model that shows one string resource in
 * the epoxy_model_store_description layout. Each setter calls onMutation before storing its value
 * and returns this, so a caller can build the model in one chain before handing it to a controller
 * through addTo. addTo records the model for debug validation. The pre-bind and post-bind hooks
 * later compare the model's state against that record, so the text id and the presence of each
 * listener must not change once the model is added. Four optional listeners are held here and
 * called from the matching bind, unbind and visibility callbacks.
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

public class StoreDescriptionEpoxyModel_ extends StoreDescriptionEpoxyModel implements GeneratedModel<StoreDescriptionEpoxyModel.Holder>, StoreDescriptionEpoxyModelBuilder {
  /**
   * Called from handlePostBind after each bind, and null means no callback. Only whether it is
   * null counts in equals and hashCode.
   */
  private OnModelBoundListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind, after the parent class has finished with the holder.
   */
  private OnModelUnboundListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged with the raw state int, before the parent class sees it.
   */
  private OnModelVisibilityStateChangedListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityChanged with the visible percentages and pixel sizes, before the
   * parent class sees them.
   */
  private OnModelVisibilityChangedListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StoreDescriptionEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent add, so the model is already in the controller. It registers the model
    // for the change checks made in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final Holder modelHolder,
      final int position) {
    // Throws with this message if the model's hash code now differs from the one recorded at add
    // time, for example after textStringResourceId is given a new value following addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below. A listener that changes the text id, or sets any
      // listener to or from null, therefore makes that check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreDescriptionEpoxyModel_ onBind(
      OnModelBoundListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> listener) {
    // onMutation comes first, so a change to a model that is already added is reported before the
    // field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The parent unbind runs first, so the listener sees the holder only after the model has
    // released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public StoreDescriptionEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public StoreDescriptionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> listener) {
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
  public StoreDescriptionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreDescriptionEpoxyModel_, StoreDescriptionEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreDescriptionEpoxyModel_ textStringResourceId(int textStringResourceId) {
    onMutation();
    // Stored in the parent class. 0 is the value that reset restores.
    super.setTextStringResourceId(textStringResourceId);
    return this;
  }

  public int textStringResourceId() {
    // Reads the id back without calling onMutation, so it is safe to use after the model is added.
    return super.getTextStringResourceId();
  }

  @Override
  public StoreDescriptionEpoxyModel_ id(long id) {
    // The id overloads only forward to the parent and narrow the return type, so a chain keeps
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public StoreDescriptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreDescriptionEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoreDescriptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreDescriptionEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public StoreDescriptionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreDescriptionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreDescriptionEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StoreDescriptionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreDescriptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreDescriptionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() has set another resource.
    return R.layout.epoxy_model_store_description;
  }

  @Override
  protected StoreDescriptionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used, and each call makes a new Holder.
    return new Holder();
  }

  @Override
  public StoreDescriptionEpoxyModel_ reset() {
    // The listeners and the text id are cleared here before the parent reset clears its own state.
    // No onMutation call is made.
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
    // Uses instanceof, so an instance of a subclass can also compare equal.
    if (!(o instanceof StoreDescriptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreDescriptionEpoxyModel_ that = (StoreDescriptionEpoxyModel_) o;
    // Listeners are compared by presence only. Two models whose bound listeners are different
    // non-null objects still count as equal, so swapping one listener for another is not seen as a
    // change.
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
    if (getTextStringResourceId() != that.getTextStringResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals. With parent hash h, only a bound listener
    // set and text id R, the result is 31^4 * (31h + 1) + R, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTextStringResourceId();
    return result;
  }

  @Override
  public String toString() {
    // Only the text id is listed, and the parent's own string follows the closing brace.
    return "StoreDescriptionEpoxyModel_{" +
        "textStringResourceId=" + getTextStringResourceId() +
        "}" + super.toString();
  }
}
