/*
 * Extends TimelineEventEditAddMediaEpoxyModel with chainable setters for ids, layout, visibility,
 * span size and listeners, and runs any stored listeners at the matching points of the Epoxy
 * lifecycle. Every setter returns this, typed as the concrete class, so calls can chain. Listener
 * setters call onMutation() first, so Epoxy's debug validation can flag edits made after the model
 * was added. addTo records the model's state, and the pre-bind and post-bind hooks compare against
 * that record, so a change between add and bind, or during bind, is reported. equals and hashCode
 * treat listeners only as present or absent.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.model;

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

public class TimelineEventEditAddMediaEpoxyModel_ extends TimelineEventEditAddMediaEpoxyModel implements GeneratedModel<TimelineEventEditAddMediaEpoxyModel.Holder>, TimelineEventEditAddMediaEpoxyModelBuilder {
  /**
   * Optional callback that runs after each bind; null means there is none. Like the other three
   * listener fields, it counts toward equals and hashCode only by whether it is set.
   */
  private OnModelBoundListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller, then records its state so the later bind hooks can check
   * that it has not changed.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound and checks the model against the state recorded in addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      TimelineEventEditAddMediaEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TimelineEventEditAddMediaEpoxyModel.Holder object,
      int position) {
    // The bound listener runs before the second check, so any change it makes to the model is
    // caught as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Replaces any earlier bound listener; passing null removes it.
   */
  @Override
  public TimelineEventEditAddMediaEpoxyModel_ onBind(
      OnModelBoundListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(TimelineEventEditAddMediaEpoxyModel.Holder object) {
    // The superclass unbind logic runs first, so the unbound listener sees the holder after the
    // base model has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ onUnbind(
      OnModelUnboundListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TimelineEventEditAddMediaEpoxyModel.Holder object) {
    // The listener is told about the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TimelineEventEditAddMediaEpoxyModel.Holder object) {
    // The percentages and pixel sizes pass unchanged to the listener first and then to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ onClickListener(
      OnModelClickListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> onClickListener) {
    // A non-null listener is wrapped so it receives this model and its holder along with the
    // click. Null clears the click listener, including one set through the View.OnClickListener
    // overload.
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder>(onClickListener);
    }
    return this;
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    // Stores the plain listener as given. It shares one field with the other overload, so
    // whichever overload is called last wins.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns whatever is stored, which may be a wrapped model listener, a plain listener or null.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * Each id overload forwards to EpoxyModel and narrows the return type, so a chain keeps access
   * to this class's setters.
   */
  @Override
  public TimelineEventEditAddMediaEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ id(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  /**
   * A non-zero layout set here takes the place of getDefaultLayout.
   */
  @Override
  public TimelineEventEditAddMediaEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide change visibility only through the superclass and return this for
   * chaining.
   */
  @Override
  public TimelineEventEditAddMediaEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineEventEditAddMediaEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns an empty Holder and does not use the parent; Epoxy binds the holder to the inflated
   * view afterwards.
   */
  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Layout used when none has been set through layout().
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_timeline_event_edit_add_media;
  }

  /**
   * Clears every listener, including the click listener, before the superclass resets the rest, so
   * a reused model carries no callbacks.
   */
  @Override
  public TimelineEventEditAddMediaEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimelineEventEditAddMediaEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TimelineEventEditAddMediaEpoxyModel_ that = (TimelineEventEditAddMediaEpoxyModel_) o;
    // Listeners are compared only by presence. Two models that are equal in the superclass, one
    // holding listener A and one holding listener B, are equal here, so swapping a listener alone
    // does not count as a model change.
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
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each presence flag adds 0 or 1 after the running result is multiplied by 31. For a
    // superclass hash h with only the click listener set, the result is 28629151·h + 1 (that is,
    // h·31^5 + 1), wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the click listener before the superclass text; the other four listeners are left
    // out.
    return "TimelineEventEditAddMediaEpoxyModel_{"
        + "onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
