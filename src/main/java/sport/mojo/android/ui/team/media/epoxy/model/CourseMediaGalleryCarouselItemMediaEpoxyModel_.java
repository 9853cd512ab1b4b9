/*
 * Wraps the media carousel item model with chainable setters, lifecycle listener hooks and
 * value-based equality, so an EpoxyController can diff, bind and recycle it. Every setter calls
 * onMutation before writing a field, which lets the base model reject changes made after the model
 * was added to a controller. addTo records the model's state, and handlePreBind and handlePostBind
 * then check that state has not changed since. The four optional listeners are stored here and
 * forwarded around the base class's bind, unbind and visibility calls. equals and hashCode decide
 * when the controller treats an item as changed.
 */
package sport.mojo.android.ui.team.media.epoxy.model;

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
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto;

/**
 * Implements both the holder-typed model contract and the builder interface, so a controller can
 * configure instances through chained calls.
 */
public class CourseMediaGalleryCarouselItemMediaEpoxyModel_ extends CourseMediaGalleryCarouselItemMediaEpoxyModel implements GeneratedModel<CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder>, CourseMediaGalleryCarouselItemMediaEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and a null field makes the matching
   * callback a no-op.
   */
  private OnModelBoundListener<CourseMediaGalleryCarouselItemMediaEpoxyModel_, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CourseMediaGalleryCarouselItemMediaEpoxyModel_, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CourseMediaGalleryCarouselItemMediaEpoxyModel_, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CourseMediaGalleryCarouselItemMediaEpoxyModel_, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state it records is the model as added, which later validation
    // calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder object,
      int position) {
    // Fails the bind if any field was set between addTo and now, for example a setter called on a
    // model already handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder object,
      int position) {
    // The bound listener runs before the second check, so a listener that mutates this model
    // during bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ onBind(OnModelBoundListener<CourseMediaGalleryCarouselItemMediaEpoxyModel_, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder object) {
    // The base class unbinds the holder first; the unbound listener then sees a holder already
    // released by the model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ onUnbind(OnModelUnboundListener<CourseMediaGalleryCarouselItemMediaEpoxyModel_, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder object) {
    // Unlike unbind, the listener is notified before the base class handles the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CourseMediaGalleryCarouselItemMediaEpoxyModel_, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CourseMediaGalleryCarouselItemMediaEpoxyModel_, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ liteFanZoneMediaItem(
      LiteFanZoneMediaItemDto liteFanZoneMediaItem) {
    onMutation();
    this.liteFanZoneMediaItem = liteFanZoneMediaItem;
    return this;
  }

  public LiteFanZoneMediaItemDto liteFanZoneMediaItem() {
    return this.liteFanZoneMediaItem;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ onClickListener(
      OnModelClickListener<CourseMediaGalleryCarouselItemMediaEpoxyModel_, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder> listener) {
    onMutation();
    // A null argument clears any click listener; otherwise the callback is wrapped so it receives
    // this model and its holder instead of only the clicked View.
    if (listener == null) {
      onClickListener = null;
    } else {
      onClickListener = new WrappedEpoxyModelClickListener<CourseMediaGalleryCarouselItemMediaEpoxyModel_, CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder>(listener);
    }
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ onClickListener(View.OnClickListener listener) {
    onMutation();
    // Replaces any wrapped listener set by the other overload, since both write the same field.
    this.onClickListener = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  /**
   * The id overloads only narrow the return type to this class so chains keep access to the
   * item-specific setters.
   */
  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder is created for each view; the holder class binds its own views.
    return new CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets a different resource.
    return R.layout.epoxy_model_course_media_gallery_carousel_item_media;
  }

  @Override
  @SuppressWarnings("unchecked")
  public CourseMediaGalleryCarouselItemMediaEpoxyModel_ reset() {
    // All fields are cleared before super.reset so the model returns to its unconfigured state and
    // can be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.liteFanZoneMediaItem = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CourseMediaGalleryCarouselItemMediaEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CourseMediaGalleryCarouselItemMediaEpoxyModel_ that = (CourseMediaGalleryCarouselItemMediaEpoxyModel_) o;
    // Listeners are compared only by presence, so two models whose listeners are different lambdas
    // still count as equal and swapping one does not mark the item changed.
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
    // The media item is the only field compared by value; a null item equals only another null
    // item.
    if (liteFanZoneMediaItem != null ? !liteFanZoneMediaItem.equals(that.liteFanZoneMediaItem) : that.liteFanZoneMediaItem != null) {
      return false;
    }
    // Example: two models with equal items where only one has a click listener are unequal, so the
    // controller rebinds that item.
    return (onClickListener == null) == (that.onClickListener == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if present and 0 if absent, and only the media item
    // contributes its own hash, so equal models always get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (liteFanZoneMediaItem != null ? liteFanZoneMediaItem.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the media item and click listener only; the four lifecycle listeners are left out of
    // the text.
    return "CourseMediaGalleryCarouselItemMediaEpoxyModel_{" +
        "liteFanZoneMediaItem=" + liteFanZoneMediaItem +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
