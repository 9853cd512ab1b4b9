/*
 * Implements the footer row model on top of ChannelListFooterItemEpoxyModel, storing the header,
 * title, message, icon and icon color resource ids in the base class and holding the click handler
 * and four lifecycle callbacks. Each content setter calls onMutation before writing. addTo and the
 * pre- and post-bind hooks check that the model's state has not changed between being added and
 * being bound. equals and hashCode compare resource ids by value but compare callbacks and the
 * click handler only by whether they are set. reset returns every field to zero or null and then
 * hands off to the base class reset.
 */
package sport.mojo.android.ui.chat.channel.list.epoxy.model;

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

public class ChannelListFooterItemEpoxyModel_ extends ChannelListFooterItemEpoxyModel
    implements GeneratedModel<ChannelListFooterItemEpoxyModel.Holder>, ChannelListFooterItemEpoxyModelBuilder {
  /**
   * One optional callback per lifecycle event. Each is null until its setter is called and is then
   * invoked with this model and its holder.
   */
  private OnModelBoundListener<ChannelListFooterItemEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChannelListFooterItemEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChannelListFooterItemEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChannelListFooterItemEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model through the base class and then calls addWithDebugValidation, so the model can
   * be checked against its state at the time it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is filled. A model edited after addTo fails the check here, with a
   * message that names this stage.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs first and the check second, so a callback that changes the model
   * during binding is reported with the second message.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ onBind(
      OnModelBoundListener<ChannelListFooterItemEpoxyModel_, Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The base class unbind runs before the unbound callback, whereas the visibility handlers below
   * run their callback before the base class handler.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChannelListFooterItemEpoxyModel_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Passing null removes the callback, since each place that invokes it checks for null first.
   */
  @Override
  public ChannelListFooterItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChannelListFooterItemEpoxyModel_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChannelListFooterItemEpoxyModel_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Each content setter calls onMutation before storing the value in the base class and returns
   * this for chaining. The matching no-argument method reads the value back.
   */
  @Override
  public ChannelListFooterItemEpoxyModel_ headerStringResourceId(int headerStringResourceId) {
    onMutation();
    super.setHeaderStringResourceId(headerStringResourceId);
    return this;
  }

  public int headerStringResourceId() {
    return super.getHeaderStringResourceId();
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ titleStringResourceId(int titleStringResourceId) {
    onMutation();
    super.setTitleStringResourceId(titleStringResourceId);
    return this;
  }

  public int titleStringResourceId() {
    return super.getTitleStringResourceId();
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ messageStringResourceId(int messageStringResourceId) {
    onMutation();
    super.setMessageStringResourceId(messageStringResourceId);
    return this;
  }

  public int messageStringResourceId() {
    return super.getMessageStringResourceId();
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ iconDrawableResourceId(int iconDrawableResourceId) {
    onMutation();
    super.setIconDrawableResourceId(iconDrawableResourceId);
    return this;
  }

  public int iconDrawableResourceId() {
    return super.getIconDrawableResourceId();
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ iconColorResourceId(int iconColorResourceId) {
    onMutation();
    super.setIconColorResourceId(iconColorResourceId);
    return this;
  }

  public int iconColorResourceId() {
    return super.getIconColorResourceId();
  }

  /**
   * A null listener clears the handler. Otherwise it is wrapped in WrappedEpoxyModelClickListener
   * and stored as a View.OnClickListener in the same field the other overload writes.
   */
  @Override
  public ChannelListFooterItemEpoxyModel_ onClickListener(
      OnModelClickListener<ChannelListFooterItemEpoxyModel_, Holder> onClickListener) {
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns the stored handler, which is the wrapper object when the model-aware overload was
   * used, not the listener that was passed in.
   */
  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  /**
   * The id, layout, span and show/hide overrides only forward to the base class and narrow the
   * return type. Unlike the content setters, they do not call onMutation here.
   */
  @Override
  public ChannelListFooterItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChannelListFooterItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used; each call makes an empty Holder.
   */
  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Used as the row layout unless layout(int) sets another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_model_channel_list_footer_item;
  }

  /**
   * Listeners and the click handler become null and every resource id becomes 0 before the base
   * class reset runs, so the getters return 0 afterwards.
   */
  @Override
  public ChannelListFooterItemEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setHeaderStringResourceId(0);
    super.setTitleStringResourceId(0);
    super.setMessageStringResourceId(0);
    super.setIconDrawableResourceId(0);
    super.setIconColorResourceId(0);
    this.onClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Callbacks and the click handler are compared only by whether they are null. Two models with
   * different non-null click handlers but the same resource ids are therefore equal. For example,
   * rebuilding a row with a fresh lambda each time does not make it differ from the previous one.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChannelListFooterItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChannelListFooterItemEpoxyModel_ that = (ChannelListFooterItemEpoxyModel_) o;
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
    // Resource ids are compared by exact value.
    if (getHeaderStringResourceId() != that.getHeaderStringResourceId()) {
      return false;
    }
    if (getTitleStringResourceId() != that.getTitleStringResourceId()) {
      return false;
    }
    if (getMessageStringResourceId() != that.getMessageStringResourceId()) {
      return false;
    }
    if (getIconDrawableResourceId() != that.getIconDrawableResourceId()) {
      return false;
    }
    if (getIconColorResourceId() != that.getIconColorResourceId()) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each field is folded in as 31 times the running result plus its value, with
   * each callback and the click handler adding 1 if set and 0 if not. For example, a base hash of
   * 2 with the bound callback set gives 31*2+1 = 63 after the first step. Int overflow wraps,
   * which changes the number but keeps it consistent with equals.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + getHeaderStringResourceId();
    _result = 31 * _result + getTitleStringResourceId();
    _result = 31 * _result + getMessageStringResourceId();
    _result = 31 * _result + getIconDrawableResourceId();
    _result = 31 * _result + getIconColorResourceId();
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * Lists the five resource ids and the click handler, then appends the base class text. The four
   * callbacks are left out.
   */
  @Override
  public String toString() {
    return "ChannelListFooterItemEpoxyModel_{"
        + "headerStringResourceId=" + getHeaderStringResourceId()
        + ", titleStringResourceId=" + getTitleStringResourceId()
        + ", messageStringResourceId=" + getMessageStringResourceId()
        + ", iconDrawableResourceId=" + getIconDrawableResourceId()
        + ", iconColorResourceId=" + getIconColorResourceId()
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
