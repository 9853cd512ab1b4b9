/*
 * Adds Epoxy plumbing to DescriptionEpoxyModel: fluent setters, optional lifecycle listeners, the
 * default layout and holder, and value-style equality. Each setter calls onMutation before
 * writing, so Epoxy can catch a change made after the model was added to a controller. addTo
 * registers the model for Epoxy's debug validation. The pre-bind and post-bind checks compare the
 * current hashCode with the one recorded then, so hashCode must cover every field that affects the
 * view. Listeners count only by presence in equals and hashCode, while the lesson is compared by
 * value.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model;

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
import sport.mojo.android.api.model.LessonDto;

public class DescriptionEpoxyModel_ extends DescriptionEpoxyModel implements GeneratedModel<DescriptionEpoxyModel.Holder>, DescriptionEpoxyModelBuilder {
  /**
   * These are optional callbacks set through onBind, onUnbind and the two visibility setters. Null
   * means no callback, and reset clears all four.
   */
  private OnModelBoundListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DescriptionEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model is in the controller, so the state captured for validation is the state
    // that is about to be bound.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DescriptionEpoxyModel.Holder object,
      final int position) {
    // Under Epoxy's debug validation, this fails if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DescriptionEpoxyModel.Holder object, int position) {
    // The bound listener runs after the bind. The check that follows then catches a listener that
    // changes the model during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DescriptionEpoxyModel_ onBind(
      OnModelBoundListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelBoundListener
      ) {
    // The mutation is recorded before the state changes, so a change after adding can be caught;
    // every setter here follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(DescriptionEpoxyModel.Holder object) {
    // The base class unbinds first and the listener is told afterwards. This is the reverse of the
    // two visibility callbacks below, which call the listener before the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DescriptionEpoxyModel_ onUnbind(
      OnModelUnboundListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelUnboundListener
      ) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DescriptionEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DescriptionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelVisibilityStateChangedListener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DescriptionEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DescriptionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onModelVisibilityChangedListener
      ) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ lesson(LessonDto lesson) {
    onMutation();
    // The lesson is the only data field. It takes part in equals, hashCode and toString by value,
    // so a different lesson makes the model unequal to its earlier version.
    this.lesson = lesson;
    return this;
  }

  public LessonDto lesson() {
    return lesson;
  }

  @Override
  public DescriptionEpoxyModel_ onClickListener(
      OnModelClickListener<DescriptionEpoxyModel_, DescriptionEpoxyModel.Holder> onClickListener) {
    onMutation();
    // A model-aware listener is wrapped into a View.OnClickListener and stored in the shared
    // field. As a result, onClickListener() returns the wrapper, not the object passed here; null
    // clears the field.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // A plain listener is stored as given and replaces any wrapped listener set before.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public DescriptionEpoxyModel_ id(long id) {
    // The id overloads delegate to the base class and only narrow the return type so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DescriptionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DescriptionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Creates a fresh Holder each time; the parent is not used.
    return new DescriptionEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_practice_description;
  }

  @Override
  public DescriptionEpoxyModel_ reset() {
    // Clears the listeners, the lesson and the click listener, then lets the base class reset its
    // own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.lesson = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DescriptionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DescriptionEpoxyModel_ that = (DescriptionEpoxyModel_) o;
    // Listeners compare only by null versus non-null; for example, two models with different
    // non-null bound listeners are still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (lesson != null ? !lesson.equals(that.lesson) : that.lesson != null) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each term multiplies the running result by 31, so a field's weight is 31 raised to the
    // number of later terms. Setting only the bound listener adds 31^5, which is 28629151; the
    // click listener comes last and adds just 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (lesson != null ? lesson.hashCode() : 0);
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the lesson, the click listener and the base description; the four callback
    // listeners are left out.
    return "DescriptionEpoxyModel_{" +
        "lesson=" + lesson +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
