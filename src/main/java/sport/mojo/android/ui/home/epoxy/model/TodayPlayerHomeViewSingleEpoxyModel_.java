/*
 * Epoxy model for one player-home item on the today screen, holding a PlayerHomeComponentDto, a
 * row click listener and a share click listener. Callers can also attach bound, unbound and
 * visibility callbacks, all through chained setters that return this. Every state setter calls
 * onMutation before writing, so a change made after the model was added to a controller is caught
 * by the checks in addTo, handlePreBind and handlePostBind. equals and hashCode compare the
 * component by value but compare listeners only by whether they are set, which decides whether
 * Epoxy diffing treats two models as the same content.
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

public class TodayPlayerHomeViewSingleEpoxyModel_ extends TodayPlayerHomeViewSingleEpoxyModel implements GeneratedModel<TodayPlayerHomeViewEpoxyModel.Holder>, TodayPlayerHomeViewSingleEpoxyModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback, and the same holds for the
   * three listener fields below.
   */
  private OnModelBoundListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives the raw visible sizes and percentages passed to onVisibilityChanged before the base
   * class handles them.
   */
  private OnModelVisibilityChangedListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call registers the model with the controller; the state recorded afterwards is what
    // validateStateHasNotChangedSinceAdded later compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final TodayPlayerHomeViewEpoxyModel.Holder object, final int position) {
    // Throws if any setter ran between addTo and this bind, naming that window in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TodayPlayerHomeViewEpoxyModel.Holder object, final int position) {
    // The listener runs before the second check, so a bound listener that mutates the model is
    // reported as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ onBind(
      OnModelBoundListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener) {
    // onMutation runs before the write so a model already added to a controller fails loudly
    // instead of changing under the adapter.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TodayPlayerHomeViewEpoxyModel.Holder object) {
    // The base unbind runs first, so the listener sees a holder that has already been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TodayPlayerHomeViewEpoxyModel.Holder object) {
    // The listener is told before the base class reacts to the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TodayPlayerHomeViewEpoxyModel.Holder object) {
    // Same order as the state callback: the listener first, then the base handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ playerHomeComponent(
      PlayerHomeComponentDto playerHomeComponent) {
    // Equality uses the DTO's own equals, so setting a new but equal DTO leaves the model equal
    // for diffing.
    onMutation();
    this.playerHomeComponent = playerHomeComponent;
    return this;
  }

  public PlayerHomeComponentDto playerHomeComponent() {
    return playerHomeComponent;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ onClickListener(
      OnModelClickListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> onClickListener_epoxyGeneratedModel) {
    onMutation();
    // A null argument clears the listener rather than wrapping null; a non-null one is wrapped so
    // the raw View click is delivered with this model and its holder.
    if (onClickListener_epoxyGeneratedModel == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener_epoxyGeneratedModel);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    // Both overloads write the same field, so this plain listener replaces any wrapped one set
    // earlier and the other way round.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ shareOnClickListener(
      OnModelClickListener<TodayPlayerHomeViewSingleEpoxyModel_, TodayPlayerHomeViewEpoxyModel.Holder> shareOnClickListener_epoxyGeneratedModel) {
    onMutation();
    // Same null handling as onClickListener: clear on null, otherwise wrap so the share tap
    // carries the model and holder.
    if (shareOnClickListener_epoxyGeneratedModel == null) {
      this.shareOnClickListener = null;
    } else {
      this.shareOnClickListener = new WrappedEpoxyModelClickListener<>(shareOnClickListener_epoxyGeneratedModel);
    }
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ shareOnClickListener(
      View.OnClickListener shareOnClickListener) {
    // Shares the field with the wrapped overload; the last call wins.
    onMutation();
    this.shareOnClickListener = shareOnClickListener;
    return this;
  }

  public View.OnClickListener shareOnClickListener() {
    return shareOnClickListener;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ id(long id) {
    // Each id overload only delegates to the base class and narrows the return type so chaining
    // keeps this model's own setters available.
    super.id(id);
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ id(CharSequence key1,
      CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ layout(int layoutRes) {
    // A layout set here takes the place of getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ show() {
    // show and hide change visibility through the base class and only narrow the return type.
    super.show();
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayPlayerHomeViewEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh holder; the parent is not used.
    return new TodayPlayerHomeViewEpoxyModel.Holder();
  }

  @Override
  public TodayPlayerHomeViewSingleEpoxyModel_ reset() {
    // Clears every field set in this class, listeners included, before the base reset, so a reused
    // model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    playerHomeComponent = null;
    onClickListener = null;
    shareOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TodayPlayerHomeViewSingleEpoxyModel_)) {
      return false;
    }
    // The base comparison runs first, so models that differ in fields checked by the base class
    // are never equal.
    if (!super.equals(o)) {
      return false;
    }
    TodayPlayerHomeViewSingleEpoxyModel_ that = (TodayPlayerHomeViewSingleEpoxyModel_) o;
    // Listeners count only by presence: swapping one non-null listener for another keeps the
    // models equal, so that change alone does not cause a rebind.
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
    // Null-safe value comparison: two null components match, while null against non-null does not.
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
    // Each listener adds 1 or 0, matching equals, so two models that differ only in which non-null
    // listener they hold get the same hash.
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
    // Prints the component and both click listeners, but not the four callbacks, then appends the
    // base class's string.
    return "TodayPlayerHomeViewSingleEpoxyModel_{" +
        "playerHomeComponent=" + playerHomeComponent +
        ", onClickListener=" + onClickListener +
        ", shareOnClickListener=" + shareOnClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout was not called on this model.
    return R.layout.epoxy_model_today_player_home_view_single;
  }
}
