/*
 * Epoxy model for one paywall offer row that adds chained setters for offer, onlyOffer and a click
 * listener, plus optional bind, unbind and visibility callbacks. Each property setter here calls
 * onMutation before writing, so Epoxy can report a change made to a model already added to a
 * controller. The pre-bind and post-bind checks then compare against the state recorded when the
 * model was added. equals and hashCode compare offer and onlyOffer by value but listeners only by
 * presence, and Epoxy's diffing uses them to decide whether a row needs rebinding.
 */
package sport.mojo.android.ui.iap.epoxy.model;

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
import sport.mojo.android.ui.iap.PaywallViewModel;

public class PaywallOfferEpoxyModel_ extends PaywallOfferEpoxyModel implements GeneratedModel<PaywallOfferEpoxyModel.Holder>, PaywallOfferEpoxyModelBuilder {
  /**
   * The four callback fields are set by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means no callback, and reset clears all four.
   */
  private OnModelBoundListener<PaywallOfferEpoxyModel_, PaywallOfferEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PaywallOfferEpoxyModel_, PaywallOfferEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PaywallOfferEpoxyModel_, PaywallOfferEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PaywallOfferEpoxyModel_, PaywallOfferEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Hands the model to Epoxy's debug validation after the normal add, giving the later
    // validateStateHasNotChangedSinceAdded calls their baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PaywallOfferEpoxyModel.Holder object,
      final int position) {
    // Fails if a setter ran between addTo and binding; the message tells this case apart from a
    // change during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PaywallOfferEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the check below, so a callback that mutates the model is
      // caught there.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaywallOfferEpoxyModel_ onBind(
      OnModelBoundListener<PaywallOfferEpoxyModel_, PaywallOfferEpoxyModel.Holder> listener) {
    // onMutation runs before the write so that a change to an already added model is flagged
    // before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PaywallOfferEpoxyModel.Holder object) {
    // The base unbind runs first, so the callback sees a holder the base class has already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PaywallOfferEpoxyModel_ onUnbind(
      OnModelUnboundListener<PaywallOfferEpoxyModel_, PaywallOfferEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PaywallOfferEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the callback here runs before the base implementation.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaywallOfferEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaywallOfferEpoxyModel_, PaywallOfferEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PaywallOfferEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PaywallOfferEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaywallOfferEpoxyModel_, PaywallOfferEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ offer(PaywallViewModel.Offer offer) {
    onMutation();
    this.offer = offer;
    return this;
  }

  public PaywallViewModel.Offer offer() {
    return offer;
  }

  @Override
  public PaywallOfferEpoxyModel_ onlyOffer(boolean onlyOffer) {
    onMutation();
    // onlyOffer is stored through the base class setter and read through its getter, not through a
    // field of this class.
    super.setOnlyOffer(onlyOffer);
    return this;
  }

  public boolean onlyOffer() {
    return super.getOnlyOffer();
  }

  @Override
  public PaywallOfferEpoxyModel_ onClickListener(
      final OnModelClickListener<PaywallOfferEpoxyModel_, PaywallOfferEpoxyModel.Holder> onClickListener) {
    onMutation();
    // A null typed listener clears the field; otherwise it is wrapped as a View.OnClickListener,
    // so the field holds either form.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public PaywallOfferEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads delegate to EpoxyModel and return this type so
    // that chained calls keep the builder's type.
    super.id(id);
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaywallOfferEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PaywallOfferEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Holder is built with its no-argument constructor; the parent view is not used.
    return new PaywallOfferEpoxyModel.Holder();
  }

  @Override
  public PaywallOfferEpoxyModel_ reset() {
    // Returns every property to its default (listeners and offer null, onlyOffer false) before the
    // base class resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.offer = null;
    super.setOnlyOffer(false);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaywallOfferEpoxyModel_)) return false;
    // Base class fields, such as the id, are compared first.
    if (!super.equals(o)) return false;
    PaywallOfferEpoxyModel_ that = (PaywallOfferEpoxyModel_) o;
    // Listeners count only as set or not set: two models with different click lambdas but the same
    // offer are equal, so swapping a lambda alone does not rebind the row.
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
    // Offers are compared with their own equals; two null offers match.
    if (offer != null ? !offer.equals(that.offer) : that.offer != null) {
      return false;
    }
    if (getOnlyOffer() != that.getOnlyOffer()) {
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
    // Each step multiplies by 31 and adds a presence bit or a value hash, so two models that
    // equals treats as equal always get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (offer != null ? offer.hashCode() : 0);
    result = 31 * result + (getOnlyOffer() ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four bound, unbound and visibility callbacks are left out of the text; the base class
    // string is appended after the brace.
    return "PaywallOfferEpoxyModel_{"
        + "offer=" + offer
        + ", onlyOffer=" + getOnlyOffer()
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) is never called on the model.
    return R.layout.epoxy_model_paywall_offer;
  }
}
