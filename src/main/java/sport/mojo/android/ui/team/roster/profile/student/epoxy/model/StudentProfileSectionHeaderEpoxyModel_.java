/*
 * Extends the section header model with chainable setters for two header string resource ids, a
 * click listener and four lifecycle listeners, and routes Epoxy's bind, unbind and visibility
 * callbacks to whichever of those listeners are set. Every setter calls onMutation before changing
 * state, so Epoxy can flag a model changed after it was added to a controller. The checks in
 * handlePreBind and handlePostBind compare against the state recorded by addTo. equals and
 * hashCode use both resource ids by value but each listener only by whether it is set, and reset
 * puts everything back to zero or null.
 */
package sport.mojo.android.ui.team.roster.profile.student.epoxy.model;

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

public class StudentProfileSectionHeaderEpoxyModel_ extends StudentProfileSectionHeaderEpoxyModel implements GeneratedModel<StudentProfileSectionHeaderEpoxyModel.Holder>, StudentProfileSectionHeaderEpoxyModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; like the other
   * three listeners below, it counts in equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<StudentProfileSectionHeaderEpoxyModel_, StudentProfileSectionHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the parent's unbind has run.
   */
  private OnModelUnboundListener<StudentProfileSectionHeaderEpoxyModel_, StudentProfileSectionHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives Epoxy's visibility state int before the parent's own handling.
   */
  private OnModelVisibilityStateChangedListener<StudentProfileSectionHeaderEpoxyModel_, StudentProfileSectionHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the parent's own handling.
   */
  private OnModelVisibilityChangedListener<StudentProfileSectionHeaderEpoxyModel_, StudentProfileSectionHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StudentProfileSectionHeaderEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation lets Epoxy record this model's state at the moment of adding, which
    // the validate calls in the bind hooks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePreBind(final EpoxyViewHolder holder,
      final StudentProfileSectionHeaderEpoxyModel.Holder object, final int position) {
    // Checks that no field counted in hashCode changed since addTo, for example a
    // titleStringResourceId set after the model was added but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StudentProfileSectionHeaderEpoxyModel.Holder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that alters the model is reported
      // with the "during the bind call" message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StudentProfileSectionHeaderEpoxyModel_ onBind(
      OnModelBoundListener<StudentProfileSectionHeaderEpoxyModel_, StudentProfileSectionHeaderEpoxyModel.Holder> listener) {
    // onMutation runs before the assignment so that a model already added is flagged before its
    // state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StudentProfileSectionHeaderEpoxyModel.Holder object) {
    // The parent unbinds first, so the listener sees a holder that has already been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StudentProfileSectionHeaderEpoxyModel_ onUnbind(OnModelUnboundListener<StudentProfileSectionHeaderEpoxyModel_, StudentProfileSectionHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      StudentProfileSectionHeaderEpoxyModel.Holder object) {
    // Here the listener runs before the parent, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StudentProfileSectionHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StudentProfileSectionHeaderEpoxyModel_, StudentProfileSectionHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      StudentProfileSectionHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StudentProfileSectionHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StudentProfileSectionHeaderEpoxyModel_, StudentProfileSectionHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StudentProfileSectionHeaderEpoxyModel_ titleStringResourceId(
      int titleStringResourceId) {
    onMutation();
    // Held in the parent; 0 is the value reset restores, and the id takes part in equals and
    // hashCode by value.
    super.setTitleStringResourceId(titleStringResourceId);
    return this;
  }

  public int titleStringResourceId() {
    return super.getTitleStringResourceId();
  }

  @Override
  public StudentProfileSectionHeaderEpoxyModel_ actionStringResourceId(
      int actionStringResourceId) {
    onMutation();
    super.setActionStringResourceId(actionStringResourceId);
    return this;
  }

  public int actionStringResourceId() {
    return super.getActionStringResourceId();
  }

  @Override
  public StudentProfileSectionHeaderEpoxyModel_ onClickListener(
      OnModelClickListener<StudentProfileSectionHeaderEpoxyModel_, StudentProfileSectionHeaderEpoxyModel.Holder> onClickListener) {
    onMutation();
    // A typed listener is wrapped into a View.OnClickListener so both overloads share one field;
    // null clears the field instead of wrapping null.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public StudentProfileSectionHeaderEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns what is stored, which is the wrapper when the typed overload was used.
   */
  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public StudentProfileSectionHeaderEpoxyModel_ id(long id) {
    // The id, layout, span size and show/hide overloads below only delegate to EpoxyModel and
    // narrow the return type so chained calls keep this class.
    super.id(id);
    return this;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public StudentProfileSectionHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public StudentProfileSectionHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public StudentProfileSectionHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public StudentProfileSectionHeaderEpoxyModel_ id(CharSequence key1, CharSequence... keys2)
  {
    super.id(key1, keys2);
    return this;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public StudentProfileSectionHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public StudentProfileSectionHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public StudentProfileSectionHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public StudentProfileSectionHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public StudentProfileSectionHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings({"unchecked"})
  @Override
  public StudentProfileSectionHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StudentProfileSectionHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not needed to create the holder.
    return new StudentProfileSectionHeaderEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used by Epoxy when no layout was set through layout(int).
    return R.layout.epoxy_model_student_profile_section_header;
  }

  @Override
  public StudentProfileSectionHeaderEpoxyModel_ reset() {
    // Clears all four lifecycle listeners, both resource ids and the click listener before the
    // parent's reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleStringResourceId(0);
    super.setActionStringResourceId(0);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StudentProfileSectionHeaderEpoxyModel_)) {
      return false;
    }
    // The parent comparison runs first, so base state such as the id must match before this
    // class's fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    StudentProfileSectionHeaderEpoxyModel_ that = (StudentProfileSectionHeaderEpoxyModel_) o;
    // Only null-ness is compared, so two models holding different non-null bound listeners are
    // still equal and diffing does not rebind for a new listener instance.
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
    // Resource ids compare by value; a title of 0 and one of any other id make the models unequal.
    if (getTitleStringResourceId() != that.getTitleStringResourceId()) {
      return false;
    }
    if (getActionStringResourceId() != that.getActionStringResourceId()) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set, else 0. Example: starting from super's value h
    // with no lifecycle listeners, both ids 0 and a click listener set, the steps give 31⁴h, then
    // 31⁵h, 31⁶h, and finally 31⁷h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTitleStringResourceId();
    result = 31 * result + getActionStringResourceId();
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists both ids and the click listener but not the four lifecycle listeners, then appends the
    // parent's string.
    return "StudentProfileSectionHeaderEpoxyModel_{"
        + "titleStringResourceId=" + getTitleStringResourceId()
        + ", actionStringResourceId=" + getActionStringResourceId()
        + ", onClickListener=" + onClickListener
        + "}" + super.toString();
  }
}
