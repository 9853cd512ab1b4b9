/*
 * Concrete list model for the roster's add-kid row, layered on RosterAddKidEpoxyModel to add
 * optional bind, unbind and visibility callbacks plus click listener setters. Every setter calls
 * onMutation() before writing a field and returns this, so calls chain and a change made after the
 * model was added to a controller can be flagged. Around binding, handlePreBind and handlePostBind
 * check the model is unchanged since it was added, and the bound listener runs between them.
 * equals and hashCode look only at whether each listener is set, not which one, so replacing one
 * non-null listener with another does not count as a change.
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

public class RosterAddKidEpoxyModel_ extends RosterAddKidEpoxyModel implements GeneratedModel<RosterAddKidEpoxyModel.Holder>, RosterAddKidEpoxyModelBuilder {
  /**
   * Optional callbacks; null means not set, and reset() clears them all.
   */
  private OnModelBoundListener<RosterAddKidEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RosterAddKidEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RosterAddKidEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RosterAddKidEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, giving the later state checks a baseline to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Fails with this message if the model was mutated between being added to the controller and
    // being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RosterAddKidEpoxyModel_ onBind(
      OnModelBoundListener<RosterAddKidEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation() comes before the write so that a change made after the model was added can be
    // flagged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(final Holder object) {
    // The unbind listener is notified only after the parent's unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RosterAddKidEpoxyModel_ onUnbind(
      OnModelUnboundListener<RosterAddKidEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    // Unlike unbind, the listener here runs before the parent handler; the same order holds for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RosterAddKidEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RosterAddKidEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RosterAddKidEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RosterAddKidEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ onClickListener(
      OnModelClickListener<RosterAddKidEpoxyModel_, Holder> onClickListener_epoxyGeneratedModel) {
    onMutation();
    // A null model-aware listener clears the click handler; otherwise it is wrapped so that a
    // click hands it this model and its holder.
    if (onClickListener_epoxyGeneratedModel == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener_epoxyGeneratedModel);
    }
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    // Stores the plain listener as it is; this and the overload above share the one
    // onClickListener field, so whichever is called last wins.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Accessor used by equals, hashCode and toString.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * The id, layout, span and show or hide overrides only narrow the return type to this class so
   * chains keep access to this class's setters; the parent does the work.
   */
  @Override
  public RosterAddKidEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RosterAddKidEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() is not called.
    return R.layout.epoxy_model_roster_add_kid;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public RosterAddKidEpoxyModel_ reset() {
    // Returns every listener to unset before the parent resets its own fields, so afterwards
    // equals treats all listeners as absent.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also accepts subclasses, so any RosterAddKidEpoxyModel_ that passes the parent's
    // equals is compared field by field.
    if (!(o instanceof RosterAddKidEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RosterAddKidEpoxyModel_ that = (RosterAddKidEpoxyModel_) o;
    // Listeners are compared by presence only: model A with bound listener x and model B with
    // bound listener y pass this check, and so may be equal.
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
    if ((onClickListener() == null) != (that.onClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. Example: parent hash 7 with only
    // the bound listener set gives 7*31+1=218, then 218*31=6758, 6758*31=209498,
    // 209498*31=6494438, and 6494438*31=201327578.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the click listener, followed by the parent's own text; the other listeners do not
    // appear.
    return "RosterAddKidEpoxyModel_{" +
        "onClickListener=" + onClickListener() +
        "}" + super.toString();
  }
}
