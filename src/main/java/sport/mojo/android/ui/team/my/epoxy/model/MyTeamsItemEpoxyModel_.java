/*
 * Makes MyTeamsItemEpoxyModel a concrete Epoxy list model. Chained setters fill its course, active
 * flag, invite code, unread count, background resources and two click listeners, and hold optional
 * bind, unbind and visibility callbacks. Each setter calls onMutation before writing, and
 * handlePreBind and handlePostBind check that the state did not change around binding. equals and
 * hashCode compare data fields by value but listeners only by whether they are set, which is what
 * Epoxy's diffing uses to decide whether a row changed. reset puts each field this class sets back
 * to its default before the superclass resets.
 */
package sport.mojo.android.ui.team.my.epoxy.model;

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
import sport.mojo.android.api.model.CourseDto;

public class MyTeamsItemEpoxyModel_ extends MyTeamsItemEpoxyModel implements GeneratedModel<MyTeamsItemEpoxyModel.Holder>, MyTeamsItemEpoxyModelBuilder {
  /**
   * Optional callback invoked from handlePostBind after each bind; only whether it is set counts
   * in equals and hashCode, not which object it is.
   */
  private OnModelBoundListener<MyTeamsItemEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback invoked from unbind once the superclass has finished unbinding the holder.
   */
  private OnModelUnboundListener<MyTeamsItemEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback told of visibility state changes before the superclass handles them.
   */
  private OnModelVisibilityStateChangedListener<MyTeamsItemEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given the visible size and percentages before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<MyTeamsItemEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, so debug validation registered next can compare
    // later mutations with the state at add time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final MyTeamsItemEpoxyModel.Holder object, final int position) {
    // Checks that no setter changed the model between addTo and this bind; the message names that
    // window so a failure points to the right place.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyTeamsItemEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyTeamsItemEpoxyModel_ onBind(
      OnModelBoundListener<MyTeamsItemEpoxyModel_, MyTeamsItemEpoxyModel.Holder> listener) {
    // onMutation comes before the write so a change made after the model was added to a controller
    // is reported rather than silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTeamsItemEpoxyModel.Holder object) {
    // Superclass unbinding runs first, so the listener sees the holder only after the base model
    // is done with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyTeamsItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<MyTeamsItemEpoxyModel_, MyTeamsItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MyTeamsItemEpoxyModel.Holder object) {
    // The listener is told before the superclass so it observes the state change first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyTeamsItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTeamsItemEpoxyModel_, MyTeamsItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTeamsItemEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTeamsItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTeamsItemEpoxyModel_, MyTeamsItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ course(CourseDto course) {
    // course is written straight to the field, while the other data setters go through the
    // superclass property setters.
    onMutation();
    this.course = course;
    return this;
  }

  public CourseDto course() {
    return course;
  }

  @Override
  public MyTeamsItemEpoxyModel_ activeCourse(boolean activeCourse) {
    onMutation();
    // Every property setter below follows the same order: onMutation, then the superclass setter,
    // then return this for chaining.
    super.setActiveCourse(activeCourse);
    return this;
  }

  public boolean activeCourse() {
    return super.getActiveCourse();
  }

  @Override
  public MyTeamsItemEpoxyModel_ inviteCode(String inviteCode) {
    onMutation();
    super.setInviteCode(inviteCode);
    return this;
  }

  public String inviteCode() {
    return super.getInviteCode();
  }

  @Override
  public MyTeamsItemEpoxyModel_ unreadMessageCount(int unreadMessageCount) {
    onMutation();
    super.setUnreadMessageCount(unreadMessageCount);
    return this;
  }

  public int unreadMessageCount() {
    return super.getUnreadMessageCount();
  }

  @Override
  public MyTeamsItemEpoxyModel_ backgroundColorResourceId(int backgroundColorResourceId) {
    onMutation();
    super.setBackgroundColorResourceId(backgroundColorResourceId);
    return this;
  }

  public int backgroundColorResourceId() {
    return super.getBackgroundColorResourceId();
  }

  @Override
  public MyTeamsItemEpoxyModel_ backgroundImageResourceId(
      int backgroundImageResourceId) {
    onMutation();
    super.setBackgroundImageResourceId(backgroundImageResourceId);
    return this;
  }

  public int backgroundImageResourceId() {
    return super.getBackgroundImageResourceId();
  }

  @Override
  public MyTeamsItemEpoxyModel_ teamOnClickListener(
      OnModelClickListener<MyTeamsItemEpoxyModel_, Holder> listener) {
    onMutation();
    // Null clears the listener; otherwise the model click listener is wrapped into a
    // View.OnClickListener stored in the same field the plain overload uses.
    if (listener == null) {
      this.teamOnClickListener = null;
    } else {
      this.teamOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ teamOnClickListener(View.OnClickListener teamOnClickListener) {
    onMutation();
    // Both overloads share one field, so this plain listener replaces any wrapped one set before,
    // and the reverse.
    this.teamOnClickListener = teamOnClickListener;
    return this;
  }

  public View.OnClickListener teamOnClickListener() {
    return teamOnClickListener;
  }

  @Override
  public MyTeamsItemEpoxyModel_ inviteOnClickListener(
      OnModelClickListener<MyTeamsItemEpoxyModel_, Holder> listener) {
    onMutation();
    // Same null handling and wrapping as the team listener, applied to the invite action.
    if (listener == null) {
      this.inviteOnClickListener = null;
    } else {
      this.inviteOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ inviteOnClickListener(View.OnClickListener inviteOnClickListener) {
    onMutation();
    this.inviteOnClickListener = inviteOnClickListener;
    return this;
  }

  public View.OnClickListener inviteOnClickListener() {
    return inviteOnClickListener;
  }

  @Override
  public MyTeamsItemEpoxyModel_ id(long id) {
    // These id, layout, span and visibility overrides only delegate to EpoxyModel and return this,
    // so chained calls keep this class's type.
    super.id(id);
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTeamsItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout is given through layout(int).
    return R.layout.epoxy_model_my_teams_item;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // A new empty holder for each view; the parent passed in is not used.
    return new Holder();
  }

  @Override
  public MyTeamsItemEpoxyModel_ reset() {
    // Every callback and data field returns to its default: null, false or 0.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.course = null;
    super.setActiveCourse(false);
    super.setInviteCode(null);
    super.setUnreadMessageCount(0);
    super.setBackgroundColorResourceId(0);
    super.setBackgroundImageResourceId(0);
    this.teamOnClickListener = null;
    this.inviteOnClickListener = null;
    // The superclass reset runs last, after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The type check makes models of any other class unequal before the superclass comparison
    // runs.
    if (!(o instanceof MyTeamsItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    MyTeamsItemEpoxyModel_ that = (MyTeamsItemEpoxyModel_) o;
    // Listeners compare by presence only: two models holding different non-null listeners are
    // equal here, so swapping a handler alone shows no change to a diff.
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
    // course uses its own equals; a null course equals only another null course.
    if (course != null ? !course.equals(that.course) : that.course != null) {
      return false;
    }
    if (getActiveCourse() != that.getActiveCourse()) {
      return false;
    }
    if (getInviteCode() != null ? !getInviteCode().equals(that.getInviteCode()) : that.getInviteCode() != null) {
      return false;
    }
    if (getUnreadMessageCount() != that.getUnreadMessageCount()) {
      return false;
    }
    if (getBackgroundColorResourceId() != that.getBackgroundColorResourceId()) {
      return false;
    }
    if (getBackgroundImageResourceId() != that.getBackgroundImageResourceId()) {
      return false;
    }
    if ((teamOnClickListener == null) != (that.teamOnClickListener == null)) {
      return false;
    }
    if ((inviteOnClickListener == null) != (that.inviteOnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term: each step multiplies by 31 and adds one term, and listener
    // presence adds 1 or 0, so equal models always hash alike. E.g. a super hash of 0 with only
    // the bound listener set gives 1 after the first step and 31 after the next.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (course != null ? course.hashCode() : 0);
    _result = 31 * _result + (getActiveCourse() ? 1 : 0);
    _result = 31 * _result + (getInviteCode() != null ? getInviteCode().hashCode() : 0);
    // int fields are added as they are, and the sum wraps on overflow as Java int arithmetic does.
    _result = 31 * _result + getUnreadMessageCount();
    _result = 31 * _result + getBackgroundColorResourceId();
    _result = 31 * _result + getBackgroundImageResourceId();
    _result = 31 * _result + (teamOnClickListener != null ? 1 : 0);
    _result = 31 * _result + (inviteOnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The four bind and visibility callbacks are left out; the superclass string is appended after
    // the closing brace.
    return "MyTeamsItemEpoxyModel_{" +
        "course=" + course +
        ", activeCourse=" + getActiveCourse() +
        ", inviteCode=" + getInviteCode() +
        ", unreadMessageCount=" + getUnreadMessageCount() +
        ", backgroundColorResourceId=" + getBackgroundColorResourceId() +
        ", backgroundImageResourceId=" + getBackgroundImageResourceId() +
        ", teamOnClickListener=" + teamOnClickListener +
        ", inviteOnClickListener=" + inviteOnClickListener +
        "}" + super.toString();
  }
}
