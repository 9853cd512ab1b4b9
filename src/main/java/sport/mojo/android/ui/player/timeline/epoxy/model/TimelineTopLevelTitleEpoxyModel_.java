/*
 * Adds an optional LiteKidDto and four optional listeners to TimelineTopLevelTitleEpoxyModel, all
 * set through chained setters that return this. Each setter calls onMutation before it writes a
 * field, so Epoxy can check that a model is not changed after it has been added to a controller.
 * When a view is bound, unbound or changes visibility, the matching listener runs if one is set.
 * equals and hashCode compare liteKid by value but only check whether each listener is set, so
 * Epoxy's diff treats two models with different listeners as the same.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model;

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
import sport.mojo.android.api.model.LiteKidDto;

public class TimelineTopLevelTitleEpoxyModel_ extends TimelineTopLevelTitleEpoxyModel implements GeneratedModel<TimelineTopLevelTitleEpoxyModel.Holder>, TimelineTopLevelTitleEpoxyModelBuilder {
  /**
   * Set by onBind and called from handlePostBind once the holder is bound, before the check that
   * the bind did not change the model.
   */
  private OnModelBoundListener<TimelineTopLevelTitleEpoxyModel_, TimelineTopLevelTitleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TimelineTopLevelTitleEpoxyModel_, TimelineTopLevelTitleEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TimelineTopLevelTitleEpoxyModel_, TimelineTopLevelTitleEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TimelineTopLevelTitleEpoxyModel_, TimelineTopLevelTitleEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({
    "unchecked",
    "PointlessBooleanExpression"
  })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it is added, so the later validateStateHasNotChangedSinceAdded
    // calls in handlePreBind and handlePostBind have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "PointlessBooleanExpression"
  })
  public void handlePreBind(final EpoxyViewHolder holder, final TimelineTopLevelTitleEpoxyModel.Holder object,
      final int position) {
    // Runs before binding, so a change made after addTo but before the view is bound is reported
    // here and not mistaken for a change made during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "PointlessBooleanExpression"
  })
  public void handlePostBind(final TimelineTopLevelTitleEpoxyModel.Holder object, int position) {
    // The listener runs before the validation, so if it changes the model, that change is caught
    // as a change made during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "PointlessBooleanExpression"
  })
  public TimelineTopLevelTitleEpoxyModel_ onBind(
      OnModelBoundListener<TimelineTopLevelTitleEpoxyModel_, TimelineTopLevelTitleEpoxyModel.Holder> listener) {
    // onMutation is called before the field changes, so a model already added to a controller is
    // flagged before its state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "PointlessBooleanExpression"
  })
  public void unbind(TimelineTopLevelTitleEpoxyModel.Holder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "PointlessBooleanExpression"
  })
  public TimelineTopLevelTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<TimelineTopLevelTitleEpoxyModel_, TimelineTopLevelTitleEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "PointlessBooleanExpression"
  })
  public void onVisibilityStateChanged(int visibilityState, TimelineTopLevelTitleEpoxyModel.Holder object) {
    // The listener is told first, then the base class handles the new visibility state;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "PointlessBooleanExpression"
  })
  public TimelineTopLevelTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineTopLevelTitleEpoxyModel_, TimelineTopLevelTitleEpoxyModel.Holder> listener) {
    // Keeps the listener that onVisibilityStateChanged(int, Holder) calls; this overload only
    // stores it and never calls it.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "PointlessBooleanExpression"
  })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top,
      int bottom, TimelineTopLevelTitleEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, top, bottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, bottom, object);
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "PointlessBooleanExpression"
  })
  public TimelineTopLevelTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineTopLevelTitleEpoxyModel_, TimelineTopLevelTitleEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "PointlessBooleanExpression"
  })
  public TimelineTopLevelTitleEpoxyModel_ liteKid(LiteKidDto liteKid) {
    // liteKid is the only data field this class sets, and it is part of equals, hashCode and
    // toString, so changing it changes how the model diffs.
    onMutation();
    this.liteKid = liteKid;
    return this;
  }

  /**
   * A plain read with no onMutation call, so it is fine to call after the model has been added.
   */
  public LiteKidDto liteKid() {
    return this.liteKid;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ id(long id) {
    // Each id overload passes the key to the base class and returns this typed as the subclass, so
    // calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ layout(int layoutRes) {
    // A layout set here replaces the default from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TimelineTopLevelTitleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Returns a new, empty holder for each view.
    return new TimelineTopLevelTitleEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.epoxy_model_timeline_top_level_title;
  }

  @Override
  public TimelineTopLevelTitleEpoxyModel_ reset() {
    // Clears every listener and liteKid, then lets the base class reset its own state, so the
    // model can be filled again from scratch.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.liteKid = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimelineTopLevelTitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TimelineTopLevelTitleEpoxyModel_ that = (TimelineTopLevelTitleEpoxyModel_) o;
    // Only whether each listener is set is compared, not which listener it is, so replacing one
    // listener with another does not make the models differ.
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
    // A null liteKid equals only a null liteKid; otherwise LiteKidDto.equals decides.
    if (liteKid != null ? !liteKid.equals(that.liteKid) : that.liteKid != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 if set and 0 if not. For example, with only the bound
    // listener set, the four steps add 1, 0, 0, 0, and each step first multiplies the running
    // result by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null liteKid adds 0, which keeps the hash in line with equals treating two nulls as equal.
    result = 31 * result + (liteKid != null ? liteKid.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only liteKid, then adds the base class's text; listeners are left out.
    return "TimelineTopLevelTitleEpoxyModel_{"
        + "liteKid=" + liteKid
        + "}"
        + super.toString();
  }
}
