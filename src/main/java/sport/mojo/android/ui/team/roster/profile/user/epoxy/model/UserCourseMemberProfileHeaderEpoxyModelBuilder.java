/*
 * Declares the chainable setters used to configure the member profile header model inside an
 * EpoxyController. The setters cover the model id, the layout, the lifecycle listeners, the member
 * data, the edit, chat, email and phone click handlers, and the grid span size.
 * UserCourseMemberProfileHeaderEpoxyModel_ implements every method and returns itself, so calls
 * can be chained. Each click handler has two overloads: one takes an OnModelClickListener, which
 * also receives the model, holder and position; the other takes a plain View.OnClickListener.
 */
package sport.mojo.android.ui.team.roster.profile.user.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.UserCourseMemberDto;

public interface UserCourseMemberProfileHeaderEpoxyModelBuilder {
  /**
   * The id overloads are different ways to supply the stable id that Epoxy uses to match this
   * model across controller rebuilds, so the value should stay the same for the same member.
   */
  UserCourseMemberProfileHeaderEpoxyModelBuilder id(long id);

  UserCourseMemberProfileHeaderEpoxyModelBuilder id(long id1, long id2);

  UserCourseMemberProfileHeaderEpoxyModelBuilder id(CharSequence id);

  UserCourseMemberProfileHeaderEpoxyModelBuilder id(CharSequence key, long id);

  UserCourseMemberProfileHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... ids);

  UserCourseMemberProfileHeaderEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the layout that the implementation would otherwise take from getDefaultLayout.
   */
  UserCourseMemberProfileHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener runs after each bind, and the implementation calls it with the concrete model and
   * its holder.
   */
  UserCourseMemberProfileHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> onModelBoundListener);

  UserCourseMemberProfileHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> onModelUnboundListener);

  UserCourseMemberProfileHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  UserCourseMemberProfileHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * The member shown in the header; the implementation compares it with equals, so a changed
   * member makes the model differ and triggers a rebind.
   */
  UserCourseMemberProfileHeaderEpoxyModelBuilder userCourseMember(UserCourseMemberDto userCourseMember);

  /**
   * The implementation stores this form wrapped in a WrappedEpoxyModelClickListener, and a null
   * argument clears the handler.
   */
  UserCourseMemberProfileHeaderEpoxyModelBuilder editOnClickListener(
      OnModelClickListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> editOnClickListener);

  UserCourseMemberProfileHeaderEpoxyModelBuilder editOnClickListener(View.OnClickListener editOnClickListener);

  UserCourseMemberProfileHeaderEpoxyModelBuilder chatOnClickListener(
      OnModelClickListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> chatOnClickListener);

  UserCourseMemberProfileHeaderEpoxyModelBuilder chatOnClickListener(View.OnClickListener chatOnClickListener);

  UserCourseMemberProfileHeaderEpoxyModelBuilder emailOnClickListener(
      OnModelClickListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> emailOnClickListener);

  UserCourseMemberProfileHeaderEpoxyModelBuilder emailOnClickListener(View.OnClickListener emailOnClickListener);

  UserCourseMemberProfileHeaderEpoxyModelBuilder phoneOnClickListener(
      OnModelClickListener<UserCourseMemberProfileHeaderEpoxyModel_, UserCourseMemberProfileHeaderEpoxyModel.Holder> phoneOnClickListener);

  UserCourseMemberProfileHeaderEpoxyModelBuilder phoneOnClickListener(View.OnClickListener phoneOnClickListener);

  /**
   * Lets a grid layout give this model a custom span count instead of the default.
   */
  UserCourseMemberProfileHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
