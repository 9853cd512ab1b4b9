/*
 * An Epoxy list-item model for reviewing one pending media entry. It holds a LitePendingMediaDto,
 * three click listeners (media, approve and deny) and optional bind, unbind and visibility
 * callbacks. Controller code configures it through fluent setters, and each setter calls
 * onMutation first. addTo then registers the model with debug validation, so handlePreBind and
 * handlePostBind can detect any change made after it was added. equals and hashCode compare the
 * DTO by value but compare listeners only by whether they are present, and Epoxy's list diffing
 * relies on both.
 */
package sport.mojo.android.ui.player.home.epoxy.model;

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
import sport.mojo.android.api.model.LitePendingMediaDto;

public class TimelineMediaReviewMediaItemEpoxyModel_ extends TimelineMediaReviewMediaItemEpoxyModel implements GeneratedModel<TimelineMediaReviewMediaItemEpoxyModel.Holder>, TimelineMediaReviewMediaItemEpoxyModelBuilder {
  /**
   * Optional callback run after each bind. It is set through onBind and cleared by reset.
   */
  private OnModelBoundListener<TimelineMediaReviewMediaItemEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after unbind. It is set through onUnbind.
   */
  private OnModelUnboundListener<TimelineMediaReviewMediaItemEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for coarse visibility-state changes. It is set through the listener overload
   * of onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<TimelineMediaReviewMediaItemEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for percentage and pixel visibility updates. It is set through the listener
   * overload of onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<TimelineMediaReviewMediaItemEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first. Debug validation then records the
    // model's state, and the later validate calls compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Throws with this message if a setter changed the model between addTo and the start of
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs before the second check. A listener that mutates the model is
    // therefore caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ onBind(
      OnModelBoundListener<TimelineMediaReviewMediaItemEpoxyModel_, Holder> listener) {
    // onMutation guards against changing a model that has already been added to a controller.
    // Every setter below calls it before writing a field.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Base-class unbind work runs first, and only then is the optional listener told about the
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<TimelineMediaReviewMediaItemEpoxyModel_, Holder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The stored listener is notified before the base-class handling of the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineMediaReviewMediaItemEpoxyModel_, Holder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // Same order as the state hook: the listener first, then the base class with the unchanged
    // arguments.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineMediaReviewMediaItemEpoxyModel_, Holder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ litePendingMedia(LitePendingMediaDto litePendingMedia) {
    // null is accepted here. Because equals compares this DTO by value, swapping in an unequal DTO
    // makes the model differ and triggers a rebind.
    onMutation();
    this.litePendingMedia = litePendingMedia;
    return this;
  }

  public LitePendingMediaDto litePendingMedia() {
    return litePendingMedia;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ mediaOnClickListener(
      OnModelClickListener<TimelineMediaReviewMediaItemEpoxyModel_, Holder> mediaOnClickListener_) {
    onMutation();
    // A null argument clears the listener. Otherwise the typed callback is wrapped in a plain
    // View.OnClickListener, which hands the callback this model and the bound holder when a click
    // happens.
    if (mediaOnClickListener_ == null) {
      this.mediaOnClickListener = null;
    } else {
      this.mediaOnClickListener = new WrappedEpoxyModelClickListener<>(mediaOnClickListener_);
    }
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ mediaOnClickListener(View.OnClickListener mediaOnClickListener) {
    // Both overloads write the same field, so the last call wins. This one stores the raw listener
    // without wrapping it.
    onMutation();
    this.mediaOnClickListener = mediaOnClickListener;
    return this;
  }

  public View.OnClickListener mediaOnClickListener() {
    return mediaOnClickListener;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ approveOnClickListener(
      OnModelClickListener<TimelineMediaReviewMediaItemEpoxyModel_, Holder> approveOnClickListener_) {
    // Same null-or-wrap rule as the media listener, applied to the approve action.
    onMutation();
    if (approveOnClickListener_ == null) {
      this.approveOnClickListener = null;
    } else {
      this.approveOnClickListener = new WrappedEpoxyModelClickListener<>(approveOnClickListener_);
    }
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ approveOnClickListener(
      View.OnClickListener approveOnClickListener) {
    // Replaces any wrapped approve listener set through the other overload.
    onMutation();
    this.approveOnClickListener = approveOnClickListener;
    return this;
  }

  public View.OnClickListener approveOnClickListener() {
    return approveOnClickListener;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ denyOnClickListener(
      OnModelClickListener<TimelineMediaReviewMediaItemEpoxyModel_, Holder> denyOnClickListener_) {
    // Same null-or-wrap rule as the media listener, applied to the deny action.
    onMutation();
    if (denyOnClickListener_ == null) {
      this.denyOnClickListener = null;
    } else {
      this.denyOnClickListener = new WrappedEpoxyModelClickListener<>(denyOnClickListener_);
    }
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ denyOnClickListener(
      View.OnClickListener denyOnClickListener) {
    // Replaces any wrapped deny listener set through the other overload.
    onMutation();
    this.denyOnClickListener = denyOnClickListener;
    return this;
  }

  public View.OnClickListener denyOnClickListener() {
    return denyOnClickListener;
  }

  /**
   * Each id overload delegates to the base class and returns this. The fluent chain therefore
   * keeps this subclass type and its setters.
   */
  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout only for this instance. getDefaultLayout is used when this is never
   * called.
   */
  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ show() {
    // show, show(boolean) and hide only adjust base-class visibility and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TimelineMediaReviewMediaItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new TimelineMediaReviewMediaItemEpoxyModel.Holder();
  }

  @Override
  public TimelineMediaReviewMediaItemEpoxyModel_ reset() {
    // reset nulls every field this class owns and then lets the base class reset its own state.
    // This returns the model to the state a newly created instance has.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    litePendingMedia = null;
    mediaOnClickListener = null;
    approveOnClickListener = null;
    denyOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity, type and base-class equality are checked before any field of this class is
    // compared.
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimelineMediaReviewMediaItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TimelineMediaReviewMediaItemEpoxyModel_ that = (TimelineMediaReviewMediaItemEpoxyModel_) o;
    // Listeners count as equal when both are set or both are null. For example, giving a new
    // approve lambda on every rebuild does not mark the model as changed. Going from null to a
    // listener does.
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
    // Null-safe value comparison: two null DTOs are equal, and a null DTO never equals a non-null
    // one.
    if (litePendingMedia != null ? !litePendingMedia.equals(that.litePendingMedia) : that.litePendingMedia != null) {
      return false;
    }
    if ((mediaOnClickListener == null) != (that.mediaOnClickListener == null)) {
      return false;
    }
    if ((approveOnClickListener == null) != (that.approveOnClickListener == null)) {
      return false;
    }
    if ((denyOnClickListener == null) != (that.denyOnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if present and 0 if absent. With all listeners absent
    // and a null DTO, the result is super.hashCode() times 31 to the eighth power, with int
    // overflow allowed.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Only the DTO contributes a value-based hash, matching the value comparison in equals.
    result = 31 * result + (litePendingMedia != null ? litePendingMedia.hashCode() : 0);
    result = 31 * result + (mediaOnClickListener != null ? 1 : 0);
    result = 31 * result + (approveOnClickListener != null ? 1 : 0);
    result = 31 * result + (denyOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the DTO and the three click listeners, then appends the base-class string. The bind
    // and visibility callbacks are left out.
    return "TimelineMediaReviewMediaItemEpoxyModel_{"
        + "litePendingMedia=" + litePendingMedia
        + ", mediaOnClickListener=" + mediaOnClickListener
        + ", approveOnClickListener=" + approveOnClickListener
        + ", denyOnClickListener=" + denyOnClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() was never called on this model.
    return R.layout.epoxy_model_timeline_media_review_media_item;
  }
}
