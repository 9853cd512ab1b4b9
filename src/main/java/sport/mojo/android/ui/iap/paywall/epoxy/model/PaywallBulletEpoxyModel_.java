/*
 * Implements the paywall bullet row as a concrete model on top of PaywallBulletEpoxyModel, adding
 * chainable setters, optional lifecycle listeners and change checks. A controller configures it
 * through the setters, each of which calls onMutation before changing state. addTo then registers
 * the model, and handlePreBind and handlePostBind verify that nothing changed between adding and
 * binding. equals and hashCode cover the two display values plus only whether each listener is
 * set, which is what Epoxy's diffing uses to decide whether a row must be rebound.
 */
package sport.mojo.android.ui.iap.paywall.epoxy.model;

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

/**
 * Paywall bullet point epoxy model/view.
 */
public class PaywallBulletEpoxyModel_ extends PaywallBulletEpoxyModel implements GeneratedModel<PaywallBulletEpoxyModel.Holder>, PaywallBulletEpoxyModelBuilder {
  /**
   * Each listener field stays null until its builder method sets it, and reset clears all four.
   */
  private OnModelBoundListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first so the model is attached before debug validation records its state.
    // Later edits are then caught by validateStateHasNotChangedSinceAdded.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PaywallBulletEpoxyModel.Holder object, final int position) {
    // This runs before binding, so a model edited after being added fails with this message
    // instead of showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PaywallBulletEpoxyModel.Holder object, int position) {
    // The bound listener runs after the view is bound. The check that follows catches a listener
    // that edits the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaywallBulletEpoxyModel_ onBind(
      OnModelBoundListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> listener) {
    // onMutation comes before every state change so that edits to an already-added model are
    // reported. Setting a listener also changes equals and hashCode, because both look at whether
    // it is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PaywallBulletEpoxyModel.Holder object) {
    // The base unbind runs first and the listener second, so the listener sees the holder after
    // the base unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PaywallBulletEpoxyModel_ onUnbind(
      OnModelUnboundListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PaywallBulletEpoxyModel.Holder object) {
    // Here the listener is told before the superclass handler, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaywallBulletEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaywallBulletEpoxyModel.Holder object) {
    // As with visibility state, the listener gets the percentages and pixel sizes before the
    // superclass handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PaywallBulletEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaywallBulletEpoxyModel_, PaywallBulletEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaywallBulletEpoxyModel_ stringResourceId(int stringResourceId) {
    onMutation();
    super.setStringResourceId(stringResourceId);
    return this;
  }

  public int stringResourceId() {
    return super.getStringResourceId();
  }

  @Override
  public PaywallBulletEpoxyModel_ darkBackground(boolean darkBackground) {
    onMutation();
    super.setDarkBackground(darkBackground);
    return this;
  }

  public boolean darkBackground() {
    return super.getDarkBackground();
  }

  @Override
  public PaywallBulletEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaywallBulletEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaywallBulletEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaywallBulletEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaywallBulletEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PaywallBulletEpoxyModel_ id(CharSequence key, long subKey) {
    super.id(key, subKey);
    return this;
  }

  @Override
  public PaywallBulletEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaywallBulletEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PaywallBulletEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaywallBulletEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaywallBulletEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_paywall_bullet;
  }

  @Override
  public PaywallBulletEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setStringResourceId(0);
    super.setDarkBackground(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by presence, not by identity. Replacing one lambda with another
    // keeps two models equal, so no rebind follows.
    if (o == this) return true;
    if (!(o instanceof PaywallBulletEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    PaywallBulletEpoxyModel_ that = (PaywallBulletEpoxyModel_) o;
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
    if (getStringResourceId() != that.getStringResourceId()) {
      return false;
    }
    if (getDarkBackground() != that.getDarkBackground()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next value, with int overflow simply wrapping. For
    // example, with only the bound listener set, stringResourceId 5 and darkBackground true, the
    // values added after super.hashCode() are 1, 0, 0, 0, 5 and 1 in turn.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getStringResourceId();
    result = 31 * result + (getDarkBackground() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two display values are printed here, and the base model's text follows from
    // super.toString.
    return "PaywallBulletEpoxyModel_{"
        + "stringResourceId=" + getStringResourceId()
        + ", darkBackground=" + getDarkBackground()
        + "}"
        + super.toString();
  }
}
