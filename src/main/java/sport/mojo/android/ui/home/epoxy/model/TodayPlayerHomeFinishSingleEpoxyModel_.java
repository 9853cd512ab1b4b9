/*
 * Epoxy model that shows one PlayerHomeComponentDto in the
 * epoxy_model_today_player_home_finish_single layout, built on
 * TodayPlayerHomeFinishSingleEpoxyModel with fluent setters, optional lifecycle listeners and
 * state checks. Every setter calls onMutation before writing a field, so Epoxy can reject changes
 * made after the model was added to a controller. addTo records the state at add time, and
 * handlePreBind and handlePostBind compare against it. Bound, unbound and visibility events are
 * passed on to the stored listeners, each null unless set. equals and hashCode compare the DTO by
 * value but the listeners only by whether they are set, and Epoxy's diffing relies on this.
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

/**
 * Generated file. Do not modify! *
 */
public class TodayPlayerHomeFinishSingleEpoxyModel_ extends TodayPlayerHomeFinishSingleEpoxyModel
    implements GeneratedModel<TodayPlayerHomeFinishEpoxyModel.Holder>, TodayPlayerHomeFinishSingleEpoxyModelBuilder {
  /**
   * Set by onBind and invoked from handlePostBind once the holder is bound; null means no
   * callback.
   */
  private OnModelBoundListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and invoked from unbind after super.unbind has run.
   */
  private OnModelUnboundListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through the listener overload of onVisibilityStateChanged and called before the superclass
   * handler.
   */
  private OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through the listener overload of onVisibilityChanged and called with the same four size
   * values the superclass receives.
   */
  private OnModelVisibilityChangedListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Register this model in the given controller by adding it to that controller.
   *
   * @param controller The controller to add this model to.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so Epoxy can remember this model's state at add time, which the
    // validate calls in handlePreBind and handlePostBind later check against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TodayPlayerHomeFinishEpoxyModel.Holder object, final int position) {
    // Throws with this message and the adapter position if any field changed between addTo and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TodayPlayerHomeFinishEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates this model is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ onBind(
      OnModelBoundListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the assignment, so setting a listener on a model already added to a
    // controller fails instead of changing it after diffing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(final TodayPlayerHomeFinishEpoxyModel.Holder object) {
    // The base model unbinds first, so the listener only sees the holder after the superclass
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TodayPlayerHomeFinishEpoxyModel.Holder object) {
    // Here the listener runs before the superclass handler, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TodayPlayerHomeFinishEpoxyModel.Holder object) {
    // The listener gets the same percentages and pixel sizes as the superclass, and it gets them
    // first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent) {
    // A new DTO changes equals and hashCode, so Epoxy treats the model as changed and rebinds it.
    onMutation();
    this.playerHomeComponent = playerHomeComponent;
    return this;
  }

  public PlayerHomeComponentDto playerHomeComponent() {
    return playerHomeComponent;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ onClickListener(
      OnModelClickListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> listener) {
    onMutation();
    // A null listener clears the field; otherwise it is wrapped so the callback receives this
    // model, its holder, the clicked view and the position instead of a bare View.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    // A plain listener is stored as is and replaces any wrapped listener set earlier; both
    // overloads share the same field.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeFinishSingleEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> listener) {
    // Same wrapping rule as onClickListener, applied to the separate share listener field.
    onMutation();
    if (listener == null) {
      this.shareOnClickListener = null;
    } else {
      this.shareOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ shareOnClickListener(
      View.OnClickListener shareOnClickListener) {
    onMutation();
    this.shareOnClickListener = shareOnClickListener;
    return this;
  }

  public View.OnClickListener shareOnClickListener() {
    return shareOnClickListener;
  }

  /**
   * Each id, layout, spanSizeOverride and show/hide override only delegates to EpoxyModel and
   * narrows the return type, so chained calls keep this class.
   */
  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ layout(int layoutRes) {
    // Replaces the layout from getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Show this model.
   * @see #show(boolean)
   * @see #hide()
   */
  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ show() {
    super.show();
    return this;
  }

  /**
   * Show or hide this model.
   * @see #show()
   * @see #hide()
   */
  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Hide this model.
   * @see #show(boolean)
   * @see #show()
   */
  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayPlayerHomeFinishEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder is made for each view; the parent argument is not used.
    return new TodayPlayerHomeFinishEpoxyModel.Holder();
  }

  @Override
  public TodayPlayerHomeFinishSingleEpoxyModel_ reset() {
    // Clears every field this class adds, then lets super.reset clear the base state, leaving the
    // model as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.playerHomeComponent = null;
    this.onClickListener = null;
    this.shareOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only instances of this class or its subclasses can match, and super.equals must agree on the
    // base model's own state.
    if (!(o instanceof TodayPlayerHomeFinishSingleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TodayPlayerHomeFinishSingleEpoxyModel_ that = (TodayPlayerHomeFinishSingleEpoxyModel_) o;
    // Listeners compare by presence only: two models with different non-null listeners are equal,
    // so a new lambda on each build does not cause a rebind.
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
    // The DTO uses its own equals; two nulls match, and one null against a value does not.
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
    // Mirrors equals: each listener adds 1 or 0 and the DTO adds its hashCode. With base hash h
    // and only the DTO set, the four listener steps give 31^4·h, the DTO step gives 31^5·h + d,
    // and the last two steps multiply by 31² (int overflow wraps silently).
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
    // Prints the DTO and both click listeners through their own toString; the four lifecycle
    // listeners are left out.
    return "TodayPlayerHomeFinishSingleEpoxyModel_{"
        + "playerHomeComponent=" + playerHomeComponent
        + ", onClickListener=" + onClickListener
        + ", shareOnClickListener=" + shareOnClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not set a layout.
    return R.layout.epoxy_model_today_player_home_finish_single;
  }
}
