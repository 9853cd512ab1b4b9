/*
 * Declares the chainable setters used to configure the action model before it is added to a list;
 * every method returns the builder, so calls can be strung together. The id overloads set the
 * model's identity from strings, numbers or mixes of both. The listener setters attach bind,
 * unbind, visibility and click callbacks. userCourseMemberCapability sets the one piece of row
 * data the model carries.
 */
package sport.mojo.android.ui.team.roster.profile.user.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.UserCourseMemberCapability;

public interface UserCourseMemberProfileActionEpoxyModelBuilder {
  UserCourseMemberProfileActionEpoxyModelBuilder id(CharSequence key);

  UserCourseMemberProfileActionEpoxyModelBuilder id(long id);

  UserCourseMemberProfileActionEpoxyModelBuilder id(long id1, long id2);

  UserCourseMemberProfileActionEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * A first key plus any number of further keys, which together form the id.
   */
  UserCourseMemberProfileActionEpoxyModelBuilder id(CharSequence key1,
      CharSequence... key2s);

  UserCourseMemberProfileActionEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the default layout resource for this model.
   */
  UserCourseMemberProfileActionEpoxyModelBuilder layout(int layoutRes);

  UserCourseMemberProfileActionEpoxyModelBuilder onBind(
      OnModelBoundListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelBoundListener);

  UserCourseMemberProfileActionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelUnboundListener);

  UserCourseMemberProfileActionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  UserCourseMemberProfileActionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onModelVisibilityChangedListener);

  UserCourseMemberProfileActionEpoxyModelBuilder userCourseMemberCapability(
      UserCourseMemberCapability userCourseMemberCapability);

  /**
   * There are two click setters. This one takes a model-aware listener that receives the model and
   * its holder. The next one takes a plain view listener.
   */
  UserCourseMemberProfileActionEpoxyModelBuilder onClickListener(
      OnModelClickListener<UserCourseMemberProfileActionEpoxyModel_, UserCourseMemberProfileActionEpoxyModel.Holder> onClickListener);

  UserCourseMemberProfileActionEpoxyModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  /**
   * Lets the model override how many grid spans it occupies.
   */
  UserCourseMemberProfileActionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
