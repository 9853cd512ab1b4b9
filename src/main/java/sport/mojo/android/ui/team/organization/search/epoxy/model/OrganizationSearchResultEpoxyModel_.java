/*
 * Wraps the organization search result model so it can be configured fluently and placed in an
 * Epoxy list. Each setter calls onMutation before writing a field, so Epoxy can detect changes
 * made after the model was added to a controller. The bind hooks check again before and after
 * binding that nothing changed since the model was added. Optional bound, unbound and visibility
 * listeners are stored here and called around the base class behaviour. Equality and hashing use
 * the organization value and only whether each listener is set. This lets diffing ignore a change
 * of listener instance.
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
import sport.mojo.android.api.model.OrganizationDto;

/**
 * Generated file. Do not modify! 
 */
public class OrganizationSearchResultEpoxyModel_ extends OrganizationSearchResultEpoxyModel
    implements GeneratedModel<OrganizationSearchResultEpoxyModel.Holder>, OrganizationSearchResultEpoxyModelBuilder {
  /**
   * Listener fields stay null until set through the matching fluent method, and reset clears them
   * again.
   */
  private OnModelBoundListener<OrganizationSearchResultEpoxyModel_, OrganizationSearchResultEpoxyModel.Holder> onModelBoundListener;
  private OnModelUnboundListener<OrganizationSearchResultEpoxyModel_, OrganizationSearchResultEpoxyModel.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<OrganizationSearchResultEpoxyModel_, OrganizationSearchResultEpoxyModel.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<OrganizationSearchResultEpoxyModel_, OrganizationSearchResultEpoxyModel.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent registers the model, so the debug check covers the model as actually
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OrganizationSearchResultEpoxyModel.Holder object, final int position) {
    // Runs before binding, so a field changed after addTo is reported before any view is filled.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrganizationSearchResultEpoxyModel.Holder object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs after the base bind. The second check below then catches a
      // listener that changes this model during the bind.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ onBind(
      OnModelBoundListener<OrganizationSearchResultEpoxyModel_, OrganizationSearchResultEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(OrganizationSearchResultEpoxyModel.Holder object) {
    // Base unbind runs before the unbound listener, so the listener sees the holder after the base
    // class has released it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ onUnbind(
      OnModelUnboundListener<OrganizationSearchResultEpoxyModel_, OrganizationSearchResultEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final OrganizationSearchResultEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The visibility listener is notified before the base class handles the same state change.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrganizationSearchResultEpoxyModel_, OrganizationSearchResultEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OrganizationSearchResultEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrganizationSearchResultEpoxyModel_, OrganizationSearchResultEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ organization(OrganizationDto organization) {
    onMutation();
    this.organization = organization;
    return this;
  }

  public OrganizationDto organization() {
    return organization;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ onClickListener(
      OnModelClickListener<OrganizationSearchResultEpoxyModel_, OrganizationSearchResultEpoxyModel.Holder> onClickListener) {
    onMutation();
    // A null listener clears the click field. A model click listener is wrapped so it can be
    // stored in the same View.OnClickListener field that the other overload sets directly.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns the stored listener, which may be the wrapper around a model click listener rather
   * than the one passed in.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ id(long id) {
    // Each id overload delegates to the base id logic and returns this concrete type so calls can
    // be chained.
    super.id(id);
    return this;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.epoxy_model_organization_search_result;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OrganizationSearchResultEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used. A fresh Holder is created for each new view.
    return new Holder();
  }

  @Override
  public OrganizationSearchResultEpoxyModel_ reset() {
    // Every field set by this class is cleared before the base reset, so a reused model starts
    // empty.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    organization = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrganizationSearchResultEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrganizationSearchResultEpoxyModel_ that = (OrganizationSearchResultEpoxyModel_) o;
    // Listeners are compared only by whether they are null. Two models with different non-null
    // bound listeners are still equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // The organization is the only field compared by value, through OrganizationDto.equals.
    if (organization != null ? !organization.equals(that.organization) : that.organization != null) {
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
    // Each listener adds 1 if set and 0 if not, matching equals. For example, with base hash h and
    // only the click listener set, the result is h·31⁶ + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (organization != null ? organization.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The organization is printed through its own toString, and the base class text is appended at
    // the end.
    return "OrganizationSearchResultEpoxyModel_{" +
        "organization=" + organization +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
