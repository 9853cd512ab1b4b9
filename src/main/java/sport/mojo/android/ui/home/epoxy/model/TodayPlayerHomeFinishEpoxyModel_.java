/*
 * Extends TodayPlayerHomeFinishEpoxyModel with chainable setters for the player home component,
 * two click listeners and four lifecycle listeners. A controller builds the row, adds it, and
 * Epoxy binds it into a Holder inflated from epoxy_model_today_player_home_finish. Each setter
 * calls onMutation before writing. addTo and the pre- and post-bind hooks run Epoxy's state
 * checks, so a change made after the model was added can be detected. Bound, unbound and
 * visibility events go to the stored listeners when they are set. equals and hashCode compare the
 * component by value but listeners only by presence, and Epoxy's diffing relies on that.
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

public class TodayPlayerHomeFinishEpoxyModel_ extends TodayPlayerHomeFinishEpoxyModel
    implements GeneratedModel<TodayPlayerHomeFinishEpoxyModel.Holder>,
    TodayPlayerHomeFinishEpoxyModelBuilder {
  /**
   * Each of these four callbacks stays null until its setter runs, is invoked only when non-null,
   * and is cleared again by reset.
   */
  private OnModelBoundListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding through super first and then recording with addWithDebugValidation gives the later
    // bind checks a baseline to compare this model's state against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TodayPlayerHomeFinishEpoxyModel.Holder object, final int position) {
    // Runs before the view is bound. It catches a setter called on this model between addTo and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TodayPlayerHomeFinishEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ onBind(
      OnModelBoundListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> listener) {
    // onMutation runs before the field is written, so Epoxy can flag a change to a model that a
    // controller already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TodayPlayerHomeFinishEpoxyModel.Holder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the parent class
    // has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TodayPlayerHomeFinishEpoxyModel.Holder object) {
    // The listener hears about the state change before the parent class handles it. The
    // visibility-changed override below follows the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TodayPlayerHomeFinishEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent) {
    // This is the only data field. equals and hashCode compare it by value, so a new component
    // that is not equal to the old one makes Epoxy rebind the row.
    onMutation();
    this.playerHomeComponent = playerHomeComponent;
    return this;
  }

  public PlayerHomeComponentDto playerHomeComponent() {
    return this.playerHomeComponent;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ onClickListener(
      OnModelClickListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> onClickListener) {
    onMutation();
    // Null clears the listener. Otherwise the typed listener is wrapped into a
    // View.OnClickListener that calls back with this model and its holder.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    // A plain listener is stored unwrapped and replaces any listener set earlier by the typed
    // overload, because both overloads write the same field.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeFinishEpoxyModel_, TodayPlayerHomeFinishEpoxyModel.Holder> shareOnClickListener) {
    onMutation();
    if (shareOnClickListener == null) {
      this.shareOnClickListener = null;
    } else {
      // Same wrapping as onClickListener, kept in a separate field for the share action.
      this.shareOnClickListener = new WrappedEpoxyModelClickListener<>(shareOnClickListener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ shareOnClickListener(
      View.OnClickListener shareOnClickListener) {
    onMutation();
    this.shareOnClickListener = shareOnClickListener;
    return this;
  }

  public View.OnClickListener shareOnClickListener() {
    return this.shareOnClickListener;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayPlayerHomeFinishEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Epoxy fills this empty Holder with views after the layout is inflated.
    return new TodayPlayerHomeFinishEpoxyModel.Holder();
  }

  @Override
  public TodayPlayerHomeFinishEpoxyModel_ reset() {
    // Clears every field set through this class before the base reset, leaving the model as if
    // freshly constructed.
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
    if (!(o instanceof TodayPlayerHomeFinishEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TodayPlayerHomeFinishEpoxyModel_ that = (TodayPlayerHomeFinishEpoxyModel_) o;
    // Listeners count only by being set or unset. Two models with different lambdas compare equal,
    // so swapping a listener alone does not trigger a rebind.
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
    // Null-safe value comparison: two null components are equal, and a null compared with a
    // non-null component is not.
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
    // Mirrors equals: each listener adds 1 or 0 and the component adds its own hash. With base
    // hash h and nothing set, the result is h multiplied by 31 seven times, wrapping on int
    // overflow.
    int result = super.hashCode();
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
    // Only the component and the two click listeners are listed; the four lifecycle listeners are
    // left out.
    return "TodayPlayerHomeFinishEpoxyModel_{" +
        "playerHomeComponent=" + playerHomeComponent +
        ", onClickListener=" + onClickListener +
        ", shareOnClickListener=" + shareOnClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on this model.
    return R.layout.epoxy_model_today_player_home_finish;
  }
}
