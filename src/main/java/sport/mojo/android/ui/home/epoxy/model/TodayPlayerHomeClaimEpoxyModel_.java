/*
 * Epoxy list model for the "today player home claim" row: it holds a PlayerHomeComponentDto plus a
 * main and a share click listener, and inflates R.layout.epoxy_model_today_player_home_claim. Each
 * builder-style setter calls onMutation before writing a field and returns this, so calls can be
 * chained. addTo captures the model's state when it joins a controller. handlePreBind and
 * handlePostBind then check that state again, so a change made after adding is detected. equals
 * and hashCode feed Epoxy's diffing: the DTO is compared by value, while the listeners are
 * compared only by whether they are set.
 */
package sport.mojo.android.ui.home.epoxy.model;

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
import sport.mojo.android.api.model.PlayerHomeComponentDto;

public class TodayPlayerHomeClaimEpoxyModel_ extends TodayPlayerHomeClaimEpoxyModel implements GeneratedModel<TodayPlayerHomeClaimEpoxyModel.Holder>, TodayPlayerHomeClaimEpoxyModelBuilder {
  /**
   * Optional lifecycle and visibility callbacks. Only their presence, not their identity, takes
   * part in equals and hashCode.
   */
  private OnModelBoundListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first so the model is attached before addWithDebugValidation records
    // the state that later validation compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TodayPlayerHomeClaimEpoxyModel.Holder object,
      final int position) {
    // Runs before the view is bound, so a setter called after the model was added is caught here
    // rather than showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TodayPlayerHomeClaimEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // binding is also detected.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ onBind(
      OnModelBoundListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    // onMutation precedes the assignment so a model already added to a controller is flagged
    // instead of being silently altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TodayPlayerHomeClaimEpoxyModel.Holder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TodayPlayerHomeClaimEpoxyModel.Holder object) {
    // The user listener is notified before the base class handles the new state. The base class
    // gets the event whether or not a listener is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, TodayPlayerHomeClaimEpoxyModel.Holder object) {
    // Same order as the state callback: the optional listener first, then the base handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent) {
    onMutation();
    // The DTO takes part in equals and hashCode by value, so a replacement DTO that is not equal
    // to the old one makes the row rebind.
    this.playerHomeComponent = playerHomeComponent;
    return this;
  }

  public PlayerHomeComponentDto playerHomeComponent() {
    return playerHomeComponent;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ onClickListener(
      OnModelClickListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    onMutation();
    // Null clears the listener. Any other value is wrapped so that a callback taking the model and
    // holder can serve as a plain View.OnClickListener.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // A plain View listener is stored as given, without wrapping.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeClaimEpoxyModel_, TodayPlayerHomeClaimEpoxyModel.Holder> listener) {
    onMutation();
    // Mirrors onClickListener for the share action: null clears it, and a model-aware callback is
    // wrapped.
    if (listener == null) {
      this.shareOnClickListener = null;
    } else {
      this.shareOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ shareOnClickListener(View.OnClickListener shareOnClickListener) {
    onMutation();
    this.shareOnClickListener = shareOnClickListener;
    return this;
  }

  public View.OnClickListener shareOnClickListener() {
    return shareOnClickListener;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and narrows the return type, so chaining keeps this
    // model's setters available.
    super.id(id);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayPlayerHomeClaimEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A fresh Holder is created for each new view that Epoxy inflates for this model.
    return new TodayPlayerHomeClaimEpoxyModel.Holder();
  }

  @Override
  public TodayPlayerHomeClaimEpoxyModel_ reset() {
    // Clears every field this class adds before super.reset clears the base state, so a reused
    // instance carries no earlier DTO or callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.playerHomeComponent = null;
    this.onClickListener = null;
    this.shareOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TodayPlayerHomeClaimEpoxyModel_)) return false;
    // The base equals also compares base state such as the id and layout, so rows differing only
    // there are unequal.
    if (!super.equals(o)) return false;
    TodayPlayerHomeClaimEpoxyModel_ that = (TodayPlayerHomeClaimEpoxyModel_) o;
    // Listeners are compared only by nullness. Swapping one non-null lambda for another therefore
    // does not count as a change, and no rebind is triggered.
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
    if (playerHomeComponent != null ? !playerHomeComponent.equals(that.playerHomeComponent) : that.playerHomeComponent != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((shareOnClickListener == null) != (that.shareOnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, two models that
    // differ only in their non-null click lambdas produce the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (playerHomeComponent != null ? playerHomeComponent.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (shareOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the DTO and the two click listeners are printed. The four lifecycle and visibility
    // listeners are left out.
    return "TodayPlayerHomeClaimEpoxyModel_{" +
        "playerHomeComponent=" + playerHomeComponent +
        ", onClickListener=" + onClickListener +
        ", shareOnClickListener=" + shareOnClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout(int) has not been called.
    return R.layout.epoxy_model_today_player_home_claim;
  }
}
