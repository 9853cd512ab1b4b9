/*
 * Configures one expanded course media gallery event card for an Epoxy list, holding the card
 * data, a card click listener and a button click listener on top of the base model. Every setter
 * calls onMutation() before writing, and addTo() records the model's state so that handlePreBind()
 * and handlePostBind() can detect a change made after the model was added. Bind, unbind and
 * visibility callbacks are forwarded to optional listeners stored here. equals() and hashCode()
 * compare the card by value but compare listeners only by whether they are set, so that Epoxy's
 * diffing decides when a row must rebind.
 */
package sport.mojo.android.ui.team.media.epoxy.model;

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
import sport.mojo.android.api.model.CourseMediaGalleryEventCardDto;

public class CourseMediaGalleryEventExpandedEpoxyModel_ extends CourseMediaGalleryEventExpandedEpoxyModel
    implements GeneratedModel<CourseMediaGalleryEventExpandedEpoxyModel.Holder>, CourseMediaGalleryEventExpandedEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is cleared by reset().
   */
  private OnModelBoundListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the state captured for later validation includes everything the
    // caller set before adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      CourseMediaGalleryEventExpandedEpoxyModel.Holder object, final int position) {
    // Checks against the state captured in addTo(), so a setter called after adding but before
    // binding is reported here, ahead of any view work.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CourseMediaGalleryEventExpandedEpoxyModel.Holder object,
      int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // also caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ onBind(
      OnModelBoundListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder> listener) {
    // Runs before the field is written, so changing a model that is already added is reported by
    // Epoxy instead of silently desyncing the diff.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CourseMediaGalleryEventExpandedEpoxyModel.Holder object) {
    // The base unbind finishes before the listener sees the holder, whereas the visibility methods
    // below call the listener first and the base class last.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ onUnbind(
      OnModelUnboundListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CourseMediaGalleryEventExpandedEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      CourseMediaGalleryEventExpandedEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ courseMediaGalleryEventCard(
      CourseMediaGalleryEventCardDto courseMediaGalleryEventCard) {
    onMutation();
    this.courseMediaGalleryEventCard = courseMediaGalleryEventCard;
    return this;
  }

  public CourseMediaGalleryEventCardDto courseMediaGalleryEventCard() {
    return courseMediaGalleryEventCard;
  }

  /**
   * Accepts a model-aware listener and adapts it to a plain View.OnClickListener by wrapping it,
   * so the stored field has one type. Passing null clears the field instead of wrapping null.
   */
  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ cardOnClickListener(
      OnModelClickListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder> cardOnClickListener) {
    onMutation();
    if (cardOnClickListener == null) {
      this.cardOnClickListener = null;
    } else {
      this.cardOnClickListener = new WrappedEpoxyModelClickListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder>(cardOnClickListener);
    }
    return this;
  }

  /**
   * Stores the view listener as given, replacing any listener set through the model-aware
   * overload.
   */
  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ cardOnClickListener(
      View.OnClickListener cardOnClickListener) {
    onMutation();
    this.cardOnClickListener = cardOnClickListener;
    return this;
  }

  public View.OnClickListener cardOnClickListener() {
    return cardOnClickListener;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ buttonOnClickListener(
      OnModelClickListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder> buttonOnClickListener) {
    onMutation();
    if (buttonOnClickListener == null) {
      this.buttonOnClickListener = null;
    } else {
      this.buttonOnClickListener = new WrappedEpoxyModelClickListener<CourseMediaGalleryEventExpandedEpoxyModel_, CourseMediaGalleryEventExpandedEpoxyModel.Holder>(buttonOnClickListener);
    }
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ buttonOnClickListener(
      View.OnClickListener buttonOnClickListener) {
    onMutation();
    this.buttonOnClickListener = buttonOnClickListener;
    return this;
  }

  public View.OnClickListener buttonOnClickListener() {
    return buttonOnClickListener;
  }

  /**
   * Each id overload delegates to the base model and returns this subtype, so calls can keep
   * chaining on this class.
   */
  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CourseMediaGalleryEventExpandedEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new CourseMediaGalleryEventExpandedEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_course_media_gallery_event_expanded;
  }

  @Override
  public CourseMediaGalleryEventExpandedEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.courseMediaGalleryEventCard = null;
    this.cardOnClickListener = null;
    this.buttonOnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only as set or unset: two models with the same card and different non-null
   * card listeners are equal, so replacing a lambda on each rebuild does not force a rebind. Only
   * the card is compared with equals().
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CourseMediaGalleryEventExpandedEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CourseMediaGalleryEventExpandedEpoxyModel_ that = (CourseMediaGalleryEventExpandedEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (courseMediaGalleryEventCard != null ? !courseMediaGalleryEventCard.equals(that.courseMediaGalleryEventCard) : that.courseMediaGalleryEventCard != null) return false;
    if ((cardOnClickListener == null) != (that.cardOnClickListener == null)) return false;
    if ((buttonOnClickListener == null) != (that.buttonOnClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals(): each listener adds 1 or 0, and the card adds its own hash. For example, a
    // set card listener and an unset button listener differ in their last two terms by 31 times 1
    // plus 0, rather than by the listeners' identity hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (courseMediaGalleryEventCard != null ? courseMediaGalleryEventCard.hashCode() : 0);
    result = 31 * result + (cardOnClickListener != null ? 1 : 0);
    result = 31 * result + (buttonOnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the card and both click listeners, then the base model's text; the four callback
    // fields are left out.
    StringBuilder builder = new StringBuilder();
    builder.append("CourseMediaGalleryEventExpandedEpoxyModel_{");
    builder.append("courseMediaGalleryEventCard=");
    builder.append(courseMediaGalleryEventCard);
    builder.append(", cardOnClickListener=");
    builder.append(cardOnClickListener);
    builder.append(", buttonOnClickListener=");
    builder.append(buttonOnClickListener);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
}
