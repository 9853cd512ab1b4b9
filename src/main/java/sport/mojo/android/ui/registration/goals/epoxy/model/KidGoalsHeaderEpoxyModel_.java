/*
 * Backs the kid goals header row in an Epoxy list. It extends KidGoalsHeaderEpoxyModel with
 * optional bound, unbound and visibility listeners, the epoxy_model_kid_goals_header layout and a
 * plain Holder. Each setter calls onMutation before storing its value and returns this, so calls
 * chain as KidGoalsHeaderEpoxyModel_ and the base model can reject changes made after it was
 * added. addTo together with the pre-bind and post-bind hooks checks that state is unchanged from
 * being added to being bound. equals and hashCode look only at whether each listener is set, not
 * at which listener it is.
 */
package sport.mojo.android.ui.registration.goals.epoxy.model;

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

public class KidGoalsHeaderEpoxyModel_ extends KidGoalsHeaderEpoxyModel implements GeneratedModel<KidGoalsHeaderEpoxyModel.Holder>, KidGoalsHeaderEpoxyModelBuilder {
  /**
   * A null listener field means no callback is registered, and every hook that uses one checks for
   * null first.
   */
  private OnModelBoundListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so the later
    // validateStateHasNotChangedSinceAdded calls have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_kid_goals_header;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KidGoalsHeaderEpoxyModel.Holder object,
      final int position) {
    // Runs before binding, so a change made between addTo and bind is reported here with its
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected KidGoalsHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is unused; every call returns a fresh, empty Holder.
    return new KidGoalsHeaderEpoxyModel.Holder();
  }

  @Override
  public void handlePostBind(final KidGoalsHeaderEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check comes after the listener so that a bound listener that mutates the model is caught
    // as a change made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ onBind(
      OnModelBoundListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelBoundListener) {
    // onMutation runs before the assignment, so a model that may no longer be changed is stopped
    // before its listener is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(KidGoalsHeaderEpoxyModel.Holder object) {
    // The base unbind finishes first, and only then does the unbound listener see the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final KidGoalsHeaderEpoxyModel.Holder object) {
    // Here the listener runs before the base handling, which is the reverse of the order unbind
    // uses.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final KidGoalsHeaderEpoxyModel.Holder object) {
    // The four percentages and pixel sizes are passed unchanged first to the listener and then to
    // the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KidGoalsHeaderEpoxyModel_, KidGoalsHeaderEpoxyModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ id(long id) {
    // These overrides only narrow the return type, so a chain that begins with id can still reach
    // KidGoalsHeaderEpoxyModel_ methods.
    super.id(id);
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ show() {
    // show and hide delegate to the base model and also keep the concrete return type.
    super.show();
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public KidGoalsHeaderEpoxyModel_ reset() {
    // Listeners are cleared before super.reset, so a reset model neither fires old callbacks nor
    // counts them in equals.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A plain KidGoalsHeaderEpoxyModel never equals this subclass, even when the base fields
    // match.
    if (!(o instanceof KidGoalsHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KidGoalsHeaderEpoxyModel_ that = (KidGoalsHeaderEpoxyModel_) o;
    // Listeners are compared by presence only, so replacing one non-null listener with another
    // still leaves the model equal to its earlier self.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set. For a base hash h with only the bound listener set, the
    // result is h*923521 + 29791 (31^4*h + 31^3), wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No listener appears in the text; only the class tag is added before the base description.
    return "KidGoalsHeaderEpoxyModel_{}" + super.toString();
  }
}
