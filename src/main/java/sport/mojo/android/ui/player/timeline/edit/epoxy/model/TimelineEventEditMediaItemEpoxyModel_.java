/*
 * Adds chainable setters to the base media-item row model: one for the display item, two forms for
 * each of four click listeners, and hooks for bind, unbind and visibility callbacks. Every setter
 * calls onMutation before writing, so a model already added to a controller cannot be altered.
 * Later, handlePreBind and handlePostBind check that nothing changed since the model was added.
 * equals and hashCode compare displayItem by value but every listener only by whether it is null,
 * so replacing one non-null listener with another does not count as a change. reset clears every
 * field this class adds, then delegates to the base model.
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
import sport.mojo.android.ui.player.timeline.edit.TimelineEventEditViewModel;

public class TimelineEventEditMediaItemEpoxyModel_ extends TimelineEventEditMediaItemEpoxyModel implements GeneratedModel<TimelineEventEditMediaItemEpoxyModel.Holder>, TimelineEventEditMediaItemEpoxyModelBuilder {
  /**
   * Optional callbacks for bind, unbind and the two kinds of visibility event. Null means no
   * callback. equals and hashCode compare them only by null-ness.
   */
  private OnModelBoundListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. The debug validation then registers it, so later bind
    // calls can detect a change made after the add.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final TimelineEventEditMediaItemEpoxyModel.Holder object, final int position) {
    // Runs before the base bind and throws with this message if any setter changed the model after
    // it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TimelineEventEditMediaItemEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener is told after the bind has finished. The check below then also catches state
      // that the bind or this listener changed.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ onBind(
      OnModelBoundListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> listener) {
    // onMutation must come before the assignment so that a model already added to a controller
    // rejects the change instead of silently holding new state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TimelineEventEditMediaItemEpoxyModel.Holder object) {
    // The base unbind runs before the listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TimelineEventEditMediaItemEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the event before the base model handles it. visibilityState is one of
      // Epoxy's VisibilityState int constants.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final TimelineEventEditMediaItemEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the event before the base model. It gets the visible fractions and the
      // visible pixel sizes of the row.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ displayItem(
      TimelineEventEditViewModel.DisplayItem displayItem) {
    // displayItem is the only field compared by value. Setting an item that is not equal to the
    // current one changes equals and hashCode, so the row is bound again.
    onMutation();
    this.displayItem = displayItem;
    return this;
  }

  public TimelineEventEditViewModel.DisplayItem displayItem() {
    return displayItem;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ mediaOnClickListener(
      OnModelClickListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> listener) {
    onMutation();
    // Passing null clears the listener. Any other listener is wrapped in
    // WrappedEpoxyModelClickListener, which turns a View click into a call that carries this
    // model. Both overloads write the same field, so whichever is called last wins.
    if (listener == null) {
      mediaOnClickListener = null;
    } else {
      mediaOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ mediaOnClickListener(
      View.OnClickListener listener) {
    onMutation();
    // A plain View.OnClickListener is stored as given and replaces any listener set by the
    // overload above.
    this.mediaOnClickListener = listener;
    return this;
  }

  public View.OnClickListener mediaOnClickListener() {
    return mediaOnClickListener;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ tagsOnClickListener(
      OnModelClickListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> listener) {
    onMutation();
    // Same pattern as the media listener: null clears the field, anything else is wrapped so the
    // click reports this model.
    if (listener == null) {
      tagsOnClickListener = null;
    } else {
      tagsOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ tagsOnClickListener(
      View.OnClickListener listener) {
    onMutation();
    this.tagsOnClickListener = listener;
    return this;
  }

  public View.OnClickListener tagsOnClickListener() {
    return tagsOnClickListener;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ editOnClickListener(
      OnModelClickListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> listener) {
    onMutation();
    // Same pattern: null clears the edit listener, anything else is wrapped in
    // WrappedEpoxyModelClickListener.
    if (listener == null) {
      editOnClickListener = null;
    } else {
      editOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ editOnClickListener(
      View.OnClickListener listener) {
    onMutation();
    this.editOnClickListener = listener;
    return this;
  }

  public View.OnClickListener editOnClickListener() {
    return editOnClickListener;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ deleteOnClickListener(
      OnModelClickListener<TimelineEventEditMediaItemEpoxyModel_, TimelineEventEditMediaItemEpoxyModel.Holder> listener) {
    onMutation();
    // Same pattern: null clears the delete listener, anything else is wrapped in
    // WrappedEpoxyModelClickListener.
    if (listener == null) {
      deleteOnClickListener = null;
    } else {
      deleteOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ deleteOnClickListener(
      View.OnClickListener listener) {
    onMutation();
    this.deleteOnClickListener = listener;
    return this;
  }

  public View.OnClickListener deleteOnClickListener() {
    return deleteOnClickListener;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only pass through to the base class. They
    // narrow the return type so that a chain of calls keeps access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ id(Number... other) {
    super.id(other);
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ id(CharSequence p0, CharSequence... p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ id(CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TimelineEventEditMediaItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new empty Holder is created for each view. Its fields are filled from the view by the
    // Holder class, not here.
    return new TimelineEventEditMediaItemEpoxyModel.Holder();
  }

  @Override
  public TimelineEventEditMediaItemEpoxyModel_ reset() {
    // Clears this class's listeners and data fields before the base reset, so a reused model
    // starts with no callbacks and no display item.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.displayItem = null;
    this.mediaOnClickListener = null;
    this.tagsOnClickListener = null;
    this.editOnClickListener = null;
    this.deleteOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimelineEventEditMediaItemEpoxyModel_)) {
      return false;
    }
    // Base equality, which covers id and layout among others, must hold before this class's own
    // fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    TimelineEventEditMediaItemEpoxyModel_ that = (TimelineEventEditMediaItemEpoxyModel_) o;
    // Listeners cannot be compared by value, so only presence counts. Two models that differ only
    // in which non-null listener they hold are equal.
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
    // A null displayItem is equal only to another null displayItem. Otherwise the item's own
    // equals decides.
    if (displayItem != null ? !displayItem.equals(that.displayItem) : that.displayItem != null) {
      return false;
    }
    if ((mediaOnClickListener == null) != (that.mediaOnClickListener == null)) {
      return false;
    }
    if ((tagsOnClickListener == null) != (that.tagsOnClickListener == null)) {
      return false;
    }
    if ((editOnClickListener == null) != (that.editOnClickListener == null)) {
      return false;
    }
    if ((deleteOnClickListener == null) != (that.deleteOnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals. Each listener adds 1 if present and 0 if absent, after multiplying by
    // 31. For example, if the base hash is 0 and only the bound listener is set, the result is 1
    // after this line and 31 after the next.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null displayItem contributes 0. Otherwise its own hashCode is used, which keeps the result
    // consistent with the equals check above.
    result = 31 * result + (displayItem != null ? displayItem.hashCode() : 0);
    result = 31 * result + (mediaOnClickListener != null ? 1 : 0);
    result = 31 * result + (tagsOnClickListener != null ? 1 : 0);
    result = 31 * result + (editOnClickListener != null ? 1 : 0);
    result = 31 * result + (deleteOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this class's fields first and appends the base model's string after the closing brace.
    return "TimelineEventEditMediaItemEpoxyModel_{"
        + "displayItem=" + displayItem
        + ", mediaOnClickListener=" + mediaOnClickListener
        + ", tagsOnClickListener=" + tagsOnClickListener
        + ", editOnClickListener=" + editOnClickListener
        + ", deleteOnClickListener=" + deleteOnClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) was called with another resource.
    return R.layout.epoxy_model_timeline_event_edit_media_item;
  }
}
