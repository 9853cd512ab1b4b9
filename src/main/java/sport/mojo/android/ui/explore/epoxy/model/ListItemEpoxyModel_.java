/*
 * Builder-style Epoxy model for one list row that shows a LitePostDto. Its setters record the
 * post, a click handler and optional bind, unbind and visibility callbacks; each setter calls
 * onMutation first and returns this so calls can be chained. Epoxy drives the model through addTo,
 * handlePreBind, bind, handlePostBind and unbind, firing the stored callbacks at those points and
 * checking between add and bind that the state has not changed. equals and hashCode decide whether
 * the row is redrawn when the controller diffs models: they compare the post by value but each
 * listener only by whether it is set.
 */
package sport.mojo.android.ui.explore.epoxy.model;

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
import sport.mojo.android.api.model.LitePostDto;

public class ListItemEpoxyModel_ extends ListItemEpoxyModel
    implements GeneratedModel<ListItemEpoxyModel.Holder>, ListItemEpoxyModelBuilder {
  /**
   * Optional callbacks fired from handlePostBind, unbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means none, and only whether each is set counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation snapshots the model's state once it is added, so handlePreBind and
    // handlePostBind can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListItemEpoxyModel.Holder object,
      final int position) {
    // Runs before the holder is bound and reports an error with this message if any setter changed
    // the model after addTo, because the state no longer matches the snapshot taken there.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ListItemEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that mutates the model is caught
      // as a change made during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ListItemEpoxyModel_ onBind(
      OnModelBoundListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before every field change so Epoxy can flag edits made after the model is
    // in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(ListItemEpoxyModel.Holder object) {
    // The base class's unbind runs first, then the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ListItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ListItemEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before the base implementation, the reverse of the order used in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ListItemEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ListItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ListItemEpoxyModel_ litePost(LitePostDto litePost) {
    onMutation();
    // The post takes part in equals and hashCode, so setting a different post makes the diff
    // rebind this row.
    this.litePost = litePost;
    return this;
  }

  public LitePostDto litePost() {
    return this.litePost;
  }

  @Override
  public ListItemEpoxyModel_ onClickListener(
      OnModelClickListener<ListItemEpoxyModel_, ListItemEpoxyModel.Holder> listener) {
    onMutation();
    // A null listener clears the click handler; otherwise the listener is wrapped so the callback
    // receives this model, its holder, the clicked view and its adapter position.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ListItemEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    // Sets the raw View listener and replaces any wrapped one set through the other overload.
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  /**
   * Each id, layout, span and visibility overload from here on delegates to the base and only
   * narrows the return type so calls can be chained.
   */
  @Override
  public ListItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ListItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty Holder; parent is not used.
    return new ListItemEpoxyModel.Holder();
  }

  @Override
  public ListItemEpoxyModel_ reset() {
    // Clears every field set through this class before the base reset, returning the model to an
    // unconfigured state for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.litePost = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ListItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListItemEpoxyModel_ that = (ListItemEpoxyModel_) o;
    // Listeners count only by null-ness, so replacing one non-null listener with another leaves
    // the models equal and the row is not rebound.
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
    // The post is compared by value, and two null posts are equal.
    if (this.litePost != null ? !this.litePost.equals(that.litePost) : that.litePost != null) {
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
    // Each flag adds 1 or 0, so the hash tracks only whether a listener is set, matching equals;
    // for example, with base hash h and only a bound listener, this step gives 31*h+1.
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + (litePost != null ? litePost.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the post and the click listener, then the base string; the four lifecycle listeners
    // are left out.
    return "ListItemEpoxyModel_{"
        + "litePost=" + litePost
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout(int) was not called.
    return R.layout.epoxy_model_list_item;
  }
}
