/*
 * Adds a chainable builder to TodayTitleEpoxyModel for its title text, its calendar-sync flag and
 * its calendar-sync click listener, plus optional bind, unbind and visibility callbacks. The
 * content and listener setters call onMutation before writing, and the setters return this so
 * calls can chain. Between addTo and binding, the model's state is checked against the state it
 * had when it was added, so the model must be fully configured before addTo and left unchanged
 * afterwards. equals and hashCode compare the text and flag by value but every listener only by
 * whether it is set, and reset returns all of this to its defaults.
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

public class TodayTitleEpoxyModel_ extends TodayTitleEpoxyModel implements GeneratedModel<TodayTitleEpoxyModel.Holder>, TodayTitleEpoxyModelBuilder {
  /**
   * Callbacks are null until set. Only whether each one is present affects equals and hashCode.
   */
  private OnModelBoundListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, and then its state is recorded so that the bind hooks can detect
    // later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, TodayTitleEpoxyModel.Holder object,
      int position) {
    // Any change made after addTo and before binding fails here, and the position is passed along
    // with the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(TodayTitleEpoxyModel.Holder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model
    // also fails that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayTitleEpoxyModel_ onBind(
      OnModelBoundListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> listener) {
    // onMutation is called before the field is written, as in every listener and content setter
    // here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TodayTitleEpoxyModel.Holder holder) {
    // The base unbind runs before the user's listener, which is the reverse of the order used in
    // the two visibility hooks below.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TodayTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TodayTitleEpoxyModel.Holder holder) {
    // The user's listener is notified first, and the base handling runs afterwards.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public TodayTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TodayTitleEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public TodayTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ text(String text) {
    onMutation();
    // The text is written straight to the inherited field, while the flag and the click listener
    // below go through the superclass setters.
    this.text = text;
    return this;
  }

  public String text() {
    return text;
  }

  @Override
  public TodayTitleEpoxyModel_ showSyncCalendar(boolean showSyncCalendar) {
    onMutation();
    super.setShowSyncCalendar(showSyncCalendar);
    return this;
  }

  public boolean showSyncCalendar() {
    return super.getShowSyncCalendar();
  }

  @Override
  public TodayTitleEpoxyModel_ onCalendarSyncClickListener(
      OnModelClickListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> listener) {
    onMutation();
    // A null listener clears the click handler. A model-aware listener is wrapped so that the
    // superclass can store it as a plain View.OnClickListener.
    if (listener == null) {
      super.setOnCalendarSyncClickListener(null);
    } else {
      super.setOnCalendarSyncClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ onCalendarSyncClickListener(View.OnClickListener listener) {
    onMutation();
    // A plain listener is stored as it is, and it replaces any wrapped listener that was set
    // earlier.
    super.setOnCalendarSyncClickListener(listener);
    return this;
  }

  public View.OnClickListener onCalendarSyncClickListener() {
    return super.getOnCalendarSyncClickListener();
  }

  @Override
  public TodayTitleEpoxyModel_ id(long id) {
    // All id, layout, span and visibility overloads only delegate to the superclass and narrow the
    // return type so that chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayTitleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new, empty holder is created for each view that is made.
    return new TodayTitleEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) supplies another one.
    return R.layout.epoxy_model_today_title;
  }

  @Override
  public TodayTitleEpoxyModel_ reset() {
    // Resetting gives null callbacks, null text, a false flag and no click listener, and then the
    // base state is cleared by super.reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    super.setShowSyncCalendar(false);
    super.setOnCalendarSyncClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TodayTitleEpoxyModel_)) return false;
    // The base model's own state must match before the fields of this class are compared.
    if (!super.equals(o)) return false;
    TodayTitleEpoxyModel_ that = (TodayTitleEpoxyModel_) o;
    // Listeners count only by null-ness. Two models that hold different non-null listeners are
    // equal, so replacing one listener with another is not seen as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The comparison is null-safe: a null text equals a null text, but a null text never equals
    // "Today".
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if ((getShowSyncCalendar()) != that.getShowSyncCalendar()) return false;
    if ((getOnCalendarSyncClickListener() == null) != (that.getOnCalendarSyncClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field, following the same rules as equals. A
    // set listener adds 1 and an unset one adds 0. For example, if every other field is zero and
    // only the flag is true, the flag step gives 31*r + 1, and the last step then gives 31*(31*r +
    // 1).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (getShowSyncCalendar() ? 1 : 0);
    result = 31 * result + (getOnCalendarSyncClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's description is appended after the closing brace.
    return "TodayTitleEpoxyModel_{" +
        "text=" + text +
        ", showSyncCalendar=" + getShowSyncCalendar() +
        ", onCalendarSyncClickListener=" + getOnCalendarSyncClickListener() +
        "}" + super.toString();
  }
}
