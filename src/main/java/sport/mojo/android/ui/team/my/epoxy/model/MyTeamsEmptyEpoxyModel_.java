/*
 * Concrete model for the empty-state row of the My Teams list. It adds optional bind, unbind and
 * visibility listeners to MyTeamsEmptyEpoxyModel and returns itself from every setter so calls
 * chain. Each listener setter calls onMutation before storing its listener. The pre-bind and
 * post-bind hooks compare the model's state with its state when it was added to a controller, so
 * edits made after addTo are reported. equals and hashCode check only whether each listener is
 * set, never which listener it is.
 */
package sport.mojo.android.ui.team.my.epoxy.model;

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

public class MyTeamsEmptyEpoxyModel_ extends MyTeamsEmptyEpoxyModel implements GeneratedModel<MyTeamsEmptyEpoxyModel.Holder>, MyTeamsEmptyEpoxyModelBuilder {
  /**
   * Null until onBind is called; reset sets it back to null, and the other three listener fields
   * follow the same rule.
   */
  private OnModelBoundListener<MyTeamsEmptyEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyTeamsEmptyEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyTeamsEmptyEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyTeamsEmptyEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the later validateStateHasNotChangedSinceAdded calls compare against the model's state
    // at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before the view is bound, so a model edited after being added is reported here with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // Reading the field into a local keeps the null check and the call on the same reference.
    OnModelBoundListener<MyTeamsEmptyEpoxyModel_, Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a listener that changes the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ onBind(
      OnModelBoundListener<MyTeamsEmptyEpoxyModel_, Holder> listener) {
    // onMutation comes before the assignment, so changing a listener on a model that is already
    // added gets flagged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The superclass unbind runs first, and the user listener runs after it.
    super.unbind(object);
    OnModelUnboundListener<MyTeamsEmptyEpoxyModel_, Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<MyTeamsEmptyEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    OnModelVisibilityStateChangedListener<MyTeamsEmptyEpoxyModel_, Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // Here the user listener runs before the superclass handling, the reverse of the order in
      // unbind.
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTeamsEmptyEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    OnModelVisibilityChangedListener<MyTeamsEmptyEpoxyModel_, Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTeamsEmptyEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and narrows the return type, so chained calls keep
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Returns a new Holder for every view created.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout when layout(int) has not been called.
    return R.layout.epoxy_model_my_teams_empty;
  }

  @Override
  public MyTeamsEmptyEpoxyModel_ reset() {
    // Clears all four listeners before super.reset, so the model goes back to the state of a new
    // instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MyTeamsEmptyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyTeamsEmptyEpoxyModel_ that = (MyTeamsEmptyEpoxyModel_) o;
    // Only presence is compared. Two models holding different non-null listeners count as equal,
    // so replacing one lambda with another is not seen as a change.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. Example: with super's hash h and
    // only the bound listener set, the result is (((h*31+1)*31+0)*31+0)*31+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class adds no fields of its own, so the text is the empty braces followed by the
    // superclass string.
    return "MyTeamsEmptyEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
