/*
 * Epoxy model for the lesson description row. It adds chainable setters for the lesson, the
 * expanded flag, the Markwon instance and a click listener, plus optional bind, unbind and
 * visibility callbacks. Each setter calls onMutation before writing, so Epoxy can flag a change
 * made after the model was added to a controller. addTo registers the model for debug validation,
 * and handlePreBind and handlePostBind then check that its hashCode has not changed. That check is
 * why equals and hashCode cover every field set here. reset clears all of these values so the
 * instance can be reused.
 */
package sport.mojo.android.ui.event.detail.epoxy.model;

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

import io.noties.markwon.Markwon;

import sport.mojo.android.R;
import sport.mojo.android.api.model.LessonDto;

public class LessonDescriptionEpoxyModel_ extends LessonDescriptionEpoxyModel
    implements GeneratedModel<LessonDescriptionEpoxyModel.Holder>, LessonDescriptionEpoxyModelBuilder {
  /**
   * Optional callbacks kept only in this class. equals and hashCode compare them only by whether
   * they are set, so replacing one lambda with a fresh one on each build does not count as a model
   * change.
   */
  private OnModelBoundListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  public LessonDescriptionEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with debug validation, which records the state hash that the later bind
    // checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LessonDescriptionEpoxyModel.Holder object, final int position) {
    // Runs before binding. It fails if the state hash differs from the one recorded at addTo, for
    // example when the lesson was replaced on a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final LessonDescriptionEpoxyModel.Holder object, int position) {
    // The bound listener runs after the parent bind has filled the holder. The check that follows
    // catches listener code that changed the model while it was being bound.
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LessonDescriptionEpoxyModel_ onBind(
      OnModelBoundListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> listener) {
    onMutation();
    this.onBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LessonDescriptionEpoxyModel.Holder object) {
    // The parent unbind runs first, so the user listener is always the last step of unbinding.
    super.unbind(object);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LessonDescriptionEpoxyModel_ onUnbind(
      OnModelUnboundListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> listener) {
    onMutation();
    this.onUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LessonDescriptionEpoxyModel.Holder object) {
    // The user callback fires before the parent handles the new visibility state. The size
    // callback below keeps the same order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LessonDescriptionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LessonDescriptionEpoxyModel.Holder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LessonDescriptionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ lesson(LessonDto lesson) {
    onMutation();
    this.lesson = lesson;
    return this;
  }

  public LessonDto lesson() {
    return this.lesson;
  }

  @Override
  public LessonDescriptionEpoxyModel_ expanded(boolean expanded) {
    onMutation();
    // The expanded state is stored in the parent behind setExpanded and getExpanded rather than in
    // a field here, so reset, equals and hashCode also go through those accessors.
    super.setExpanded(expanded);
    return this;
  }

  public boolean expanded() {
    return super.getExpanded();
  }

  @Override
  public LessonDescriptionEpoxyModel_ markwon(Markwon markwon) {
    onMutation();
    this.markwon = markwon;
    return this;
  }

  public Markwon markwon() {
    return this.markwon;
  }

  @Override
  public LessonDescriptionEpoxyModel_ onClickListener(
      OnModelClickListener<LessonDescriptionEpoxyModel_, LessonDescriptionEpoxyModel.Holder> listener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware callback is wrapped in a
    // WrappedEpoxyModelClickListener, a View.OnClickListener that also hands the callback this
    // model and its holder.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  /**
   * The id, layout, span and visibility overrides all delegate to EpoxyModel and only narrow the
   * return type, so a chain of calls keeps this class.
   */
  @Override
  public LessonDescriptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LessonDescriptionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LessonDescriptionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new LessonDescriptionEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set a different resource.
    return R.layout.epoxy_model_lesson_description;
  }

  @Override
  public LessonDescriptionEpoxyModel_ reset() {
    // Clears every value set here, with expanded returning to false, before the parent resets its
    // own state. The model is left as if newly constructed.
    onBoundListener_epoxyGeneratedModel = null;
    onUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.lesson = null;
    super.setExpanded(false);
    this.markwon = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof LessonDescriptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LessonDescriptionEpoxyModel_ that = (LessonDescriptionEpoxyModel_) o;
    // Listeners and markwon count only as present or absent. lesson is compared with its own
    // equals, so two lessons that are equal by value bind as the same row.
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (lesson != null ? !lesson.equals(that.lesson) : that.lesson != null) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if ((markwon == null) != (that.markwon == null)) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term with the usual multiplier of 31. For example, setting only an
    // onBind listener turns its term from 0 to 1 and so changes the final hash, which the pre-bind
    // and post-bind checks would detect.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (lesson != null ? lesson.hashCode() : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (markwon != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's values and then appends the parent's text. Only onClickListener is
    // printed among the listeners.
    return "LessonDescriptionEpoxyModel_{"
        + "lesson=" + lesson
        + ", expanded=" + getExpanded()
        + ", markwon=" + markwon
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
