/*
 * A header row model for a list UI that carries a title and a message string resource ID and
 * inflates the header layout. It hooks into the base model's add, bind, unbind and visibility
 * callbacks to run optional listeners and to check that the model has not changed since it was
 * added. Each setter calls onMutation() before changing state and returns this, so calls can be
 * chained. equals and hashCode cover both IDs and whether each listener is set, which is how two
 * instances of the model are compared.
 */
package sport.mojo.android.ui.team.onboard.epoxy.model;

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

public class TeamOnboardHeaderEpoxyModel_ extends TeamOnboardHeaderEpoxyModel implements GeneratedModel<TeamOnboardHeaderEpoxyModel.Holder>, TeamOnboardHeaderEpoxyModelBuilder {
  /**
   * Each listener below is null until set through its registration method, and every callback
   * checks for null before using it.
   */
  private OnModelBoundListener<TeamOnboardHeaderEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TeamOnboardHeaderEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TeamOnboardHeaderEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TeamOnboardHeaderEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Register this model in the controller that is being built.
   *
   * @param modelCollector The controller that the model should be added to.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after the base add so the debug check starts from the state the model has once it is in
    // the controller.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder holder,
      final int position) {
    // Fails with this message if the model's state differs from when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that changes the model during the bind trips
    // this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ onBind(
      OnModelBoundListener<TeamOnboardHeaderEpoxyModel_, Holder> listener) {
    // Called before the field changes so the base model can check that the change is allowed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<TeamOnboardHeaderEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TeamOnboardHeaderEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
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
  public TeamOnboardHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TeamOnboardHeaderEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Sets the title resource through the base class and returns this for chaining; the getter below
   * reads it back.
   */
  @Override
  public TeamOnboardHeaderEpoxyModel_ titleStringResourceId(int titleStringResourceId) {
    onMutation();
    super.setTitleStringResourceId(titleStringResourceId);
    return this;
  }

  public int titleStringResourceId() {
    return super.getTitleStringResourceId();
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ messageStringResourceId(int messageStringResourceId) {
    onMutation();
    super.setMessageStringResourceId(messageStringResourceId);
    return this;
  }

  public int messageStringResourceId() {
    return super.getMessageStringResourceId();
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.epoxy_model_team_onboard_header;
  }

  @Override
  public TeamOnboardHeaderEpoxyModel_ reset() {
    // Clears every listener and sets both resource IDs to 0 before the base reset, so a reused
    // model keeps nothing from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleStringResourceId(0);
    super.setMessageStringResourceId(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TeamOnboardHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TeamOnboardHeaderEpoxyModel_ that = (TeamOnboardHeaderEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another keeps two models equal.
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
    if (getTitleStringResourceId() != that.getTitleStringResourceId()) {
      return false;
    }
    if (getMessageStringResourceId() != that.getMessageStringResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0. With no listeners, base hash h, title 5 and message 7, the
    // result is (h*31^4 + 5)*31 + 7.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTitleStringResourceId();
    result = 31 * result + getMessageStringResourceId();
    return result;
  }

  @Override
  public String toString() {
    // The base class's string is appended after this class's two resource IDs.
    return "TeamOnboardHeaderEpoxyModel_{"
        + "titleStringResourceId=" + getTitleStringResourceId()
        + ", messageStringResourceId=" + getMessageStringResourceId()
        + "}"
        + super.toString();
  }
}
