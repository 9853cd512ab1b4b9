/*
 * Concrete Epoxy model for one PDF page item. It adds a settable bitmap, four optional lifecycle
 * listeners, and builder setters that return this so calls can be chained. Every setter calls
 * onMutation first, which Epoxy uses to catch changes made after the model was added to a
 * controller. The bind hooks check that the model has not changed since it was added. equals and
 * hashCode compare the bitmap, but only whether each listener is set.
 */
package sport.mojo.android.ui.practice.print.epoxy.model;

import android.graphics.Bitmap;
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

public class PdfPageEpoxyModel_ extends PdfPageEpoxyModel implements GeneratedModel<PdfPageEpoxyModel.Holder>, PdfPageEpoxyModelBuilder {
  /**
   * Listener fields start null and go back to null on reset; each callback below skips its
   * listener when the field is null.
   */
  private OnModelBoundListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the controller's debug validation, which the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PdfPageEpoxyModel.Holder object,
      final int position) {
    // Runs before binding and throws with this message if the model's state differs from when it
    // was added, for example if bitmap was set after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PdfPageEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model trips
    // the "during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PdfPageEpoxyModel_ onBind(
      OnModelBoundListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> listener) {
    // onMutation comes before the assignment, so an illegal change is reported before the field is
    // touched; the same order holds in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PdfPageEpoxyModel.Holder object) {
    // super.unbind runs first, so the listener sees the holder after the base class has unbound
    // it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PdfPageEpoxyModel_ onUnbind(
      OnModelUnboundListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PdfPageEpoxyModel.Holder object) {
    // The listener runs before the base class handles the new state, and it receives the model
    // first and the state last.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PdfPageEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PdfPageEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As with the state change, the listener runs before the superclass handler, with the model
      // and holder placed ahead of the four measurements.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PdfPageEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PdfPageEpoxyModel_, PdfPageEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PdfPageEpoxyModel_ bitmap(Bitmap bitmap) {
    onMutation();
    // A new bitmap changes equals and hashCode, which Epoxy's diffing uses to decide whether the
    // item must be rebound.
    this.bitmap = bitmap;
    return this;
  }

  /**
   * The getter shares its name with the setter, as the builder style requires; it returns the
   * stored field, which may be null.
   */
  public Bitmap bitmap() {
    return bitmap;
  }

  @Override
  public PdfPageEpoxyModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type, so chained calls
    // keep this class's builder methods.
    super.id(id);
    return this;
  }

  @Override
  public PdfPageEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PdfPageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PdfPageEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PdfPageEpoxyModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public PdfPageEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PdfPageEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PdfPageEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PdfPageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PdfPageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PdfPageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh Holder; the parent argument is not used.
    return new Holder();
  }

  @Override
  public PdfPageEpoxyModel_ reset() {
    // Clears all four listeners and the bitmap to null before super.reset clears the base state,
    // so a reused model keeps nothing from earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bitmap = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null; super.equals then compares the base model state before this
    // class's fields are checked.
    if (!(o instanceof PdfPageEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PdfPageEpoxyModel_ that = (PdfPageEpoxyModel_) o;
    // Listeners compare by presence only: two models with different non-null bound listeners pass
    // this check, so swapping one listener for another is not seen as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe bitmap check: two nulls are equal, one null is not, and otherwise Bitmap.equals
    // decides.
    if ((bitmap != null ? !bitmap.equals(that.bitmap) : that.bitmap != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. Example: base hash h, only a bound listener, no
    // bitmap gives ((((h*31+1)*31+0)*31+0)*31+0)*31+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bitmap != null ? bitmap.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the bitmap is printed; the listeners are left out, and the base model's text is
    // appended after the closing brace.
    return "PdfPageEpoxyModel_{"
        + "bitmap=" + bitmap
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout(int) was never called on the model.
    return R.layout.epoxy_model_pdf_page;
  }
}
