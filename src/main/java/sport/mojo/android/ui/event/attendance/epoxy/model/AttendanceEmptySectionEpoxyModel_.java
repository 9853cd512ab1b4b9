/*
 * Extends the attendance empty-section model with chaining setters, four optional lifecycle
 * listeners and a title, all stored on the model itself. Each setter calls onMutation before it
 * writes, and handlePreBind and handlePostBind check that the state has not changed since the
 * model was added. equals and hashCode compare the title by value but compare listeners only by
 * whether they are present, so replacing one listener with another is not seen as a change when
 * models are diffed. reset clears every listener and the title and then delegates to the parent
 * reset.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.R;

/**
 * Generated Epoxy model for {@link AttendanceEmptySectionEpoxyModel}.
 */
public class AttendanceEmptySectionEpoxyModel_ extends AttendanceEmptySectionEpoxyModel implements GeneratedModel<AttendanceEmptySectionEpoxyModel.Holder>, AttendanceEmptySectionEpoxyModelBuilder {
  /**
   * A null value in this field or the three below means no callback; a non-null listener receives
   * this model and its holder.
   */
  private OnModelBoundListener<AttendanceEmptySectionEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AttendanceEmptySectionEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AttendanceEmptySectionEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AttendanceEmptySectionEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model first, and then the debug-validation hook runs; the state
    // checks in handlePreBind and handlePostBind rely on that hook.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder holder,
      final int position) {
    // Fails if a setter ran between add and bind, which would otherwise make the bound view
    // disagree with what the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // The bound listener receives the position along with the holder, so callers can tell which
    // row was bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The check runs after the listener, so a listener that mutates the model during binding is
    // also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ onBind(
      OnModelBoundListener<AttendanceEmptySectionEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the field write, so any mutation check applies while the old state is
    // still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    // The listener runs after the parent unbind returns, which is the reverse of the visibility
    // callbacks below.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ onUnbind(
      OnModelUnboundListener<AttendanceEmptySectionEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // Here the listener runs before the parent handler, unlike unbind, where the parent runs
    // first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttendanceEmptySectionEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AttendanceEmptySectionEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ title(String title) {
    // Like every setter here, this returns the concrete model so calls can be chained.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Differs from the setter only by having no argument; it returns null until title is set, and
   * again after reset.
   */
  public String title() {
    return title;
  }

  /**
   * Each id overload delegates the id computation to the parent and narrows the return type so
   * chaining keeps this class.
   */
  @Override
  public AttendanceEmptySectionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * A layout set here replaces the one from getDefaultLayout for this model.
   */
  @Override
  public AttendanceEmptySectionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide only narrow the return types of the parent methods.
   */
  @Override
  public AttendanceEmptySectionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Returns a new holder on each call, so no holder is shared between rows.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called.
    return R.layout.epoxy_model_attendance_empty_section;
  }

  @Override
  public AttendanceEmptySectionEpoxyModel_ reset() {
    // These fields are cleared before super.reset(), so no listener or title carries over when the
    // model is reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttendanceEmptySectionEpoxyModel_)) {
      return false;
    }
    // The base-class state is compared first; this class then compares only its own fields.
    if (!super.equals(o)) {
      return false;
    }
    AttendanceEmptySectionEpoxyModel_ that = (AttendanceEmptySectionEpoxyModel_) o;
    // Listeners are compared only by presence: two models whose bound listeners are different
    // non-null lambdas still count as equal, so a new lambda created on each build does not by
    // itself mark the model as changed.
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
    // A null-safe comparison: two null titles are equal, but a null title and a set title are not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals so that equal models hash equally. Example: with parent hash h, only the
    // bound listener set and no title, the result is (((h*31+1)*31)*31)*31*31; overflow wraps
    // silently, which hashCode tolerates.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is printed here; listeners are left out, and the parent's string is appended
    // after the closing brace.
    return "AttendanceEmptySectionEpoxyModel_{" +
        "title=" + title +
        "}" + super.toString();
  }
}
