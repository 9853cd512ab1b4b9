/*
 * Builds and binds one announcement row in an Epoxy list. Callers set an AnnouncementDto, an
 * optional click handler and optional lifecycle listeners through chained setters, then add the
 * model to an EpoxyController. Every setter calls onMutation first, and handlePreBind and
 * handlePostBind check again around binding that the state has not changed since the add. The four
 * listener fields are called from the bind, unbind and visibility callbacks, alongside the parent
 * class's own handling. equals and hashCode compare the announcement by value but listeners only
 * by whether they are set, which decides when Epoxy treats the row as changed.
 */
package sport.mojo.android.ui.home.epoxy.model;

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
import sport.mojo.android.api.model.AnnouncementDto;

/**
 * Generated file. Do not modify! */
public class TodayAnnouncementEpoxyModel_ extends TodayAnnouncementEpoxyModel implements GeneratedModel<TodayAnnouncementEpoxyModel.Holder>, TodayAnnouncementEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; each stays
   * null until set and is cleared again by reset.
   */
  private OnModelBoundListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first, and only then is Epoxy's debug validation
    // for the add run.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TodayAnnouncementEpoxyModel.Holder object, final int position) {
    // Fails when the model's state differs from its state when added, which catches setters called
    // after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TodayAnnouncementEpoxyModel.Holder object, int position) {
    // The bound listener runs after the view has been bound; the check that follows catches a
    // listener that changes the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayAnnouncementEpoxyModel_ onBind(
      OnModelBoundListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> listener) {
    // Every setter calls onMutation before it writes, which lets Epoxy reject a change to a model
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TodayAnnouncementEpoxyModel.Holder object) {
    // The parent's unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TodayAnnouncementEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TodayAnnouncementEpoxyModel.Holder object) {
    // The listener is told before the parent's own visibility handling runs, and both receive the
    // same state value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayAnnouncementEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TodayAnnouncementEpoxyModel.Holder object) {
    // Same order as above: listener first, then the parent, with the same four measures passed to
    // each.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayAnnouncementEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ announcement(AnnouncementDto announcement) {
    onMutation();
    // Writes the announcement field held by the parent class; the getter below reads that same
    // field.
    this.announcement = announcement;
    return this;
  }

  public AnnouncementDto announcement() {
    return announcement;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ onClickListener(
      OnModelClickListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> listener) {
    onMutation();
    // A null listener clears the click handler; otherwise the listener is wrapped so that, on a
    // click, it is called with this model and its holder.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder>(listener);
    }
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ onClickListener(View.OnClickListener listener) {
    onMutation();
    // Stored as given; both click overloads write the same field, so this replaces any wrapped
    // listener set earlier.
    this.onClickListener = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * The id, layout and span overrides only call the parent and narrow the return type, so chained
   * calls keep this model's type.
   */
  @Override
  public TodayAnnouncementEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ show() {
    // show and hide also defer to the parent and only keep the chain typed as this model.
    super.show();
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayAnnouncementEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new holder is made for each created view and needs nothing from the parent ViewParent.
    return new TodayAnnouncementEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout was never called to pick another layout resource.
    return R.layout.epoxy_model_today_announcement;
  }

  @Override
  public TodayAnnouncementEpoxyModel_ reset() {
    // Clears every field this model adds, then lets the parent clear its own, so a reused model
    // starts from its defaults.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.announcement = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TodayAnnouncementEpoxyModel_)) {
      return false;
    }
    // The parent's checks must pass before this model's own fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    TodayAnnouncementEpoxyModel_ that = (TodayAnnouncementEpoxyModel_) o;
    // Listeners count as equal when both are set or both are null, so a new lambda on each build
    // does not make the row look changed, while adding or removing one does.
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
    // The announcement is compared by value with its own equals, so a changed AnnouncementDto
    // makes the row differ.
    if (announcement != null ? !announcement.equals(that.announcement) : that.announcement != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds only 1 or 0, the announcement its own hash. With only an
    // announcement of hash h set and parent hash s, the result is s·31^6 + 31·h, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (announcement != null ? announcement.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the announcement and the click listener, then appends the parent's string; the
    // four lifecycle listeners are not included.
    return "TodayAnnouncementEpoxyModel_{" +
        "announcement=" + announcement +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
