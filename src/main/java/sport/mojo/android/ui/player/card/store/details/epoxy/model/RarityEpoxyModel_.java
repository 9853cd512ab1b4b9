/*
 * Concrete Epoxy model for a rarity row, built on RarityEpoxyModel, that holds a DisplayOddsDto
 * and up to four lifecycle listeners. Setters call onMutation before writing, so the base class
 * can reject changes made after the model was added to a controller. addTo, handlePreBind and
 * handlePostBind use the base class's state checks to catch changes between adding and binding.
 * equals and hashCode drive both Epoxy's diffing and those checks. reset clears all four listeners
 * and displayOdds before the base reset.
 */
package sport.mojo.android.ui.player.card.store.details.epoxy.model;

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
import sport.mojo.android.api.model.DisplayOddsDto;

public class RarityEpoxyModel_ extends RarityEpoxyModel implements GeneratedModel<RarityEpoxyModel.Holder>, RarityEpoxyModelBuilder {
  /**
   * Listener fields are null until set; each callback below fires only when its field is non-null.
   */
  private OnModelBoundListener<RarityEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RarityEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RarityEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RarityEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // On first add, the base class remembers the controller and this model's hashCode, the
    // baseline that validateStateHasNotChangedSinceAdded compares later.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Runs before binding; when the current hashCode differs from the recorded one, the base class
    // throws with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a listener that changes the model during bind is caught
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RarityEpoxyModel_ onBind(
      OnModelBoundListener<RarityEpoxyModel_, Holder> onModelBoundListener) {
    // onMutation comes first, so a model already added to a controller is checked before its
    // listener is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the
    // superclass has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RarityEpoxyModel_ onUnbind(
      OnModelUnboundListener<RarityEpoxyModel_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener runs before the base class, the reverse of the order in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RarityEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RarityEpoxyModel_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public RarityEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RarityEpoxyModel_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public RarityEpoxyModel_ displayOdds(DisplayOddsDto displayOdds) {
    onMutation();
    // Writes the displayOdds field inherited from RarityEpoxyModel; null is stored as is and later
    // compares equal only to another null.
    this.displayOdds = displayOdds;
    return this;
  }

  public DisplayOddsDto displayOdds() {
    return displayOdds;
  }

  @Override
  public RarityEpoxyModel_ id(long id) {
    // The id overloads pass straight to EpoxyModel and only narrow the return type to
    // RarityEpoxyModel_, so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public RarityEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RarityEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RarityEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RarityEpoxyModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RarityEpoxyModel_ id(CharSequence id1, CharSequence... idVarArgs) {
    super.id(id1, idVarArgs);
    return this;
  }

  @Override
  public RarityEpoxyModel_ layout(int layout) {
    // A layout set here replaces getDefaultLayout's resource for this model.
    super.layout(layout);
    return this;
  }

  @Override
  public RarityEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RarityEpoxyModel_ show() {
    // show and hide also only delegate, returning this for chaining.
    super.show();
    return this;
  }

  @Override
  public RarityEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RarityEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_rarity;
  }

  @Override
  public RarityEpoxyModel_ reset() {
    // Clears everything this class holds, including displayOdds, then lets the base class reset
    // its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    displayOdds = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RarityEpoxyModel_)) return false;
    // Base-class state is compared first; an object that is not a RarityEpoxyModel_ is never
    // equal.
    if (!super.equals(o)) return false;
    RarityEpoxyModel_ that = (RarityEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Swapping one non-null listener for
    // another, such as a new lambda on each rebuild, does not make two models differ.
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
    // displayOdds is compared with DisplayOddsDto.equals, with two nulls counting as equal.
    if (displayOdds != null ? !displayOdds.equals(that.displayOdds) : that.displayOdds != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set, else 0. With super.hashCode() h, no listeners
    // and null displayOdds, the result is h times 31^5 (28629151). Setting only the bound listener
    // adds 31^4 (923521). The arithmetic is int and may wrap.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (displayOdds != null ? displayOdds.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only displayOdds, then appends the base class's description.
    return "RarityEpoxyModel_{" +
        "displayOdds=" + displayOdds +
        "}" + super.toString();
  }
}
