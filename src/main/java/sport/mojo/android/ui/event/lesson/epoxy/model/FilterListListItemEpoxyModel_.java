/*
 * Describes one filter-list row for an Epoxy list and lets a controller set it up by chaining
 * calls. Each setter calls onMutation() before it writes a field, and each returns the same
 * instance so calls can be chained. Epoxy binds the row and checks it around the bind using equals
 * and hashCode, which cover the text, the flags and whether each listener is present. After the
 * model is added to a controller, its state must stay fixed until binding ends, or the checks
 * before and after binding will fail.
 */
package sport.mojo.android.ui.event.lesson.epoxy.model;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import sport.mojo.android.R;

/**
 * Keeps the optional lifecycle and visibility callbacks for the row; the row's content fields and
 * click listeners are held in the parent class.
 */
public class FilterListListItemEpoxyModel_ extends FilterListListItemEpoxyModel
    implements GeneratedModel<FilterListListItemEpoxyModel.Holder>, FilterListListItemEpoxyModelBuilder {
  /**
   * Each of these four listeners is null unless its setter was called, and each is checked for
   * null before use, so an unset listener is simply skipped.
   */
  private OnModelBoundListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> onModelBoundListener;
  private OnModelUnboundListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, and only then is debug validation attached, so
    // that the validation sees the state as it was when the model was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FilterListListItemEpoxyModel.Holder object, final int position) {
    // Runs before binding and fails with this message if any field that feeds hashCode changed
    // after addTo, such as a name set on a model already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilterListListItemEpoxyModel.Holder object, int position) {
    // The bound listener runs after the base class has bound the holder, so it sees the finished
    // row.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // The state is checked again after the listener runs, so a listener that changes this model
    // during binding triggers this error.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterListListItemEpoxyModel_ onBind(
      OnModelBoundListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> listener) {
    // Setting a listener counts as a change: it alters hashCode, because a null and a non-null
    // listener hash differently.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(FilterListListItemEpoxyModel.Holder object) {
    // The base class unbinds first, so the unbound listener gets a holder that has already been
    // released by the base class.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public FilterListListItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FilterListListItemEpoxyModel.Holder object) {
    // The caller's listener is told of the new state before the base class handles it; the same
    // order is used for the percentage callback below.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FilterListListItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FilterListListItemEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FilterListListItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ name(String name) {
    // Unlike the other properties, name is written straight to the parent's field rather than
    // through a setter.
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public FilterListListItemEpoxyModel_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  @Override
  public FilterListListItemEpoxyModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public FilterListListItemEpoxyModel_ locked(boolean locked) {
    onMutation();
    super.setLocked(locked);
    return this;
  }

  public boolean locked() {
    return super.getLocked();
  }

  @Override
  public FilterListListItemEpoxyModel_ durationMismatched(boolean durationMismatched) {
    onMutation();
    super.setDurationMismatched(durationMismatched);
    return this;
  }

  public boolean durationMismatched() {
    return super.getDurationMismatched();
  }

  @Override
  public FilterListListItemEpoxyModel_ canBeStation(boolean canBeStation) {
    onMutation();
    super.setCanBeStation(canBeStation);
    return this;
  }

  public boolean canBeStation() {
    return super.getCanBeStation();
  }

  @Override
  public FilterListListItemEpoxyModel_ saved(boolean saved) {
    onMutation();
    super.setSaved(saved);
    return this;
  }

  public boolean saved() {
    return super.getSaved();
  }

  @Override
  public FilterListListItemEpoxyModel_ onClickListener(
      OnModelClickListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> listener) {
    onMutation();
    // A model-aware listener is wrapped into a View.OnClickListener and stored in the same field
    // as the plain-view overload, so whichever overload was called last wins; passing null clears
    // it.
    if (listener == null) {
        this.onClickListener = null;
    } else {
        this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    // A plain View listener is stored as is and gets no model or position; equals only checks
    // whether the listener is null, so switching from one listener to another does not change
    // equality.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public FilterListListItemEpoxyModel_ onStationClickListener(
      OnModelClickListener<FilterListListItemEpoxyModel_, FilterListListItemEpoxyModel.Holder> listener) {
    // Same rules as onClickListener: wrapped when not null, cleared on null, and sharing one field
    // with the overload below.
    onMutation();
    if (listener == null) {
        this.onStationClickListener = null;
    } else {
        this.onStationClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ onStationClickListener(
      View.OnClickListener onStationClickListener) {
    onMutation();
    this.onStationClickListener = onStationClickListener;
    return this;
  }

  public View.OnClickListener onStationClickListener() {
    return onStationClickListener;
  }

  @Override
  public FilterListListItemEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads hand the work to the base class and only
    // narrow the return type so that chaining keeps this class.
    super.id(id);
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ spanSizeOverride(SpanSizeOverrideCallback l) {
    super.spanSizeOverride(l);
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterListListItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public FilterListListItemEpoxyModel_ reset() {
    // Sets every field back to its initial default (null for references, false for flags), and
    // only then calls the base reset, so the model can be reused as if newly built.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.name = null;
    super.setDescription(null);
    super.setImageUrl(null);
    super.setLocked(false);
    super.setDurationMismatched(false);
    super.setCanBeStation(false);
    super.setSaved(false);
    this.onClickListener = null;
    this.onStationClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterListListItemEpoxyModel_)) return false;
    // Base-class equality (such as id and layout) is checked first, so two rows with different ids
    // are unequal even if all fields below match.
    if (!super.equals(o)) return false;
    FilterListListItemEpoxyModel_ that = (FilterListListItemEpoxyModel_) o;
    // Listeners are compared only by whether they are null, because two lambdas with the same
    // behaviour are never equal, and comparing them directly would make every rebuilt row look
    // changed.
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
    // Strings are compared null-safely: two nulls match, while null and "" do not.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getLocked() != that.getLocked()) {
      return false;
    }
    if (getDurationMismatched() != that.getDurationMismatched()) {
      return false;
    }
    if (getCanBeStation() != that.getCanBeStation()) {
      return false;
    }
    if (getSaved() != that.getSaved()) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((onStationClickListener == null) != (that.onStationClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier chain in the same field order as equals. For example, flipping
    // locked from false to true adds 31^5 = 28629151 before int overflow wraps the sum, because
    // five more fields follow it. Listeners add only 1 or 0, so this hash matches equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getLocked() ? 1 : 0);
    result = 31 * result + (getDurationMismatched() ? 1 : 0);
    result = 31 * result + (getCanBeStation() ? 1 : 0);
    result = 31 * result + (getSaved() ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (onStationClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of this text. The click listeners are printed
    // using their own toString, and the base class's text is added at the end.
    return "FilterListListItemEpoxyModel_{" +
        "name=" + name +
        ", description=" + getDescription() +
        ", imageUrl=" + getImageUrl() +
        ", locked=" + getLocked() +
        ", durationMismatched=" + getDurationMismatched() +
        ", canBeStation=" + getCanBeStation() +
        ", saved=" + getSaved() +
        ", onClickListener=" + onClickListener +
        ", onStationClickListener=" + onStationClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() was never called on the model.
    return R.layout.epoxy_model_filter_list_list_item;
  }
}
