/*
 * Implements the alternative schedule call-to-action row for an Epoxy controller. Each setter
 * calls onMutation() first, stores its value on the base model and returns this, so calls chain as
 * the builder interface requires. Bind, unbind and visibility callbacks forward to optional
 * listeners held here. addTo, handlePreBind and handlePostBind check that the model's state has
 * not changed since it was added to a controller. equals and hashCode include every setting but
 * compare listeners only by whether they are set, and reset returns all settings to zero or null.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model;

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

public class ScheduleCtaAlternativeEpoxyModel_ extends ScheduleCtaAlternativeEpoxyModel implements GeneratedModel<ScheduleCtaAlternativeEpoxyModel.Holder>, ScheduleCtaAlternativeEpoxyModelBuilder {
  /**
   * Optional lifecycle listeners set through the builder; each stays null until set and is invoked
   * only when non-null.
   */
  private OnModelBoundListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model through the base class, then records its state so the checks in handlePreBind
    // and handlePostBind have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScheduleCtaAlternativeEpoxyModel.Holder object,
      final int position) {
    // Compares the current state with the one recorded when the model was added, so a setter run
    // in between is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ScheduleCtaAlternativeEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so any setter it calls on this model during
    // bind is caught as a change.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every listener setter here, calls onMutation() before storing so a change to an
   * already-added model is reported, and returns this for chaining. Passing null clears the
   * listener.
   */
  @Override
  public ScheduleCtaAlternativeEpoxyModel_ onBind(
      OnModelBoundListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ScheduleCtaAlternativeEpoxyModel.Holder object) {
    // The base unbind runs before the unbound listener; the two visibility methods below use the
    // opposite order, listener first and base method after.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ onUnbind(
      OnModelUnboundListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ScheduleCtaAlternativeEpoxyModel.Holder object) {
    // The listener receives the model, the holder and the new visibility state before the base
    // method sees it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ScheduleCtaAlternativeEpoxyModel.Holder object) {
    // Passes both visible percentages and both visible sizes on unchanged, with the model and
    // holder in front.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the value through the base setter. Because it feeds equals, hashCode and toString,
   * changing it after the model was added alters the state the validation compares.
   */
  @Override
  public ScheduleCtaAlternativeEpoxyModel_ titleStringResourceId(int titleStringResourceId) {
    onMutation();
    super.setTitleStringResourceId(titleStringResourceId);
    return this;
  }

  /**
   * This no-argument form, like the other getters below, reads the value back from the base model
   * and is not part of the builder interface.
   */
  public int titleStringResourceId() {
    return super.getTitleStringResourceId();
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ ctaStringResourceId(int ctaStringResourceId) {
    onMutation();
    super.setCtaStringResourceId(ctaStringResourceId);
    return this;
  }

  public int ctaStringResourceId() {
    return super.getCtaStringResourceId();
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ startPaddingDp(int startPaddingDp) {
    onMutation();
    super.setStartPaddingDp(startPaddingDp);
    return this;
  }

  public int startPaddingDp() {
    return super.getStartPaddingDp();
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ topPaddingDp(int topPaddingDp) {
    onMutation();
    super.setTopPaddingDp(topPaddingDp);
    return this;
  }

  public int topPaddingDp() {
    return super.getTopPaddingDp();
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ endPaddingDp(int endPaddingDp) {
    onMutation();
    super.setEndPaddingDp(endPaddingDp);
    return this;
  }

  public int endPaddingDp() {
    return super.getEndPaddingDp();
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ bottomPaddingDp(int bottomPaddingDp) {
    onMutation();
    super.setBottomPaddingDp(bottomPaddingDp);
    return this;
  }

  public int bottomPaddingDp() {
    return super.getBottomPaddingDp();
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it fits the single
   * View.OnClickListener field that the plain overload also writes. Null clears the field rather
   * than wrapping nothing.
   */
  @Override
  public ScheduleCtaAlternativeEpoxyModel_ onClickListener(
      OnModelClickListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> onClickListener) {
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    // Stores the listener as given, replacing any wrapped listener set earlier.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns whichever form was set last, which may be the wrapper rather than the caller's own
   * listener.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * The id, layout, span size, show and hide overrides only delegate to the base model and narrow
   * the return type, so chains keep this class; they do not call onMutation() themselves.
   */
  @Override
  public ScheduleCtaAlternativeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ScheduleCtaAlternativeEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call makes a new holder instance, so no holder is shared between views.
    return new ScheduleCtaAlternativeEpoxyModel.Holder();
  }

  @Override
  public ScheduleCtaAlternativeEpoxyModel_ reset() {
    // Clears all four lifecycle listeners and the click listener to null and sets both resource
    // ids and all four paddings to 0, then lets the base model reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleStringResourceId(0);
    super.setCtaStringResourceId(0);
    super.setStartPaddingDp(0);
    super.setTopPaddingDp(0);
    super.setEndPaddingDp(0);
    super.setBottomPaddingDp(0);
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A base ScheduleCtaAlternativeEpoxyModel that is not this subclass never compares equal.
    if (!(o instanceof ScheduleCtaAlternativeEpoxyModel_)) {
      return false;
    }
    // The base model's state must match before this class's fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    ScheduleCtaAlternativeEpoxyModel_ that = (ScheduleCtaAlternativeEpoxyModel_) o;
    // Listeners compare only by presence. Two models holding different non-null bound listeners
    // are equal, so swapping one listener for another is not seen as a change.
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
    // The two resource ids and four paddings must match exactly.
    if (getTitleStringResourceId() != that.getTitleStringResourceId()) {
      return false;
    }
    if (getCtaStringResourceId() != that.getCtaStringResourceId()) {
      return false;
    }
    if (getStartPaddingDp() != that.getStartPaddingDp()) {
      return false;
    }
    if (getTopPaddingDp() != that.getTopPaddingDp()) {
      return false;
    }
    if (getEndPaddingDp() != that.getEndPaddingDp()) {
      return false;
    }
    if (getBottomPaddingDp() != that.getBottomPaddingDp()) {
      return false;
    }
    // The same presence-only rule applies to the click listener, whether it is plain or wrapped.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with multiplier 31, with listeners adding
    // 1 if set and 0 if not. Example: from base hash h with only a bound listener set, the first
    // two steps give 31*h+1, then 31*(31*h+1)+0. Overflow wraps around as Java int arithmetic
    // does.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Resource ids and paddings add their raw values, so a top padding of 8 instead of 0 shifts
    // that step by 8 before the later multiplications.
    result = 31 * result + getTitleStringResourceId();
    result = 31 * result + getCtaStringResourceId();
    result = 31 * result + getStartPaddingDp();
    result = 31 * result + getTopPaddingDp();
    result = 31 * result + getEndPaddingDp();
    result = 31 * result + getBottomPaddingDp();
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the six int settings and the click listener's own toString, then appends the base
    // model's text; the four lifecycle listeners are left out.
    return "ScheduleCtaAlternativeEpoxyModel_{"
        + "titleStringResourceId=" + getTitleStringResourceId()
        + ", ctaStringResourceId=" + getCtaStringResourceId()
        + ", startPaddingDp=" + getStartPaddingDp()
        + ", topPaddingDp=" + getTopPaddingDp()
        + ", endPaddingDp=" + getEndPaddingDp()
        + ", bottomPaddingDp=" + getBottomPaddingDp()
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout when no layout(...) value was set on the model.
    return R.layout.epoxy_model_schedule_cta_alternative;
  }
}
