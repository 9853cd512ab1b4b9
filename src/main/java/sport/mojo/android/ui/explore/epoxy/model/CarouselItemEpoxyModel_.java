/*
 * Carousel item model for Epoxy. It stores the post, the two click handlers and optional lifecycle
 * listeners set through the builder, and adds the hooks Epoxy calls around binding. Every setter
 * calls onMutation first, so Epoxy can reject changes once the model has been added to a
 * controller. addTo records the model's state, and the pre- and post-bind checks compare against
 * that record. That makes equals and hashCode the definition of what counts as a change.
 */
package sport.mojo.android.ui.explore.epoxy.model;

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
import sport.mojo.android.api.model.LitePostDto;

public class CarouselItemEpoxyModel_ extends CarouselItemEpoxyModel implements GeneratedModel<CarouselItemEpoxyModel.Holder>, CarouselItemEpoxyModelBuilder {
  /**
   * Optional listeners called around binding and visibility events. Each is null until set and
   * counts only by whether it is set in equals and hashCode.
   */
  private OnModelBoundListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Besides the normal add, records the model's state so the later bind checks can spot edits made
   * after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails if the state differs from what was recorded at add time. This
   * catches edits made between add and bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CarouselItemEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after binding, and the check that follows catches state changes made
   * inside bind or inside the listener.
   */
  @Override
  public void handlePostBind(final CarouselItemEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Pattern shared by every setter below: onMutation comes first, so a model already added is
   * rejected before its state changes.
   */
  @Override
  public CarouselItemEpoxyModel_ onBind(
      OnModelBoundListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's own unbind runs before the unbound listener is told.
   */
  @Override
  public void unbind(CarouselItemEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CarouselItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears the new visibility state before the base model handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final CarouselItemEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CarouselItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order for visibility changes: listener first, then the base handling. The fractions and
   * pixel sizes pass through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CarouselItemEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CarouselItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the post to show. Unlike the listeners, it is compared by value, so a different post
   * makes the model unequal and leads to a rebind.
   */
  @Override
  public CarouselItemEpoxyModel_ litePost(LitePostDto litePost) {
    onMutation();
    this.litePost = litePost;
    return this;
  }

  public LitePostDto litePost() {
    return litePost;
  }

  /**
   * Wraps the model-aware listener in Epoxy's View.OnClickListener adapter, which supplies the
   * model, holder and position at click time, so both forms share one field. Null clears the
   * handler instead of wrapping it.
   */
  @Override
  public CarouselItemEpoxyModel_ onClickListener(
      OnModelClickListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> onClickListener) {
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * The same wrapping for the save button, stored in its own field.
   */
  @Override
  public CarouselItemEpoxyModel_ onSaveButtonClickListener(
      OnModelClickListener<CarouselItemEpoxyModel_, CarouselItemEpoxyModel.Holder> onSaveButtonClickListener) {
    onMutation();
    if (onSaveButtonClickListener == null) {
      this.onSaveButtonClickListener = null;
    } else {
      this.onSaveButtonClickListener = new WrappedEpoxyModelClickListener<>(onSaveButtonClickListener);
    }
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ onSaveButtonClickListener(
      View.OnClickListener onSaveButtonClickListener) {
    onMutation();
    this.onSaveButtonClickListener = onSaveButtonClickListener;
    return this;
  }

  public View.OnClickListener onSaveButtonClickListener() {
    return onSaveButtonClickListener;
  }

  /**
   * Each id and display overload delegates to the base model and only narrows the return type, so
   * chained calls keep this class.
   */
  @Override
  public CarouselItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarouselItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fresh holder for each new view; the parent is not used.
   */
  @Override
  protected CarouselItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new CarouselItemEpoxyModel.Holder();
  }

  /**
   * Clears every field this class and the builder set, then lets the base class reset its own
   * state.
   */
  @Override
  public CarouselItemEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    litePost = null;
    onClickListener = null;
    onSaveButtonClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Equality decides whether Epoxy rebinds. Listeners count only by whether they are set, so
   * replacing one non-null listener with another keeps the model equal and causes no rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarouselItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CarouselItemEpoxyModel_ that = (CarouselItemEpoxyModel_) o;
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
    // The post is the only field compared by value; two null posts are equal.
    if (litePost != null ? !litePost.equals(that.litePost) : that.litePost != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((onSaveButtonClickListener == null) != (that.onSaveButtonClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each of the seven fields adds one step of result = 31 * result + term, where a
   * listener's term is 1 if set and 0 if not. For example, with only the bound listener set and no
   * post, the result is super.hashCode() * 31^7 + 31^6.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (litePost != null ? litePost.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (onSaveButtonClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Shows the post and both click handlers before the base model's own text; the lifecycle
   * listeners are left out.
   */
  @Override
  public String toString() {
    return "CarouselItemEpoxyModel_{"
        + "litePost=" + litePost
        + ", onClickListener=" + onClickListener
        + ", onSaveButtonClickListener=" + onSaveButtonClickListener
        + "}"
        + super.toString();
  }

  /**
   * Epoxy uses this layout when no layout is set through layout().
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_carousel_item;
  }
}
