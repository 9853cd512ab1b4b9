/*
 * Adds the home-screen player carousel model to an Epoxy list and watches it through its life:
 * builder setters store the player container and callbacks, addTo registers the model, the bind
 * and unbind hooks run any stored listeners, and equals and hashCode decide when Epoxy must
 * rebind. Each setter calls onMutation first, so a change made after the model was added to a
 * controller can be reported rather than going unseen. The four listener fields are read only by
 * the matching hook methods and are cleared together by reset.
 */
package sport.mojo.android.ui.home.epoxy.model;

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
import sport.mojo.android.api.model.PlayerHomeContainerDto;
import sport.mojo.android.ui.home.epoxy.controller.HomeEpoxyController;

public class TodayPlayerHomeCarouselEpoxyModel_ extends TodayPlayerHomeCarouselEpoxyModel
    implements GeneratedModel<TodayPlayerHomeCarouselEpoxyModel.Holder>, TodayPlayerHomeCarouselEpoxyModelBuilder {
  /**
   * Optional hooks, each set by its builder method and null until then; equals and hashCode look
   * only at whether each is set, not at which instance is stored.
   */
  private OnModelBoundListener<TodayPlayerHomeCarouselEpoxyModel_, TodayPlayerHomeCarouselEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TodayPlayerHomeCarouselEpoxyModel_, TodayPlayerHomeCarouselEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TodayPlayerHomeCarouselEpoxyModel_, TodayPlayerHomeCarouselEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TodayPlayerHomeCarouselEpoxyModel_, TodayPlayerHomeCarouselEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Calls super.addTo before addWithDebugValidation so that the model has joined the controller
   * before the state it has at that moment is recorded for the later checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and compares the current state with the state recorded at add
   * time, so a setter call in between is caught here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TodayPlayerHomeCarouselEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  /**
   * The bound listener runs before the check, so any change the listener itself makes to the model
   * is caught by the check below.
   */
  @Override
  public void handlePostBind(final TodayPlayerHomeCarouselEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    
  }

  /**
   * Storing a listener counts as a mutation, just like setting a data property.
   */
  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ onBind(
      OnModelBoundListener<TodayPlayerHomeCarouselEpoxyModel_, TodayPlayerHomeCarouselEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds the holder first; the listener is told afterwards.
   */
  @Override
  public void unbind(TodayPlayerHomeCarouselEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }

  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayPlayerHomeCarouselEpoxyModel_, TodayPlayerHomeCarouselEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is told before the superclass handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int newState, final TodayPlayerHomeCarouselEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, newState);
    }
    super.onVisibilityStateChanged(newState, object);
  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayPlayerHomeCarouselEpoxyModel_, TodayPlayerHomeCarouselEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TodayPlayerHomeCarouselEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayPlayerHomeCarouselEpoxyModel_, TodayPlayerHomeCarouselEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Sets the player container shown by the carousel; onMutation runs before the field changes.
   */
  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ playerHomeContainer(PlayerHomeContainerDto playerHomeContainer) {
    onMutation();
    this.playerHomeContainer = playerHomeContainer;
    return this;
  }

  public PlayerHomeContainerDto playerHomeContainer() {
    return this.playerHomeContainer;
  }

  /**
   * Sets the callbacks handed to the carousel; these take part in equals and hashCode.
   */
  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ callbacks(HomeEpoxyController.Callbacks callbacks) {
    onMutation();
    this.callbacks = callbacks;
    return this;
  }

  public HomeEpoxyController.Callbacks callbacks() {
    return this.callbacks;
  }

  /**
   * Each id overload forwards to EpoxyModel and returns this typed model so that builder calls can
   * be chained.
   */
  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this model only.
   */
  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Makes an empty holder and does not read the parent.
   */
  @Override
  protected TodayPlayerHomeCarouselEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new TodayPlayerHomeCarouselEpoxyModel.Holder();
  }

  /**
   * Used whenever layout(int) has not been called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_today_player_home_carousel;
  }

  /**
   * Clears the listeners and the two data fields, then lets the superclass reset its own state, so
   * the model can be filled again from scratch.
   */
  @Override
  public TodayPlayerHomeCarouselEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.playerHomeContainer = null;
    this.callbacks = null;
    super.reset();
    return this;
  }

  /**
   * After the superclass check, listeners count as equal whenever both sides have one or both have
   * none, so passing a fresh lambda on every rebuild does not alone make Epoxy rebind. The
   * container and callbacks are compared with their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TodayPlayerHomeCarouselEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TodayPlayerHomeCarouselEpoxyModel_ that = (TodayPlayerHomeCarouselEpoxyModel_) o;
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
    if (playerHomeContainer != null ? !playerHomeContainer.equals(that.playerHomeContainer) : that.playerHomeContainer != null) {
      return false;
    }
    if (callbacks != null ? !callbacks.equals(that.callbacks) : that.callbacks != null) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: each listener adds only 1 or 0. For example, if the superclass gives 7 and
   * only the bound listener is set, the first step gives 31*7+1=218 and the next step gives
   * 31*218+0=6758.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (playerHomeContainer != null ? playerHomeContainer.hashCode() : 0);
    result = 31 * result + (callbacks != null ? callbacks.hashCode() : 0);
    return result;
  }

  /**
   * Lists only the two data fields before the superclass text and leaves out the listeners.
   */
  @Override
  public String toString() {
    return "TodayPlayerHomeCarouselEpoxyModel_{" +
        "playerHomeContainer=" + playerHomeContainer +
        ", callbacks=" + callbacks +
        "}" + super.toString();
  }
}
