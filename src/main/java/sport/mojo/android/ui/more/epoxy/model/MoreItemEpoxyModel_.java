/*
 * Defines one row model for an Epoxy-driven list that shows an icon with a tint, a name, and a
 * message with its own text color. All of these come from integer resource ids stored through the
 * superclass setters, along with an optional click listener. Each fluent setter calls onMutation
 * before it writes and returns this, so calls can be chained while Epoxy still rejects changes
 * made after the model was added to a controller. The bind and unbind hooks forward to four
 * optional callbacks and re-check that the state has not changed. equals and hashCode decide
 * whether the controller sees a changed row: they compare ids by value and listeners only by
 * presence.
 */
package sport.mojo.android.ui.more.epoxy.model;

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

public class MoreItemEpoxyModel_ extends MoreItemEpoxyModel implements GeneratedModel<MoreItemEpoxyModel.Holder>, MoreItemEpoxyModelBuilder {
  /**
   * Set through onBind and called from handlePostBind once the holder has been bound. Null means
   * no callback. Like the other three listener fields, equals and hashCode only consider whether
   * it is set.
   */
  private OnModelBoundListener<MoreItemEpoxyModel_, MoreItemEpoxyModel.Holder> boundListener;

  private OnModelUnboundListener<MoreItemEpoxyModel_, MoreItemEpoxyModel.Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<MoreItemEpoxyModel_, MoreItemEpoxyModel.Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MoreItemEpoxyModel_, MoreItemEpoxyModel.Holder> visibilityChangedListener;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at the moment the model is added, so the later validate calls have a
    // baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MoreItemEpoxyModel.Holder object,
      final int position) {
    // Runs before binding and fails if any setter changed the model after addTo. The position is
    // passed so the failure can point to the offending row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final MoreItemEpoxyModel.Holder object, int position) {
    // The listener runs before the validation on the next line, so a bound callback that mutates
    // this model is caught by that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MoreItemEpoxyModel_ onBind(
      OnModelBoundListener<MoreItemEpoxyModel_, MoreItemEpoxyModel.Holder> listener) {
    // Must precede the assignment because it is the guard that refuses changes once the model
    // belongs to a controller. Swapping the order would let a late change slip through before the
    // guard fires.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(MoreItemEpoxyModel.Holder object) {
    // The base unbind runs first, so the unbound listener only sees the holder after the
    // superclass has finished with it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public MoreItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<MoreItemEpoxyModel_, MoreItemEpoxyModel.Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MoreItemEpoxyModel.Holder object) {
    // The optional listener is notified before the superclass, so it observes the state change
    // before any base handling.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MoreItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoreItemEpoxyModel_, MoreItemEpoxyModel.Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoreItemEpoxyModel.Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Passes the same four visibility measurements to the superclass after the listener, in the
    // same listener-first order as the state callback above.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MoreItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoreItemEpoxyModel_, MoreItemEpoxyModel.Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public MoreItemEpoxyModel_ iconDrawableResourceId(int iconDrawableResourceId) {
    // Each resource-id setter follows this pattern: guard, then store in the superclass. Zero is
    // the value reset writes back, so it acts as the unset state.
    onMutation();
    super.setIconDrawableResourceId(iconDrawableResourceId);
    return this;
  }

  /**
   * The no-argument overload is the read side of the chained setter of the same name.
   */
  public int iconDrawableResourceId() {
    return super.getIconDrawableResourceId();
  }

  @Override
  public MoreItemEpoxyModel_ iconTintColorResourceId(int iconTintColorResourceId) {
    onMutation();
    super.setIconTintColorResourceId(iconTintColorResourceId);
    return this;
  }

  public int iconTintColorResourceId() {
    return super.getIconTintColorResourceId();
  }

  @Override
  public MoreItemEpoxyModel_ nameStringResourceId(int nameStringResourceId) {
    onMutation();
    super.setNameStringResourceId(nameStringResourceId);
    return this;
  }

  public int nameStringResourceId() {
    return super.getNameStringResourceId();
  }

  @Override
  public MoreItemEpoxyModel_ messageStringResourceId(int messageStringResourceId) {
    onMutation();
    super.setMessageStringResourceId(messageStringResourceId);
    return this;
  }

  public int messageStringResourceId() {
    return super.getMessageStringResourceId();
  }

  @Override
  public MoreItemEpoxyModel_ messageTextColorResourceId(int messageTextColorResourceId) {
    onMutation();
    super.setMessageTextColorResourceId(messageTextColorResourceId);
    return this;
  }

  public int messageTextColorResourceId() {
    return super.getMessageTextColorResourceId();
  }

  @Override
  public MoreItemEpoxyModel_ onClickListener(
      OnModelClickListener<MoreItemEpoxyModel_, MoreItemEpoxyModel.Holder> listener) {
    onMutation();
    // Passing null removes any click handling.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      // The model-aware listener is wrapped into a View.OnClickListener, so it shares the same
      // field as the plain overload below. Whichever overload is called last wins.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public MoreItemEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public MoreItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoreItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoreItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoreItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoreItemEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MoreItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MoreItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MoreItemEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MoreItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MoreItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoreItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MoreItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent argument is ignored, and a fresh empty holder is returned every time.
    return new MoreItemEpoxyModel.Holder();
  }

  @Override
  public MoreItemEpoxyModel_ reset() {
    // Clears the four callbacks, the five resource ids and the click listener, then lets the
    // superclass reset its own state. No onMutation call is made here.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    super.setIconDrawableResourceId(0);
    super.setIconTintColorResourceId(0);
    super.setNameStringResourceId(0);
    super.setMessageStringResourceId(0);
    super.setMessageTextColorResourceId(0);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MoreItemEpoxyModel_)) return false;
    // The base model's equality has to hold before this class's fields are compared at all.
    if (!super.equals(o)) return false;
    MoreItemEpoxyModel_ that = (MoreItemEpoxyModel_) o;
    // Only presence matters here. Replacing one non-null listener with a different non-null one
    // keeps the models equal, so a diff-based update will not rebind the row for that change
    // alone.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (getIconDrawableResourceId() != that.getIconDrawableResourceId()) {
      return false;
    }
    if (getIconTintColorResourceId() != that.getIconTintColorResourceId()) {
      return false;
    }
    if (getNameStringResourceId() != that.getNameStringResourceId()) {
      return false;
    }
    if (getMessageStringResourceId() != that.getMessageStringResourceId()) {
      return false;
    }
    if (getMessageTextColorResourceId() != that.getMessageTextColorResourceId()) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals by folding in presence bits for listeners and raw resource ids. For example,
    // with every listener null and every id 0, all ten steps add zero, so the result is the super
    // hash times 31 to the tenth power, wrapping in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + getIconDrawableResourceId();
    result = 31 * result + getIconTintColorResourceId();
    result = 31 * result + getNameStringResourceId();
    result = 31 * result + getMessageStringResourceId();
    result = 31 * result + getMessageTextColorResourceId();
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the resource ids and the click listener, leaves out the four callback fields, and
    // appends the superclass description.
    return "MoreItemEpoxyModel_{"
        + "iconDrawableResourceId=" + getIconDrawableResourceId()
        + ", iconTintColorResourceId=" + getIconTintColorResourceId()
        + ", nameStringResourceId=" + getNameStringResourceId()
        + ", messageStringResourceId=" + getMessageStringResourceId()
        + ", messageTextColorResourceId=" + getMessageTextColorResourceId()
        + ", onClickListener=" + onClickListener
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout(int) has not supplied one.
    return R.layout.epoxy_model_more_item;
  }
}
