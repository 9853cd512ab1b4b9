package sport.mojo.android.ui.epoxy.invite.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent setters for a team invite card. Each returns the builder so calls can be chained.
 */
public interface TeamInviteCardEpoxyModelBuilder {
  /**
   * @param id model id
   */
  TeamInviteCardEpoxyModelBuilder id(long id);

  /**
   * @param id1 first part of the model id
   * @param id2 second part of the model id
   */
  TeamInviteCardEpoxyModelBuilder id(long id1, long id2);

  /**
   * @param key Key used to generate an model id. For best performance, use a string literal that
   * has already been interned.
   */
  TeamInviteCardEpoxyModelBuilder id(CharSequence key);

  /**
   * @param key Key used to generate an model id. For best performance, use a string literal that
   * has already been interned.
   * @param otherKeys Further keys combined with key to generate the model's id.
   */
  TeamInviteCardEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param key Key used to generate an model id. For best performance, use a string literal that
   * has already been interned.
   * @param id Unique identifier that will be combined with key to generate the model's id.
   */
  TeamInviteCardEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * @param ids model ids
   */
  TeamInviteCardEpoxyModelBuilder id(Number... ids);

  /**
   * @param layoutRes Model layout resource.
   */
  TeamInviteCardEpoxyModelBuilder layout(int layoutRes);

  /**
   * Takes a string resource id, not text. reset() sets both ids to 0.
   */
  TeamInviteCardEpoxyModelBuilder titleStringResourceId(int titleStringResourceId);

  TeamInviteCardEpoxyModelBuilder messageStringResourceId(int messageStringResourceId);

  /**
   * Wraps a model-aware listener. Passing null clears the click listener, whichever overload set
   * it.
   */
  TeamInviteCardEpoxyModelBuilder onClickListener(
      OnModelClickListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> onClickListener);

  TeamInviteCardEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

  TeamInviteCardEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * For bind, unbind and visibility listeners, model equality only checks whether one is set.
   * Replacing one non-null listener with another does not count as a change.
   */
  TeamInviteCardEpoxyModelBuilder onBind(
      OnModelBoundListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> boundListener);

  TeamInviteCardEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> unboundListener);

  TeamInviteCardEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> visibilityStateChangedListener);

  TeamInviteCardEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TeamInviteCardEpoxyModel_, TeamInviteCardEpoxyModel.Holder> visibilityChangedListener);
}
