/*
 * Adds a chainable setter API and listener hooks to the event-details model so that an
 * EpoxyController can build it, compare it and bind it. Every setter on this class's own fields
 * calls onMutation before it writes, so Epoxy can catch changes made once the model is in use.
 * handlePreBind and handlePostBind then check that nothing changed between add and bind, or during
 * bind. Four optional lifecycle listeners are kept here and fired from handlePostBind, unbind and
 * the two visibility callbacks. equals and hashCode compare the event container by value but
 * compare listeners only by whether they are set.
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
import sport.mojo.android.api.model.FanZoneLiveEventContainerDto;

public class TodayFanZoneEventDetailsEpoxyModel_ extends TodayFanZoneEventDetailsEpoxyModel implements GeneratedModel<TodayFanZoneEventDetailsEpoxyModel.Holder>, TodayFanZoneEventDetailsEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means no callback, and reset clears it.
   */
  private OnModelBoundListener<TodayFanZoneEventDetailsEpoxyModel_, TodayFanZoneEventDetailsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base unbind has finished.
   */
  private OnModelUnboundListener<TodayFanZoneEventDetailsEpoxyModel_, TodayFanZoneEventDetailsEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, fired before the base handler runs.
   */
  private OnModelVisibilityStateChangedListener<TodayFanZoneEventDetailsEpoxyModel_, TodayFanZoneEventDetailsEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-size changes, fired before the base handler runs.
   */
  private OnModelVisibilityChangedListener<TodayFanZoneEventDetailsEpoxyModel_, TodayFanZoneEventDetailsEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then registers it for debug validation so that the later
    // validateStateHasNotChangedSinceAdded checks have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TodayFanZoneEventDetailsEpoxyModel.Holder object, final int position) {
    // Catches a setter call made after addTo but before this bind, using the message passed here
    // to say which phase broke the rule.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TodayFanZoneEventDetailsEpoxyModel.Holder object, int position) {
    // Runs after the base bind, so the listener sees a fully populated holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a bound listener that mutates the model is reported as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ onBind(
      OnModelBoundListener<TodayFanZoneEventDetailsEpoxyModel_, TodayFanZoneEventDetailsEpoxyModel.Holder> listener) {
    // Setting a listener counts as a mutation because its presence takes part in equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TodayFanZoneEventDetailsEpoxyModel.Holder object) {
    // The base unbind runs before the listener, which is the opposite order from the visibility
    // callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayFanZoneEventDetailsEpoxyModel_, TodayFanZoneEventDetailsEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TodayFanZoneEventDetailsEpoxyModel.Holder object) {
    // The user listener is notified before the base model's own handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayFanZoneEventDetailsEpoxyModel_, TodayFanZoneEventDetailsEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TodayFanZoneEventDetailsEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayFanZoneEventDetailsEpoxyModel_, TodayFanZoneEventDetailsEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ fanZoneLiveEventContainer(
      FanZoneLiveEventContainerDto fanZoneLiveEventContainer) {
    // The container is the only field compared by value, so replacing it with an unequal DTO
    // changes equals and hashCode.
    onMutation();
    this.fanZoneLiveEventContainer = fanZoneLiveEventContainer;
    return this;
  }

  public FanZoneLiveEventContainerDto fanZoneLiveEventContainer() {
    return fanZoneLiveEventContainer;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ onFanZoneClickListener(
      OnModelClickListener<TodayFanZoneEventDetailsEpoxyModel_, TodayFanZoneEventDetailsEpoxyModel.Holder> listener) {
    onMutation();
    // Null clears the click handler; otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener so it fits the single stored field.
    if (listener == null) {
      this.onFanZoneClickListener = null;
    } else {
      this.onFanZoneClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ onFanZoneClickListener(
      View.OnClickListener listener) {
    onMutation();
    // A plain View listener is stored as given, with no wrapping.
    this.onFanZoneClickListener = listener;
    return this;
  }

  /**
   * Returns whichever form was stored last, which may be the wrapper built by the model-aware
   * overload.
   */
  public View.OnClickListener onFanZoneClickListener() {
    return onFanZoneClickListener;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ onNavigationClickListener(
      OnModelClickListener<TodayFanZoneEventDetailsEpoxyModel_, TodayFanZoneEventDetailsEpoxyModel.Holder> listener) {
    onMutation();
    // Same null-or-wrap rule as the fan-zone click overload.
    if (listener == null) {
      this.onNavigationClickListener = null;
    } else {
      this.onNavigationClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ onNavigationClickListener(
      View.OnClickListener listener) {
    onMutation();
    this.onNavigationClickListener = listener;
    return this;
  }

  public View.OnClickListener onNavigationClickListener() {
    return onNavigationClickListener;
  }

  /**
   * Each id overload delegates to the base model and narrows the return type, so chained calls
   * keep this type.
   */
  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ id(CharSequence key1,
      CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the default layout; when it is not called, getDefaultLayout supplies the layout.
   */
  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayFanZoneEventDetailsEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The holder is created without the parent; view lookup is left to the holder itself.
    return new TodayFanZoneEventDetailsEpoxyModel.Holder();
  }

  @Override
  public TodayFanZoneEventDetailsEpoxyModel_ reset() {
    // Clears every field this class adds before letting the base model clear its own state, so a
    // reset model matches a fresh one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    fanZoneLiveEventContainer = null;
    onFanZoneClickListener = null;
    onNavigationClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TodayFanZoneEventDetailsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TodayFanZoneEventDetailsEpoxyModel_ that = (TodayFanZoneEventDetailsEpoxyModel_) o;
    // Listeners are compared by null versus non-null only. For example, two models that differ
    // just in which non-null click listener they hold are equal, so changing a lambda alone does
    // not count as a model change.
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
    // Null-safe value comparison: both null are equal, and one null against a non-null value is
    // not.
    if (fanZoneLiveEventContainer != null ? !fanZoneLiveEventContainer.equals(that.fanZoneLiveEventContainer) : that.fanZoneLiveEventContainer != null) {
      return false;
    }
    if ((onFanZoneClickListener == null) != (that.onFanZoneClickListener == null)) {
      return false;
    }
    if ((onNavigationClickListener == null) != (that.onNavigationClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 for each listener so the hash matches equals, which also looks only at whether
    // each listener is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null container adds 0; otherwise the DTO's own hash is mixed in with the usual factor of
    // 31.
    result = 31 * result + (fanZoneLiveEventContainer != null ? fanZoneLiveEventContainer.hashCode() : 0);
    result = 31 * result + (onFanZoneClickListener != null ? 1 : 0);
    result = 31 * result + (onNavigationClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the four lifecycle listeners and then appends the base model's description.
    return "TodayFanZoneEventDetailsEpoxyModel_{" +
        "fanZoneLiveEventContainer=" + fanZoneLiveEventContainer +
        ", onFanZoneClickListener=" + onFanZoneClickListener +
        ", onNavigationClickListener=" + onNavigationClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() has not set a layout.
    return R.layout.epoxy_model_today_fan_zone_event_details;
  }
}
