package sport.mojo.android.ui.more.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A generated interface to allow building models of type {@link MoreDeleteAccountEpoxyModel_}.
 */
public interface MoreDeleteAccountEpoxyModelBuilder {
  /**
   * Set a hook that will be called after this model is bound to change properties of the view.
   *
   */
  MoreDeleteAccountEpoxyModelBuilder onBind(
      OnModelBoundListener<MoreDeleteAccountEpoxyModel_, MoreDeleteAccountEpoxyModel.Holder> listener);

  /**
   * Set a hook that will be called after this model is unbound to undo customizations made in
   * {@link #onBind(OnModelBoundListener)}.
   *
   */
  MoreDeleteAccountEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MoreDeleteAccountEpoxyModel_, MoreDeleteAccountEpoxyModel.Holder> listener);

  /**
   * Set a hook that will be called when the model's visibility state changes.
   *
   */
  MoreDeleteAccountEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoreDeleteAccountEpoxyModel_, MoreDeleteAccountEpoxyModel.Holder> listener);

  /**
   * Set a hook that will be called when a model's visibility changes. It's an alternative to
   * {@link #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)} that only propagates
   * visibility changes, without the state.
   *
   */
  MoreDeleteAccountEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MoreDeleteAccountEpoxyModel_, MoreDeleteAccountEpoxyModel.Holder> listener);

  /**
   * Set a callback that supplies the span size for this model when needed.
   *
   * @param spanSizeCallback {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback}
   */
  MoreDeleteAccountEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The id tells models apart across rebuilds. Give each instance a distinct id.
   */
  MoreDeleteAccountEpoxyModelBuilder id(long id);

  /**
   * Two longs are combined into a single id.
   */
  MoreDeleteAccountEpoxyModelBuilder id(long id1, long id2);

  /**
   * The id is derived from a string key.
   */
  MoreDeleteAccountEpoxyModelBuilder id(CharSequence key);

  /**
   * Combines a string key with a number, for example a key and a row index.
   */
  MoreDeleteAccountEpoxyModelBuilder id(CharSequence key1, long id);

  /**
   * All the keys together form one id. Keep their order the same between builds.
   */
  MoreDeleteAccountEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Every number given counts toward the id.
   */
  MoreDeleteAccountEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource. The view it inflates must still fit
   * MoreDeleteAccountEpoxyModel.Holder.
   */
  MoreDeleteAccountEpoxyModelBuilder layout(int layoutRes);

  /**
   * A plain view listener, called with the clicked view only.
   */
  MoreDeleteAccountEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * Use this overload when the click handler needs the model and the bound holder.
   */
  MoreDeleteAccountEpoxyModelBuilder onClickListener(
      OnModelClickListener<MoreDeleteAccountEpoxyModel_, MoreDeleteAccountEpoxyModel.Holder> listener);
}
