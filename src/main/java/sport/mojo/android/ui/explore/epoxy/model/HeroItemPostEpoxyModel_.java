/*
 * Extends the hero post model with chainable setters that configure one row showing a single
 * LitePostDto, plus the listener hooks, equality and hashing that Epoxy uses to tell rows apart.
 * Each setter calls onMutation before changing a field, so a change made after the model was added
 * to a controller is flagged. handlePreBind and handlePostBind then check that the state did not
 * change between addTo and bind, or during bind. Optional bound, unbound and visibility listeners
 * are kept here and called around the base class's own callbacks. reset clears each field set
 * here, then delegates to the superclass.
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

public class HeroItemPostEpoxyModel_ extends HeroItemPostEpoxyModel
    implements GeneratedModel<HeroItemPostEpoxyModel.Holder>, HeroItemPostEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged, where null means none. equals and hashCode look only at whether each one
   * is null, never at which instance it is.
   */
  private OnModelBoundListener<HeroItemPostEpoxyModel_, HeroItemPostEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeroItemPostEpoxyModel_, HeroItemPostEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeroItemPostEpoxyModel_, HeroItemPostEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeroItemPostEpoxyModel_, HeroItemPostEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, which the later validateStateHasNotChangedSinceAdded
    // calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HeroItemPostEpoxyModel.Holder object, final int position) {
    // Catches a setter called after addTo, which would change state the controller already
    // compared against the previous models.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeroItemPostEpoxyModel.Holder object, int position) {
    // The bound listener runs after the base bind. The validation that follows therefore also
    // catches a listener that mutates the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeroItemPostEpoxyModel_ onBind(
      OnModelBoundListener<HeroItemPostEpoxyModel_, HeroItemPostEpoxyModel.Holder> listener) {
    // onMutation runs before the field is written, so a model already added to a controller is
    // flagged instead of being changed silently. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HeroItemPostEpoxyModel.Holder object) {
    // Base unbind runs first and the listener runs second, the reverse of the bind path.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeroItemPostEpoxyModel_ onUnbind(
      OnModelUnboundListener<HeroItemPostEpoxyModel_, HeroItemPostEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HeroItemPostEpoxyModel.Holder object) {
    // Here the listener runs before the base handler, unlike unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HeroItemPostEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeroItemPostEpoxyModel_, HeroItemPostEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HeroItemPostEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HeroItemPostEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeroItemPostEpoxyModel_, HeroItemPostEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ litePost(LitePostDto litePost) {
    onMutation();
    this.litePost = litePost;
    return this;
  }

  public LitePostDto litePost() {
    return litePost;
  }

  @Override
  public HeroItemPostEpoxyModel_ onClickListener(
      OnModelClickListener<HeroItemPostEpoxyModel_, HeroItemPostEpoxyModel.Holder> onClickListener) {
    onMutation();
    // The model-aware listener is wrapped into a plain View.OnClickListener, so both overloads
    // store into the same field. A null argument clears the field instead of wrapping null.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public HeroItemPostEpoxyModel_ onSaveButtonClickListener(
      OnModelClickListener<HeroItemPostEpoxyModel_, HeroItemPostEpoxyModel.Holder> onSaveButtonClickListener) {
    onMutation();
    if (onSaveButtonClickListener == null) {
      this.onSaveButtonClickListener = null;
    } else {
      // Same wrapping as onClickListener. Passing null removes the save-button listener.
      this.onSaveButtonClickListener = new WrappedEpoxyModelClickListener<>(onSaveButtonClickListener);
    }
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ onSaveButtonClickListener(View.OnClickListener onSaveButtonClickListener) {
    onMutation();
    this.onSaveButtonClickListener = onSaveButtonClickListener;
    return this;
  }

  public View.OnClickListener onSaveButtonClickListener() {
    return onSaveButtonClickListener;
  }

  /**
   * The id overloads only narrow the return type so that chained calls stay on this class.
   * EpoxyModel computes the id itself.
   */
  @Override
  public HeroItemPostEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeroItemPostEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HeroItemPostEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new HeroItemPostEpoxyModel.Holder();
  }

  @Override
  public HeroItemPostEpoxyModel_ reset() {
    // Only this class's fields are cleared here. super.reset handles the base model's own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.litePost = null;
    this.onClickListener = null;
    this.onSaveButtonClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeroItemPostEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    HeroItemPostEpoxyModel_ that = (HeroItemPostEpoxyModel_) o;
    // Listeners count only by presence, so supplying a fresh listener object alone does not make
    // two models differ. litePost is compared with its own equals, so a different post does make
    // them differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (litePost != null ? !litePost.equals(that.litePost) : that.litePost != null) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    if ((onSaveButtonClickListener == null) != (that.onSaveButtonClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener contributes 1 or 0 and litePost contributes its own hash.
    // Example: with only litePost and onClickListener set, the values 0, 0, 0, 0, litePost's hash,
    // 1, 0 are folded in order into the superclass hash, multiplying by 31 at each step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (litePost != null ? litePost.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (onSaveButtonClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text. Only the post and the two click
    // listeners are shown.
    return "HeroItemPostEpoxyModel_{"
        + "litePost=" + litePost
        + ", onClickListener=" + onClickListener
        + ", onSaveButtonClickListener=" + onSaveButtonClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy falls back to this layout when layout() was never called on the model.
    return R.layout.epoxy_model_hero_item_post;
  }
}
