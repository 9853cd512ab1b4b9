/*
 * Concrete list-item model for the team-media card: it adds fluent setters, four optional
 * lifecycle listeners, holder creation, a default layout and value equality to
 * TodayTeamMediaEpoxyModel. Every setter calls onMutation before writing a field, so the base
 * EpoxyModel can detect changes made after the model was added to a controller, and returns this
 * for chaining. At bind time the pre-bind and post-bind hooks run validation around the bind, and
 * the bound listener fires after binding. equals and hashCode decide whether two models count as
 * the same content.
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
import sport.mojo.android.api.model.TeamMediaComponentDto;

public class TodayTeamMediaEpoxyModel_ extends TodayTeamMediaEpoxyModel
    implements GeneratedModel<TodayTeamMediaEpoxyModel.Holder>, TodayTeamMediaEpoxyModelBuilder {
  /**
   * Lifecycle listeners are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each is null until set and becomes null again after reset.
   */
  private OnModelBoundListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller through the base addTo, then calls addWithDebugValidation,
    // whose recorded state the validate calls in the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TodayTeamMediaEpoxyModel.Holder object, final int position) {
    // Runs before the holder is bound. If the model changed after addTo, validation reports it
    // with this message, and the position identifies the item.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final TodayTeamMediaEpoxyModel.Holder object, int position) {
    // The bound listener receives this model, the holder and the adapter position; it is skipped
    // when unset.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the listener, so a change made during bind or by the bound listener
    // itself is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TodayTeamMediaEpoxyModel_ onBind(
      OnModelBoundListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TodayTeamMediaEpoxyModel.Holder holder) {
    // The base unbind runs first, so the listener is called only after the base model has finished
    // unbinding the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TodayTeamMediaEpoxyModel_ onUnbind(
      OnModelUnboundListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TodayTeamMediaEpoxyModel.Holder object) {
    // The order here is reversed: the listener is notified before the base handler receives the
    // new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TodayTeamMediaEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, TodayTeamMediaEpoxyModel.Holder object) {
    // The raw visibility measurements follow the same order: listener first, then the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TodayTeamMediaEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ teamMediaComponent(TeamMediaComponentDto teamMediaComponent) {
    // The media data is the only field compared by value in equals and hashCode, so setting it to
    // an unequal object marks the item as changed content.
    onMutation();
    this.teamMediaComponent = teamMediaComponent;
    return this;
  }

  public TeamMediaComponentDto teamMediaComponent() {
    return teamMediaComponent;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ buttonOnClickListener(
      OnModelClickListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener) {
    onMutation();
    // A null listener clears the button handler. A non-null one is wrapped in
    // WrappedEpoxyModelClickListener, so it fits the View.OnClickListener field and still receives
    // the model and holder on click.
    if (listener == null) {
      this.buttonOnClickListener = null;
    } else {
      this.buttonOnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ buttonOnClickListener(View.OnClickListener buttonOnClickListener) {
    onMutation();
    // This replaces any previous button handler, including one set through the wrapped overload,
    // because both overloads write the same field.
    this.buttonOnClickListener = buttonOnClickListener;
    return this;
  }

  public View.OnClickListener buttonOnClickListener() {
    return buttonOnClickListener;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ onClickListener(
      OnModelClickListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener) {
    onMutation();
    // The item's own click handler follows the same null-or-wrap rule as the button listener.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ id(long id) {
    // Each id, layout and span-size override passes its arguments to the base model and returns
    // this typed as TodayTeamMediaEpoxyModel_, so chained calls keep the full setter set.
    super.id(id);
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TodayTeamMediaEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Supplies a fresh Holder for each new view the list creates.
    return new TodayTeamMediaEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when no layout has been given through layout(int).
    return R.layout.epoxy_model_today_team_media;
  }

  @Override
  public TodayTeamMediaEpoxyModel_ reset() {
    // Clears the four listeners, the media data and both click handlers before the base reset,
    // returning the model to an unset state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.teamMediaComponent = null;
    this.buttonOnClickListener = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TodayTeamMediaEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TodayTeamMediaEpoxyModel_ that = (TodayTeamMediaEpoxyModel_) o;
    // Listeners count only as present or absent. Two models whose handlers are different non-null
    // objects still compare equal, so replacing one handler with another does not by itself make
    // the item differ.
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
    // Null-safe value comparison: two nulls are equal, one null is not, and otherwise
    // TeamMediaComponentDto.equals decides.
    if (teamMediaComponent != null ? !teamMediaComponent.equals(that.teamMediaComponent) : that.teamMediaComponent != null) {
      return false;
    }
    if ((buttonOnClickListener == null) != (that.buttonOnClickListener == null)) {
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
    // Mirrors equals: each listener contributes 1 if set and 0 if not. For example, with only the
    // bound listener set and a null media component, the first step gives 31 times
    // super.hashCode() plus 1, and each later step multiplies by 31 and adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (teamMediaComponent != null ? teamMediaComponent.hashCode() : 0);
    result = 31 * result + (buttonOnClickListener != null ? 1 : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the media data and the two click handlers, then the base string; the four lifecycle
    // listeners are left out.
    return "TodayTeamMediaEpoxyModel_{" +
        "teamMediaComponent=" + teamMediaComponent +
        ", buttonOnClickListener=" + buttonOnClickListener +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
