/*
 * Adds Epoxy model behavior on top of ShareDestinationEpoxyModel: chainable setters, bind, unbind
 * and visibility callbacks passed on to optional listeners, and equals and hashCode for diffing.
 * Each setter that changes a field calls onMutation first so Epoxy can reject edits made after the
 * model was added. addTo registers the model with validation, and handlePreBind and handlePostBind
 * then check that nothing changed before or during binding. Listeners count in equality only by
 * whether they are set, while the destination and checked flag count by value.
 */
package sport.mojo.android.ui.share.epoxy.model;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import sport.mojo.android.R;
import sport.mojo.android.ui.share.ShareViewModel;

/**
 * Generated version of {@link ShareDestinationEpoxyModel}
 */
public class ShareDestinationEpoxyModel_ extends ShareDestinationEpoxyModel implements GeneratedModel<ShareDestinationEpoxyModel.Holder>, ShareDestinationEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; null means no
   * callback runs.
   */
  private OnModelBoundListener<ShareDestinationEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ShareDestinationEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ShareDestinationEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ShareDestinationEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Turns on the state checks that handlePreBind and handlePostBind rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Throws with this message if the model's state differs from when it was added, catching edits
    // made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The user listener runs before the validation below, so a listener that changes the model
    // during bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShareDestinationEpoxyModel_ onBind(
      OnModelBoundListener<ShareDestinationEpoxyModel_, Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent clears its view state first, then the optional unbind listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ShareDestinationEpoxyModel_ onUnbind(
      OnModelUnboundListener<ShareDestinationEpoxyModel_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    // The listener sees the event before the parent class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShareDestinationEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShareDestinationEpoxyModel_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    // Listener receives the same percentages and pixel sizes before the parent handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShareDestinationEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShareDestinationEpoxyModel_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ shareDestination(
      ShareViewModel.ShareDestination shareDestination) {
    onMutation();
    // The field is declared in ShareDestinationEpoxyModel; changing it alters equals and hashCode.
    this.shareDestination = shareDestination;
    return this;
  }

  public ShareViewModel.ShareDestination shareDestination() {
    return this.shareDestination;
  }

  @Override
  public ShareDestinationEpoxyModel_ checked(boolean checked) {
    onMutation();
    // Checked state is kept in the parent and written through its setter, not a field here.
    super.setChecked(checked);
    return this;
  }

  public boolean checked() {
    return super.getChecked();
  }

  @Override
  public ShareDestinationEpoxyModel_ onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    onMutation();
    this.onCheckedChangeListener = onCheckedChangeListener;
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ onCheckedChangeListener(
      OnModelCheckedChangeListener<ShareDestinationEpoxyModel_, Holder> onCheckedChangeListener) {
    onMutation();
    // Null clears the stored listener; otherwise the model-aware listener is wrapped so it fits
    // the plain CompoundButton field.
    if (onCheckedChangeListener == null) {
      this.onCheckedChangeListener = null;
    } else {
      this.onCheckedChangeListener = new WrappedEpoxyModelCheckedChangeListener<ShareDestinationEpoxyModel_, Holder>(onCheckedChangeListener);
    }
    return this;
  }

  public CompoundButton.OnCheckedChangeListener onCheckedChangeListener() {
    return this.onCheckedChangeListener;
  }

  @Override
  public ShareDestinationEpoxyModel_ id(long id) {
    // The id, layout, span and show overloads just delegate to EpoxyModel and narrow the return
    // type so chains keep this class.
    super.id(id);
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShareDestinationEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each new view gets its own empty Holder.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when layout() was not called.
    return R.layout.epoxy_model_share_destination;
  }

  @Override
  public ShareDestinationEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.shareDestination = null;
    super.setChecked(false);
    this.onCheckedChangeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShareDestinationEpoxyModel_)) {
      return false;
    }
    // Parent fields such as the id and layout are compared first.
    if (!super.equals(o)) {
      return false;
    }
    ShareDestinationEpoxyModel_ that = (ShareDestinationEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so swapping one listener for another
    // never marks the model as changed and never forces a rebind.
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
    // Two null destinations are equal; a null and a non-null one are not.
    if (shareDestination != null ? !shareDestination.equals(that.shareDestination) : that.shareDestination != null) {
      return false;
    }
    if (getChecked() != that.getChecked()) {
      return false;
    }
    if ((onCheckedChangeListener == null) != (that.onCheckedChangeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals step by step, mixing each field with the 31 multiplier, so equal models hash
    // equally. Example: with a parent hash of 0, no listeners or destination, and checked true,
    // the result stays 0 until the checked step makes it 1, and the last step gives 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (shareDestination != null ? shareDestination.hashCode() : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (onCheckedChangeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the checked-change listener is included among the listeners; the parent's text is
    // appended after the closing brace.
    return "ShareDestinationEpoxyModel_{"
        + "shareDestination=" + shareDestination
        + ", checked=" + getChecked()
        + ", onCheckedChangeListener=" + onCheckedChangeListener
        + "}"
        + super.toString();
  }
}
