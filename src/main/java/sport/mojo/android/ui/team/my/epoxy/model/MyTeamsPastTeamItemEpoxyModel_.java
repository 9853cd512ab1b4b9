/*
 * Epoxy list model for one past-team row that keeps a course, an active flag, a pair of unread
 * message counts, a background image resource id and a click listener, plus four optional
 * lifecycle listeners. Each chainable setter calls onMutation before writing, so the base
 * EpoxyModel can catch changes made after the model has been added to a controller. addTo
 * registers the model and takes a debug snapshot. The pre-bind and post-bind hooks then compare
 * against that snapshot, which is why equals and hashCode must cover every bound value. reset puts
 * every value back to its default so the instance can be reused.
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

import kotlin.Pair;

import sport.mojo.android.R;
import sport.mojo.android.api.model.CourseDto;

/**
 * Generated file. Do not modify! 
 */
public class MyTeamsPastTeamItemEpoxyModel_ extends MyTeamsPastTeamItemEpoxyModel
    implements GeneratedModel<MyTeamsPastTeamItemEpoxyModel.Holder>, MyTeamsPastTeamItemEpoxyModelBuilder {
  /**
   * Called from handlePostBind after each bind; equals and hashCode only record whether it is set.
   */
  private OnModelBoundListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts with all values at their Java defaults, the same state reset restores.
   */
  public MyTeamsPastTeamItemEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the model's state at add time, which the later validateStateHasNotChangedSinceAdded
    // calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyTeamsPastTeamItemEpoxyModel.Holder object, final int position) {
    // Fails if a setter ran between addTo and this bind, because the model's state no longer
    // matches the snapshot taken in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyTeamsPastTeamItemEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ onBind(
      OnModelBoundListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> listener) {
    // Changing a listener also counts as a mutation, since equals and hashCode include whether
    // each listener is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyTeamsPastTeamItemEpoxyModel.Holder object) {
    // The base unbind runs first, then the unbound listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MyTeamsPastTeamItemEpoxyModel.Holder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyTeamsPastTeamItemEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ course(CourseDto course) {
    // The course is written straight to the inherited field, while the other properties go through
    // the base class setters.
    onMutation();
    this.course = course;
    return this;
  }

  public CourseDto course() {
    return course;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ activeCourse(boolean activeCourse) {
    onMutation();
    super.setActiveCourse(activeCourse);
    return this;
  }

  public boolean activeCourse() {
    return super.getActiveCourse();
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ unreadMessageCounts(
      Pair<Integer, Integer> unreadMessageCounts) {
    onMutation();
    super.setUnreadMessageCounts(unreadMessageCounts);
    return this;
  }

  public Pair<Integer, Integer> unreadMessageCounts() {
    return super.getUnreadMessageCounts();
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ backgroundImageResourceId(
      int backgroundImageResourceId) {
    onMutation();
    super.setBackgroundImageResourceId(backgroundImageResourceId);
    return this;
  }

  public int backgroundImageResourceId() {
    return super.getBackgroundImageResourceId();
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ teamOnClickListener(
      OnModelClickListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> listener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware listener is wrapped as a plain
    // View.OnClickListener, which hands this model and its holder back to the callback on click.
    if (listener == null) {
      this.teamOnClickListener = null;
    } else {
      this.teamOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ teamOnClickListener(View.OnClickListener teamOnClickListener) {
    onMutation();
    this.teamOnClickListener = teamOnClickListener;
    return this;
  }

  /**
   * Returns whatever was stored, which may be the wrapper built from a model click listener rather
   * than the object that was passed in.
   */
  public View.OnClickListener teamOnClickListener() {
    return teamOnClickListener;
  }

  /**
   * Each id overload forwards to EpoxyModel and only narrows the return type, so calls stay
   * chainable on this class.
   */
  @Override
  public MyTeamsPastTeamItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ id(@org.jetbrains.annotations.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ id(@org.jetbrains.annotations.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ id(@org.jetbrains.annotations.Nullable CharSequence key1,
      @org.jetbrains.annotations.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this instance.
   */
  @Override
  public MyTeamsPastTeamItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyTeamsPastTeamItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new MyTeamsPastTeamItemEpoxyModel.Holder();
  }

  @Override
  public MyTeamsPastTeamItemEpoxyModel_ reset() {
    // Clears the lifecycle listeners and then every property back to its default (null, false or
    // 0) before the base reset, so a reused instance carries no earlier row's data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.course = null;
    super.setActiveCourse(false);
    super.setUnreadMessageCounts(null);
    super.setBackgroundImageResourceId(0);
    this.teamOnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyTeamsPastTeamItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyTeamsPastTeamItemEpoxyModel_ that = (MyTeamsPastTeamItemEpoxyModel_) o;
    // Listeners are compared by presence only, so replacing one non-null listener with another
    // leaves two models equal and does not trigger a rebind when Epoxy diffs them.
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
    if (course != null ? !course.equals(that.course) : that.course != null) {
      return false;
    }
    if (getActiveCourse() != that.getActiveCourse()) {
      return false;
    }
    if (getUnreadMessageCounts() != null ? !getUnreadMessageCounts().equals(that.getUnreadMessageCounts()) : that.getUnreadMessageCounts() != null) {
      return false;
    }
    if (getBackgroundImageResourceId() != that.getBackgroundImageResourceId()) {
      return false;
    }
    // The click listener is compared only by whether it is set, like the lifecycle listeners.
    if ((teamOnClickListener == null) != (that.teamOnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next term. For example, with only the bound listener
    // set, the first step gives 31*h+1, where h is the base hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (course != null ? course.hashCode() : 0);
    result = 31 * result + (getActiveCourse() ? 1 : 0);
    result = 31 * result + (getUnreadMessageCounts() != null ? getUnreadMessageCounts().hashCode() : 0);
    // The resource id is added as its raw int value, so different images change the hash directly.
    result = 31 * result + getBackgroundImageResourceId();
    result = 31 * result + (teamOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The lifecycle listeners are left out of this text, while the click listener is printed
    // through its own toString.
    return "MyTeamsPastTeamItemEpoxyModel_{"
        + "course=" + course
        + ", activeCourse=" + getActiveCourse()
        + ", unreadMessageCounts=" + getUnreadMessageCounts()
        + ", backgroundImageResourceId=" + getBackgroundImageResourceId()
        + ", teamOnClickListener=" + teamOnClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not been called.
    return R.layout.epoxy_model_my_teams_past_team_item;
  }
}
