/*
 * Builds the header row of an attendance list as an Epoxy model, extending
 * AttendanceHeaderEpoxyModel with chainable setters, optional lifecycle listeners and value-based
 * equality. Each setter calls onMutation before writing state and returns this, so calls chain
 * while keeping the concrete type. When bound, unbound or its visibility changes, the matching
 * listener, if set, runs around the base-class callback. Epoxy diffs rows through equals and
 * hashCode, which compare the data fields but only whether each listener is present. addTo records
 * the model's state, and the bind hooks check it has not changed since.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model;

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

/**
 * Model state is only changed through the fluent methods below, so every change passes through
 * onMutation and is seen by Epoxy's change checks.
 */
public class AttendanceHeaderEpoxyModel_ extends AttendanceHeaderEpoxyModel
    implements GeneratedModel<AttendanceHeaderEpoxyModel.Holder>, AttendanceHeaderEpoxyModelBuilder {
  /**
   * Each listener field is optional; null means no callback. Equality looks only at whether a
   * field is null, never at which listener it holds.
   */
  private OnModelBoundListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base add runs first, then the debug validation records the model's current state so the
   * bind hooks can compare against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound; if any field changed after addTo, the state check fails with
   * this message instead of showing stale or inconsistent data.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AttendanceHeaderEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by passing a null value.
   */
  @Override
  public AttendanceHeaderEpoxyModel_ onBind(
      OnModelBoundListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> listener) {
    // Mark the change before storing the listener, so a model already added to a controller is
    // caught being changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The bound listener runs after the base bind, and the state check comes after it, so a change
   * made inside the listener is also caught.
   */
  @Override
  public void handlePostBind(final AttendanceHeaderEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Base unbind runs first, so the unbound listener sees the holder after the base class has
   * finished with it.
   */
  @Override
  public void unbind(AttendanceHeaderEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * This listeners will be called immediately after {@link
   * AttendanceHeaderEpoxyModel#unbind(sport.mojo.android.ui.event.attendance.epoxy.model.AttendanceHeaderEpoxyModel.Holder)}.
   * <p>
   * You may clear the listener by passing a null value.
   */
  @Override
  public AttendanceHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the base class handles the new visibility state, matching the
   * order promised in the registration method's doc.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AttendanceHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener for when this item's visibility state on screen changes
   * see {@link com.airbnb.epoxy.VisibilityState}.
   * <p>
   * These listeners will be called immediately before {@link
   * AttendanceHeaderEpoxyModel#onVisibilityStateChanged(int,
   * sport.mojo.android.ui.event.attendance.epoxy.model.AttendanceHeaderEpoxyModel.Holder)}.
   * <p>
   * You may clear the listener by passing a null value.
   */
  @Override
  public AttendanceHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state callback: listener first with the visible percentages and pixel sizes,
   * then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AttendanceHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener for when this item's visibility changes on screen.
   * <p>
   * These listeners will be called immediately before {@link
   * AttendanceHeaderEpoxyModel#onVisibilityChanged(float, float, int, int,
   * sport.mojo.android.ui.event.attendance.epoxy.model.AttendanceHeaderEpoxyModel.Holder)}.
   * <p>
   * You may clear the listener by passing a null value.
   */
  @Override
  public AttendanceHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the drawable resource id through the base setter; 0 is the value reset restores.
   */
  @Override
  public AttendanceHeaderEpoxyModel_ imageDrawableResourceId(int imageDrawableResourceId) {
    onMutation();
    super.setImageDrawableResourceId(imageDrawableResourceId);
    return this;
  }

  /**
   * Getters read back through the base class, so they return exactly what the base model will use
   * when binding.
   */
  public int imageDrawableResourceId() {
    return super.getImageDrawableResourceId();
  }

  @Override
  public AttendanceHeaderEpoxyModel_ imageTintColorResourceId(int imageTintColorResourceId) {
    onMutation();
    super.setImageTintColorResourceId(imageTintColorResourceId);
    return this;
  }

  public int imageTintColorResourceId() {
    return super.getImageTintColorResourceId();
  }

  /**
   * Title is written straight to the inherited field, unlike the other properties, which go
   * through base setters.
   */
  @Override
  public AttendanceHeaderEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public AttendanceHeaderEpoxyModel_ action(String action) {
    onMutation();
    super.setAction(action);
    return this;
  }

  public String action() {
    return super.getAction();
  }

  @Override
  public AttendanceHeaderEpoxyModel_ actionInProgress(boolean actionInProgress) {
    onMutation();
    super.setActionInProgress(actionInProgress);
    return this;
  }

  public boolean actionInProgress() {
    return super.getActionInProgress();
  }

  /**
   * Accepts a model-aware click listener and adapts it to a plain View.OnClickListener, so the
   * bound view only ever holds one kind of listener.
   */
  @Override
  public AttendanceHeaderEpoxyModel_ onClickListener(
      OnModelClickListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> listener) {
    onMutation();
    // Null clears the listener rather than wrapping null, so equality and hashCode see it as
    // absent.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      // The wrapper passes the model, holder, clicked view and position on to the given listener
      // when the view is clicked.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Plain View listener is stored as is, replacing any wrapped one set before.
   */
  @Override
  public AttendanceHeaderEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * Each id overload defers to EpoxyModel and only narrows the return type so chains keep reaching
   * the setters above.
   */
  @Override
  public AttendanceHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttendanceHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttendanceHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttendanceHeaderEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AttendanceHeaderEpoxyModel_ id(CharSequence id1, CharSequence... idSuffixes) {
    super.id(id1, idSuffixes);
    return this;
  }

  @Override
  public AttendanceHeaderEpoxyModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  /**
   * Overrides the default layout from getDefaultLayout for this instance only.
   */
  @Override
  public AttendanceHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AttendanceHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AttendanceHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AttendanceHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttendanceHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * A fresh, empty holder is made for each new view; the holder is filled when the model binds to
   * that view.
   */
  @Override
  protected AttendanceHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new AttendanceHeaderEpoxyModel.Holder();
  }

  /**
   * Used when layout(...) is never called on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_attendance_header;
  }

  /**
   * Returns every field to its default (0 ids, null strings and listeners, actionInProgress false)
   * before the base reset, so a reused model carries nothing from its last use.
   */
  @Override
  public AttendanceHeaderEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setImageDrawableResourceId(0);
    super.setImageTintColorResourceId(0);
    this.title = null;
    super.setAction(null);
    super.setActionInProgress(false);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Decides whether Epoxy rebinds a row: two models with equal data and the same set of present
   * listeners count as unchanged.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttendanceHeaderEpoxyModel_)) {
      return false;
    }
    // The base comparison runs before the field checks, so models that already differ in what the
    // base class compares are rejected early.
    if (!super.equals(o)) {
      return false;
    }
    AttendanceHeaderEpoxyModel_ that = (AttendanceHeaderEpoxyModel_) o;
    // Only presence is compared, so replacing one non-null listener with another does not count as
    // a change and does not trigger a rebind.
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
    // Resource ids are plain ints, compared by value.
    if (getImageDrawableResourceId() != that.getImageDrawableResourceId()) {
      return false;
    }
    if (getImageTintColorResourceId() != that.getImageTintColorResourceId()) {
      return false;
    }
    // Null-safe string comparison: two null titles are equal, and null against any string is not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    if (getActionInProgress() != that.getActionInProgress()) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so equal models hash alike; the state checks also compare this
   * value with the one recorded in addTo.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not; for example, with a base hash of h and only the
    // bound listener set, the result after this line is 31*h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Ints go in directly; a drawable id of 0 after reset adds nothing beyond the shift by 31.
    result = 31 * result + getImageDrawableResourceId();
    result = 31 * result + getImageTintColorResourceId();
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getActionInProgress() ? 1 : 0);
    // The click listener adds only its presence, matching the null check in equals.
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }

  /**
   * Lists the data fields and the click listener, then the base class's text; the four lifecycle
   * listeners are left out.
   */
  @Override
  public String toString() {
    return "AttendanceHeaderEpoxyModel_{" +
        "imageDrawableResourceId=" + getImageDrawableResourceId() +
        ", imageTintColorResourceId=" + getImageTintColorResourceId() +
        ", title=" + title +
        ", action=" + getAction() +
        ", actionInProgress=" + getActionInProgress() +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
