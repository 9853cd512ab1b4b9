/*
 * Concrete Epoxy model for the add-organization row in organization search, extending the base
 * model with optional lifecycle listeners and implementing the builder so every setter returns
 * this. Each setter calls onMutation first, giving Epoxy's debug validation a chance to flag
 * changes made after the model was added to a controller. A bind goes handlePreBind, the base
 * bind, then handlePostBind; unbind and visibility events are forwarded to whichever listeners are
 * set. equals and hashCode compare query by value but listeners only by presence, and Epoxy's
 * diffing uses them to decide whether a row must be rebound.
 */
package sport.mojo.android.ui.team.organization.search.epoxy.model;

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

public class OrganizationSearchAddOrganizationEpoxyModel_ extends OrganizationSearchAddOrganizationEpoxyModel implements GeneratedModel<OrganizationSearchAddOrganizationEpoxyModel.Holder>, OrganizationSearchAddOrganizationEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none is called.
   */
  private OnModelBoundListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base unbind.
   */
  private OnModelUnboundListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model, then records its hash code at add time when debug validation is on, so later
   * edits can be detected.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrganizationSearchAddOrganizationEpoxyModel.Holder object, final int position) {
    // Throws if the current hash code differs from the one recorded at add time, catching edits
    // made between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrganizationSearchAddOrganizationEpoxyModel.Holder object, int position) {
    // The listener runs before the second check, so a listener that mutates the model is caught as
    // well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ onBind(
      OnModelBoundListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(OrganizationSearchAddOrganizationEpoxyModel.Holder object) {
    // Base unbind runs first, then the listener; visibility callbacks below use the opposite
    // order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ onUnbind(
      OnModelUnboundListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OrganizationSearchAddOrganizationEpoxyModel.Holder object) {
    // The listener is told before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      OrganizationSearchAddOrganizationEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * query is part of equals and hashCode, so a different value makes Epoxy see a changed model and
   * rebind the row.
   */
  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ query(String query) {
    onMutation();
    this.query = query;
    return this;
  }

  public String query() {
    return query;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ onClickListener(
      OnModelClickListener<OrganizationSearchAddOrganizationEpoxyModel_, OrganizationSearchAddOrganizationEpoxyModel.Holder> onClickListener) {
    onMutation();
    // Null clears the listener; otherwise WrappedEpoxyModelClickListener adapts the model-aware
    // callback to the plain View.OnClickListener field, passing the model and holder on each
    // click.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ onClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    // Stored as given, with no wrapping.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * This and the id, layout, span and show or hide overrides below only narrow the return type to
   * this class so a chain keeps reaching the setters here; the work happens in the base model.
   */
  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OrganizationSearchAddOrganizationEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new empty Holder for each created view; parent is not used.
    return new OrganizationSearchAddOrganizationEpoxyModel.Holder();
  }

  /**
   * Sets every field this class assigns back to null, then lets the base reset its shared state,
   * so the model can be reused as if fresh.
   */
  @Override
  public OrganizationSearchAddOrganizationEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    query = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrganizationSearchAddOrganizationEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrganizationSearchAddOrganizationEpoxyModel_ that = (OrganizationSearchAddOrganizationEpoxyModel_) o;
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
    if (query != null ? !query.equals(that.query) : that.query != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals slot by slot. Example: base hash h, only the bound listener set, query "ab"
    // (hash 3105), rest null: h*31+1, then three times *31+0, then *31+3105, then *31+0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (query != null ? query.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only query and the click listener are listed before the base text; the other listeners are
    // left out.
    return "OrganizationSearchAddOrganizationEpoxyModel_{"
        + "query=" + query
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_organization_search_add_organization;
  }
}
