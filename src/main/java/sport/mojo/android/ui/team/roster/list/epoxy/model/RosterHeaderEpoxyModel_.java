/*
 * Configures and tracks the roster header row in an Epoxy list. Each setter first calls
 * onMutation, then records the title resource id or one of four optional lifecycle listeners. The
 * fluent overrides return this concrete type, so a chain keeps access to titleStringResourceId.
 * When the row is bound, unbound or scrolled, the overridden hooks pass the event on to whichever
 * listeners are stored. Equality and hashing use the title id and only whether each listener is
 * present, which decides whether Epoxy treats a rebuilt header as changed.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model;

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

public class RosterHeaderEpoxyModel_ extends RosterHeaderEpoxyModel implements GeneratedModel<RosterHeaderEpoxyModel.Holder>, RosterHeaderEpoxyModelBuilder {
  /**
   * Optional listener slots, null when unset; their presence, not their identity, feeds equals and
   * hashCode.
   */
  private OnModelBoundListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; the state is then recorded so later checks can spot edits
    // made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      RosterHeaderEpoxyModel.Holder object, final int position) {
    // Under Epoxy's debug validation, binding fails with this message when the state differs from
    // what was recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RosterHeaderEpoxyModel.Holder object, int position) {
    // The bound listener runs before the check, so a listener that alters the model is reported as
    // a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RosterHeaderEpoxyModel_ onBind(
      OnModelBoundListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> listener) {
    // onMutation runs before the field changes, so Epoxy can flag an edit to a model already added
    // to a controller; every setter here follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RosterHeaderEpoxyModel.Holder object) {
    // The parent's unbind runs first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RosterHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RosterHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears of the new state before the parent's handling runs.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RosterHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RosterHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RosterHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RosterHeaderEpoxyModel_, RosterHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RosterHeaderEpoxyModel_ titleStringResourceId(int titleStringResourceId) {
    onMutation();
    // The value is stored through the parent setter, and this is returned so the chain can
    // continue.
    super.setTitleStringResourceId(titleStringResourceId);
    return this;
  }

  /**
   * This no-argument overload reads back the value that the setter stored.
   */
  public int titleStringResourceId() {
    return super.getTitleStringResourceId();
  }

  @SuppressWarnings("unchecked")
  @Override
  public RosterHeaderEpoxyModel_ id(long id) {
    // Each id overload delegates to the parent and narrows the return type so the chain stays on
    // RosterHeaderEpoxyModel_.
    super.id(id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RosterHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RosterHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RosterHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RosterHeaderEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RosterHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RosterHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RosterHeaderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RosterHeaderEpoxyModel_ show() {
    // show, show(boolean) and hide use the same delegate-and-return-this pattern.
    super.show();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RosterHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RosterHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RosterHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder for each view; the parent argument is not used.
    return new RosterHeaderEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) has set another.
    return R.layout.epoxy_model_roster_header;
  }

  @Override
  public RosterHeaderEpoxyModel_ reset() {
    // Clears all four listeners and sets the title id to 0 before the parent resets its own
    // fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleStringResourceId(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RosterHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RosterHeaderEpoxyModel_ that = (RosterHeaderEpoxyModel_) o;
    // Listeners are compared only by null-ness. Two headers with the same title but different
    // bound listener instances are equal, so swapping in a new listener does not count as a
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
    if (getTitleStringResourceId() != that.getTitleStringResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with all listeners null and title id t, the result is super.hashCode()·31⁵ + t.
    // Setting only the bound listener adds 31⁴ = 923521. The arithmetic wraps on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTitleStringResourceId();
    return result;
  }

  @Override
  public String toString() {
    // The title id is printed ahead of the parent's own string.
    return "RosterHeaderEpoxyModel_{" +
        "titleStringResourceId=" + getTitleStringResourceId() +
        "}" + super.toString();
  }
}
