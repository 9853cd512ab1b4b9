/*
 * Wraps RosterMeetEpoxyModel with chainable setters and optional lifecycle callbacks so a
 * roster-meet row can be added to an Epoxy controller. Every setter calls onMutation before
 * changing state, and the bind hooks compare the model against the state recorded when it was
 * added, so a change made after adding is reported. Bound, unbound and visibility callbacks run
 * around the base class behaviour. Equality and hashing look only at whether each callback is set,
 * not at which instance it is. The row uses the epoxy_model_roster_meet layout unless a layout is
 * set.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model;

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

public class RosterMeetEpoxyModel_ extends RosterMeetEpoxyModel implements GeneratedModel<RosterMeetEpoxyModel.Holder>, RosterMeetEpoxyModelBuilder {
  /**
   * Optional callbacks invoked from the matching lifecycle methods below; null means that callback
   * is skipped, and reset sets each one back to null.
   */
  private OnModelBoundListener<RosterMeetEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RosterMeetEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RosterMeetEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RosterMeetEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the later validation calls in the bind hooks have
    // something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Reports a failure with this message if the model's current state differs from what was
    // recorded when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the second validation, so a callback that changes the model
      // during binding is caught by the check that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RosterMeetEpoxyModel_ onBind(OnModelBoundListener<RosterMeetEpoxyModel_, Holder> listener) {
    // Called before the field changes so Epoxy can flag a change to a model that is already in a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base class unbinds first, and the unbound callback then sees the holder after that work
    // is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RosterMeetEpoxyModel_ onUnbind(OnModelUnboundListener<RosterMeetEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The callback runs before the base class handles the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RosterMeetEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RosterMeetEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The callback receives the same percentages and pixel sizes before the base class handles
      // them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RosterMeetEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RosterMeetEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RosterMeetEpoxyModel_ onClickListener(OnModelClickListener<RosterMeetEpoxyModel_, Holder> listener_) {
    onMutation();
    // A null listener clears the click handler; any other listener is adapted into a
    // View.OnClickListener that can also pass this model and its holder to the listener.
    if (listener_ == null) {
      onClickListener = null;
    } else {
      onClickListener = new WrappedEpoxyModelClickListener<>(listener_);
    }
    return this;
  }

  @Override
  public RosterMeetEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    // Stores the listener as given, with no wrapping, replacing any listener set by the other
    // overload.
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns whichever click handler is stored, which may be the wrapper built by the other
   * overload.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public RosterMeetEpoxyModel_ id(long id) {
    // Each id overload passes the work to the base model and returns this subclass type so calls
    // can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public RosterMeetEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RosterMeetEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RosterMeetEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RosterMeetEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RosterMeetEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RosterMeetEpoxyModel_ layout(int layoutRes) {
    // Overrides the default layout returned by getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RosterMeetEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RosterMeetEpoxyModel_ show() {
    super.show();
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RosterMeetEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RosterMeetEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each view holder gets a new Holder; the model keeps no holder of its own.
    return new Holder();
  }

  @Override
  public RosterMeetEpoxyModel_ reset() {
    // Clears every callback and the click handler before the base reset, so a reset model has no
    // listeners left.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RosterMeetEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RosterMeetEpoxyModel_ that = (RosterMeetEpoxyModel_) o;
    // Only whether each callback is null is compared, so two models whose click listeners are
    // different non-null objects still count as equal.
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
    int result = super.hashCode();
    // Each callback adds 1 if set and 0 if not. With base hash h and only the click handler set,
    // the result is h·31⁵ + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click handler is printed here; the other callbacks are left out and the base
    // model's text is appended.
    return "RosterMeetEpoxyModel_{" +
        "onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.epoxy_model_roster_meet;
  }
}
