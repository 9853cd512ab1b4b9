/*
 * Concrete slide-show list model for Epoxy: it stores a drawable id and a string id through the
 * parent's setters, holds up to four optional bind and visibility listeners, and supplies the
 * default layout and a fresh view holder. Each setter except the id, layout and span ones calls
 * onMutation before changing state, so Epoxy can reject edits to a model already added to a
 * controller. The bind hooks then compare the model against its state when it was added. equals
 * and hashCode use both resource ids but track listeners only by whether they are present, so
 * swapping one listener instance for another does not make the row rebind.
 */
package sport.mojo.android.ui.epoxy.slideshow.model;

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

/**
 * Generated model for {@link SlideShowEpoxyModel}
 */
public class SlideShowEpoxyModel_ extends SlideShowEpoxyModel implements GeneratedModel<SlideShowEpoxyModel.Holder>, SlideShowEpoxyModelBuilder {
  /**
   * Called after each bind when set; null means nothing is called.
   */
  private OnModelBoundListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the parent's unbind when set.
   */
  private OnModelUnboundListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The two visibility listeners are each called before the parent's handling of the same event.
   */
  private OnModelVisibilityStateChangedListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the later state checks start from the model as the controller now
    // holds it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SlideShowEpoxyModel.Holder dataBindingHolder, final int position) {
    // Epoxy raises an error with this message if the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(SlideShowEpoxyModel.Holder dataBindingHolder, int position) {
    // The listener runs before the second check, so a listener that alters the model during bind
    // is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SlideShowEpoxyModel_ onBind(OnModelBoundListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> onModelBoundListener) {
    // onMutation comes before the assignment, so a rejected change leaves the field as it was.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(SlideShowEpoxyModel.Holder dataBindingHolder) {
    // The parent's unbind runs first and the listener last, the same order as bind.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public SlideShowEpoxyModel_ onUnbind(OnModelUnboundListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, SlideShowEpoxyModel.Holder dataBindingHolder) {
    // Unlike unbind, the listener hears the new state before the parent does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, newState);
    }
    super.onVisibilityStateChanged(newState, dataBindingHolder);
  }

  @Override
  public SlideShowEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetHeightPx, int offsetWidthPx, SlideShowEpoxyModel.Holder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeightPx, offsetWidthPx, dataBindingHolder);
  }

  @Override
  public SlideShowEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SlideShowEpoxyModel_, SlideShowEpoxyModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SlideShowEpoxyModel_ drawableResourceId(int drawableResourceId) {
    onMutation();
    // The value lives in the parent's field; this method only adds the mutation check and returns
    // this for chaining.
    super.setDrawableResourceId(drawableResourceId);
    return this;
  }

  /**
   * No-argument overload that reads back the value stored by the chained setter of the same name.
   */
  public int drawableResourceId() {
    return super.getDrawableResourceId();
  }

  @Override
  public SlideShowEpoxyModel_ stringResourceId(int stringResourceId) {
    onMutation();
    super.setStringResourceId(stringResourceId);
    return this;
  }

  public int stringResourceId() {
    return super.getStringResourceId();
  }

  @Override
  public SlideShowEpoxyModel_ id(long id) {
    // The id, layout, span and show overrides only narrow the return type to this class, so a
    // chain keeps access to the slide-show setters.
    super.id(id);
    return this;
  }

  @Override
  public SlideShowEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SlideShowEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SlideShowEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SlideShowEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SlideShowEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SlideShowEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SlideShowEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SlideShowEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SlideShowEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SlideShowEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SlideShowEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent argument is not used; each view gets a new, empty Holder.
    return new SlideShowEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(...) call has chosen another layout.
    return R.layout.epoxy_model_slide_show;
  }

  @Override
  public SlideShowEpoxyModel_ reset() {
    // Clears all four listeners and zeroes both ids before super.reset, so a reused model keeps no
    // callback or resource from earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDrawableResourceId(0);
    super.setStringResourceId(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SlideShowEpoxyModel_)) return false;
    // The parent compares its own state first; its result decides before any field here is read.
    if (!super.equals(o)) return false;

    SlideShowEpoxyModel_ that = (SlideShowEpoxyModel_) o;

    // If either side is null, both must be null to pass; if both are set, the test yields false
    // and the check passes, so two different lambdas compare as equal.
    if ((this.onModelBoundListener_epoxyGeneratedModel == null || that.onModelBoundListener_epoxyGeneratedModel == null) ? (this.onModelBoundListener_epoxyGeneratedModel != that.onModelBoundListener_epoxyGeneratedModel) : false) {
      return false;
    }
    if ((this.onModelUnboundListener_epoxyGeneratedModel == null || that.onModelUnboundListener_epoxyGeneratedModel == null) ? (this.onModelUnboundListener_epoxyGeneratedModel != that.onModelUnboundListener_epoxyGeneratedModel) : false) {
      return false;
    }
    if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null || that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) ? (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != that.onModelVisibilityStateChangedListener_epoxyGeneratedModel) : false) {
      return false;
    }
    if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null || that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) ? (this.onModelVisibilityChangedListener_epoxyGeneratedModel != that.onModelVisibilityChangedListener_epoxyGeneratedModel) : false) {
      return false;
    }
    // Resource ids are compared by value, so two models pointing at the same drawable and string
    // are equal when their listeners match as above.
    if (getDrawableResourceId() != that.getDrawableResourceId()) {
      return false;
    }
    if (getStringResourceId() != that.getStringResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if present and 0 if not, matching equals: with parent hash h and only
    // the bound listener set, this step gives 31*h+1 and the next three steps add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The ids are added as they are; int overflow simply wraps, which hashCode allows.
    result = 31 * result + getDrawableResourceId();
    result = 31 * result + getStringResourceId();
    return result;
  }

  @Override
  public String toString() {
    // Only the two ids are listed here; the parent's text is appended for the rest of the state.
    return "SlideShowEpoxyModel_{" +
        "drawableResourceId=" + getDrawableResourceId() +
        ", stringResourceId=" + getStringResourceId() +
        "}" + super.toString();
  }
}
