/*
 * An Epoxy model that adds a player home component, a click listener and bound, unbound and
 * visibility callback slots on top of the base model, whose holder type is
 * TodayPlayerHomeFinishVariationAEpoxyModel.Holder. Each setter calls onMutation before it writes
 * and returns this, so calls can be chained. handlePreBind and handlePostBind check that the model
 * has not changed since it was added to a controller. equals and hashCode compare the component by
 * value but compare listeners only by whether they are set. reset clears every field before
 * delegating to the base reset.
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
 * Generated file. Do not modify! 
 */
public class TodayPlayerHomeFinishVariationASingleEpoxyModel_ extends TodayPlayerHomeFinishVariationASingleEpoxyModel implements GeneratedModel<TodayPlayerHomeFinishVariationAEpoxyModel.Holder>, TodayPlayerHomeFinishVariationASingleEpoxyModelBuilder {
  /**
   * The four callback fields start null, which means "no callback". They are set only through
   * onBind, onUnbind and the two visibility setters, and cleared by reset.
   */
  private OnModelBoundListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TodayPlayerHomeFinishVariationASingleEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller's debug validation, which gives the later
    // validateStateHasNotChangedSinceAdded calls a state to compare against.
    addWithDebugValidation(controller);
  }


  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) has set a different one.
    return R.layout.epoxy_model_today_player_home_finish_variation_a_single;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TodayPlayerHomeFinishVariationAEpoxyModel.Holder object, final int position) {
    // Runs before the view is bound and fails if any field was mutated after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TodayPlayerHomeFinishVariationAEpoxyModel.Holder object,
      int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // during binding is caught by the check on the next line.
    if(onModelBoundListener_epoxyGeneratedModel != null) { onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position); }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ onBind(
      OnModelBoundListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelBoundListener) {
    // onMutation comes before the assignment so Epoxy can reject a change made after the model was
    // added, when its validation is on.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(TodayPlayerHomeFinishVariationAEpoxyModel.Holder holder) {
    // The base unbind runs first, and then the user's unbound listener sees the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TodayPlayerHomeFinishVariationAEpoxyModel.Holder object) {
    // Unlike unbind, the user's listener runs before the base handler here.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final TodayPlayerHomeFinishVariationAEpoxyModel.Holder object) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent2) {
    onMutation();
    // The component is stored as given, null included; equals and hashCode use its own equals and
    // hashCode.
    playerHomeComponent = playerHomeComponent2;
    return this;
  }

  public PlayerHomeComponentDto playerHomeComponent() {
    return playerHomeComponent;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ onClickListener(
      OnModelClickListener<TodayPlayerHomeFinishVariationASingleEpoxyModel_, TodayPlayerHomeFinishVariationAEpoxyModel.Holder> onClickListener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware listener is wrapped into a
    // View.OnClickListener so that a click reports this model and its holder to the caller.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    // Stored as is. This overwrites any wrapped listener set through the other overload, because
    // both write the same field.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ id(long id) {
    // Each id, layout, span and visibility overload delegates to the base and returns this, typed
    // as this class, so chained calls keep the model's own setters available.
    super.id(id);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayPlayerHomeFinishVariationAEpoxyModel.Holder createNewHolder(
      final ViewParent parent) {
    // The holder starts empty and the parent is not used here.
    return new TodayPlayerHomeFinishVariationAEpoxyModel.Holder();
  }

  @Override
  public TodayPlayerHomeFinishVariationASingleEpoxyModel_ reset() {
    // The inherited component and click listener are cleared too, then super.reset resets the base
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    playerHomeComponent = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // An instanceof check rather than a class check, so a subclass instance can compare equal.
    if (!(o instanceof TodayPlayerHomeFinishVariationASingleEpoxyModel_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    TodayPlayerHomeFinishVariationASingleEpoxyModel_ that = (TodayPlayerHomeFinishVariationASingleEpoxyModel_) o;

    // Listeners are compared only by presence. Two models holding different non-null lambdas are
    // equal, so supplying a fresh lambda on each build does not by itself make a diff treat the
    // model as changed.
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
    // Null-safe value comparison: two null components are equal, and null against non-null is
    // unequal.
    if (playerHomeComponent != null ? !playerHomeComponent.equals(that.playerHomeComponent) : that.playerHomeComponent != null) {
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
    // Mirrors equals. Each set listener adds 1 at its position and each unset one adds 0, so
    // models that differ only in which non-null lambda they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (playerHomeComponent != null ? playerHomeComponent.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the component and the click listener are printed, followed by the base model's string.
    return "TodayPlayerHomeFinishVariationASingleEpoxyModel_{" +
        "playerHomeComponent=" + playerHomeComponent +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
