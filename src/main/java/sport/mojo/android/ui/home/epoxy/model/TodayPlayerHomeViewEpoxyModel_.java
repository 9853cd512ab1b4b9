/*
 * Extends the base today-player model with chainable setters, stored listeners, lifecycle hooks
 * and value equality for an Epoxy list. Each setter calls onMutation before it writes a field and
 * returns this, so calls can be chained. addTo registers the model for debug validation, and the
 * bind hooks then check that its state has not changed; that check depends on equals and hashCode.
 * The bound, unbound and visibility listeners are kept here and run around the base class's own
 * handling. The DTO and the two click listeners are fields inherited from the parent class.
 */
package sport.mojo.android.ui.home.epoxy.model;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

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

public class TodayPlayerHomeViewEpoxyModel_ extends TodayPlayerHomeViewEpoxyModel
    implements GeneratedModel<TodayPlayerHomeViewEpoxyModel.Holder>,
    TodayPlayerHomeViewEpoxyModelBuilder {
  /**
   * Called after each bind from handlePostBind, and null means no callback. In equals and hashCode
   * only whether it is set counts, which also holds for the other three listener fields.
   */
  private OnModelBoundListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller through the parent, then registers it for debug validation so
   * later hooks can tell whether its state has moved since it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TodayPlayerHomeViewEpoxyModel.Holder object, final int position) {
    // Runs before binding, so a field changed between addTo and this point fails the check, for
    // example when a setter is called after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TodayPlayerHomeViewEpoxyModel.Holder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ onBind(
      OnModelBoundListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener) {
    // onMutation comes before the write so the base model can flag a change made after the model
    // is already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TodayPlayerHomeViewEpoxyModel.Holder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the parent has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TodayPlayerHomeViewEpoxyModel.Holder object) {
    // Here the listener runs before the parent's own handling, which is the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TodayPlayerHomeViewEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ playerHomeComponent(
      @Nullable PlayerHomeComponentDto playerHomeComponent) {
    // The DTO may be null; a null is stored as it is and counts as equal to another null.
    onMutation();
    this.playerHomeComponent = playerHomeComponent;
    return this;
  }

  @Nullable
  public PlayerHomeComponentDto playerHomeComponent() {
    return this.playerHomeComponent;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ onClickListener(
      OnModelClickListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener) {
    onMutation();
    // A null model listener clears the field. Otherwise the listener is wrapped so it can act as a
    // plain View.OnClickListener.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ onClickListener(
      @androidx.annotation.Nullable View.OnClickListener onClickListener) {
    onMutation();
    // Replaces any wrapped listener set through the other overload, so whichever overload is
    // called last wins.
    this.onClickListener = onClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeViewEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener) {
    onMutation();
    // Same null handling and wrapping as onClickListener, applied to the share action.
    if (listener == null) {
      this.shareOnClickListener = null;
    } else {
      this.shareOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ shareOnClickListener(
      @androidx.annotation.Nullable View.OnClickListener shareOnClickListener) {
    onMutation();
    this.shareOnClickListener = shareOnClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener shareOnClickListener() {
    return this.shareOnClickListener;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ id(long id) {
    // Each id overload hands the work to the parent and only narrows the return type, so a chain
    // keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ layout(
      @androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayPlayerHomeViewEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new empty holder for each new view; the parent argument is not used.
    return new TodayPlayerHomeViewEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout unless layout(int) has set a different one.
    return R.layout.epoxy_model_today_player_home_view;
  }

  @Override
  public TodayPlayerHomeViewEpoxyModel_ reset() {
    // Clears the four listeners, the DTO and both click listeners before the parent resets its own
    // state.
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
    if (!(o instanceof TodayPlayerHomeViewEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TodayPlayerHomeViewEpoxyModel_ that = (TodayPlayerHomeViewEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Two models holding different non-null
    // bound listeners are still equal, so swapping one listener for another does not count as a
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
    // The DTO is the only field compared by value, using its own equals.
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
    // Matches equals: each listener adds 0 or 1 and the DTO adds its own hash. For example, with a
    // parent hash h, only onClickListener set and a null DTO, the result is h·31^7 + 31, with int
    // overflow wrapping.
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
    // Prints only the DTO and the two click listeners, leaves out the four lifecycle listeners,
    // then appends the parent's text.
    return "TodayPlayerHomeViewEpoxyModel_{"
        + "playerHomeComponent=" + playerHomeComponent
        + ", onClickListener=" + onClickListener
        + ", shareOnClickListener=" + shareOnClickListener
        + "}"
        + super.toString();
  }
}
