/*
 * Adds listener storage, chainable setters and value-based equality on top of
 * StudentProfileActionEpoxyModel, whose card, kidMemberCapability and onClickListener fields it
 * writes. Each setter calls onMutation before writing, and handlePreBind and handlePostBind check
 * that the model's state has not changed around a bind. Bind, unbind and visibility callbacks
 * forward to the optional listeners held here. equals and hashCode compare data fields by value
 * but listeners only by whether they are set, so the controller's diff treats swapping one
 * non-null listener for another as no change.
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
import sport.mojo.android.api.model.CardDto;
import sport.mojo.android.api.model.KidMemberCapability;

public class StudentProfileActionEpoxyModel_ extends StudentProfileActionEpoxyModel implements GeneratedModel<StudentProfileActionEpoxyModel.Holder>, StudentProfileActionEpoxyModelBuilder {
  /**
   * Each of the four optional listeners is null until set through its setter. Each is cleared by
   * reset.
   */
  private OnModelBoundListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StudentProfileActionEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add, so the model's state is recorded as registered. That recorded state
    // is the baseline for the later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StudentProfileActionEpoxyModel.Holder object, final int position) {
    // Before binding, this fails with the given message if a setter changed the model after it was
    // added. Otherwise the drawn row could differ from what the diff assumed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StudentProfileActionEpoxyModel.Holder object, int position) {
    // The bound listener runs first. The check after it catches a mutation made during the bind or
    // by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StudentProfileActionEpoxyModel_ onBind(
      OnModelBoundListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> listener) {
    // onMutation runs before the field is written, so the base model can react to a change on an
    // already added model before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StudentProfileActionEpoxyModel.Holder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StudentProfileActionEpoxyModel_ onUnbind(
      OnModelUnboundListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      StudentProfileActionEpoxyModel.Holder object) {
    // Here the listener fires before the base handler, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StudentProfileActionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StudentProfileActionEpoxyModel.Holder object) {
    // The listener receives the visible size both as a percentage and in pixels, in the same order
    // as the arguments arrive here.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StudentProfileActionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set the card value.
   */
  @Override
  public StudentProfileActionEpoxyModel_ card(CardDto card) {
    // card counts in equals and hashCode by value. Passing a different but equal CardDto therefore
    // leaves the row unchanged in the diff.
    onMutation();
    this.card = card;
    return this;
  }

  public CardDto card() {
    return card;
  }

  /**
   * Set the kidMemberCapability value.
   */
  @Override
  public StudentProfileActionEpoxyModel_ kidMemberCapability(KidMemberCapability kidMemberCapability) {
    // Like card, this value is compared by value and cleared to null by reset.
    onMutation();
    this.kidMemberCapability = kidMemberCapability;
    return this;
  }

  public KidMemberCapability kidMemberCapability() {
    return kidMemberCapability;
  }

  @Override
  public StudentProfileActionEpoxyModel_ onClickListener(
      OnModelClickListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> listener) {
    onMutation();
    // A null listener clears the field. Otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener, because the base field holds only that type.
    if (listener == null) {
      onClickListener = null;
    } else {
      onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public StudentProfileActionEpoxyModel_ onClickListener(View.OnClickListener listener) {
    onMutation();
    // The plain listener is stored as given, replacing any wrapped listener set earlier.
    this.onClickListener = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public StudentProfileActionEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only call the base method and
    // return this typed as the subclass, so a chain keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public StudentProfileActionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StudentProfileActionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StudentProfileActionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StudentProfileActionEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StudentProfileActionEpoxyModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public StudentProfileActionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StudentProfileActionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StudentProfileActionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StudentProfileActionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StudentProfileActionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StudentProfileActionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each created view gets a new, empty Holder. The parent argument is not used.
    return new StudentProfileActionEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout applies unless layout(int) supplied a different one.
    return R.layout.epoxy_model_student_profile_action;
  }

  @Override
  public StudentProfileActionEpoxyModel_ reset() {
    // Clears all four listeners and all three data fields to null before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.card = null;
    this.kidMemberCapability = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The type check requires this exact model class. super.equals then compares the base model's
    // own state before any field here is examined.
    if (!(o instanceof StudentProfileActionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StudentProfileActionEpoxyModel_ that = (StudentProfileActionEpoxyModel_) o;
    // Listeners count only by presence. Two models with different non-null bound listeners are
    // still equal, so a new lambda on each rebuild does not register as a change.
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
    // Null-safe value comparison: two nulls are equal, and exactly one null is unequal.
    if (this.card != null ? !this.card.equals(that.card) : that.card != null) {
      return false;
    }
    if (this.kidMemberCapability != null ? !this.kidMemberCapability.equals(that.kidMemberCapability) : that.kidMemberCapability != null) {
      return false;
    }
    // onClickListener is also compared by presence only, whether it holds a wrapped or a plain
    // listener.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so equal models hash alike. Listeners add 1 or 0, and data fields add their
    // own hash. For example, from a super hash h with only the bound listener set, this line gives
    // 31*h + 1, and each later step multiplies by 31 and adds 0 for every unset field.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (kidMemberCapability != null ? kidMemberCapability.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three data fields are printed, not the four lifecycle listeners. The base model's
    // string is appended after the closing brace.
    return "StudentProfileActionEpoxyModel_{" +
        "card=" + card +
        ", kidMemberCapability=" + kidMemberCapability +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
