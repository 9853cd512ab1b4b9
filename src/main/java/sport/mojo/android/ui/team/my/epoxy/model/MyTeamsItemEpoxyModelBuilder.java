/*
 * Fluent setter contract for one team row in the My Teams list. It combines the shared identity,
 * layout and listener setters with data for each row: the course, whether it is active, background
 * image and color resources, an invite code and an unread message count. Every method returns the
 * builder, so a whole row can be described in one chained expression.
 */
package sport.mojo.android.ui.team.my.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.CourseDto;

public interface MyTeamsItemEpoxyModelBuilder {
  MyTeamsItemEpoxyModelBuilder id(long id);

  MyTeamsItemEpoxyModelBuilder id(long id1, long id2);

  MyTeamsItemEpoxyModelBuilder id(CharSequence key);

  MyTeamsItemEpoxyModelBuilder id(CharSequence key, long id);

  MyTeamsItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MyTeamsItemEpoxyModelBuilder id(Number... ids);

  MyTeamsItemEpoxyModelBuilder layout(int layoutRes);

  MyTeamsItemEpoxyModelBuilder onBind(
      OnModelBoundListener<MyTeamsItemEpoxyModel_, MyTeamsItemEpoxyModel.Holder> listener);

  MyTeamsItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<MyTeamsItemEpoxyModel_, MyTeamsItemEpoxyModel.Holder> listener);

  MyTeamsItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTeamsItemEpoxyModel_, MyTeamsItemEpoxyModel.Holder> listener);

  MyTeamsItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTeamsItemEpoxyModel_, MyTeamsItemEpoxyModel.Holder> listener);

  MyTeamsItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The course object and the other row values are set separately; nothing in this contract
   * derives one from another.
   */
  MyTeamsItemEpoxyModelBuilder course(CourseDto course);

  MyTeamsItemEpoxyModelBuilder activeCourse(boolean activeCourse);

  /**
   * Both background setters take resource ids, not images or color values.
   */
  MyTeamsItemEpoxyModelBuilder backgroundImageResourceId(
      int backgroundImageResourceId);

  MyTeamsItemEpoxyModelBuilder backgroundColorResourceId(int backgroundColorResourceId);

  MyTeamsItemEpoxyModelBuilder inviteCode(String inviteCode);

  MyTeamsItemEpoxyModelBuilder unreadMessageCount(int unreadMessageCount);

  /**
   * Each click listener comes in two forms: a plain View.OnClickListener, or an
   * OnModelClickListener that also receives the clicked row's model and Holder.
   */
  MyTeamsItemEpoxyModelBuilder teamOnClickListener(View.OnClickListener teamOnClickListener);

  MyTeamsItemEpoxyModelBuilder teamOnClickListener(
      OnModelClickListener<MyTeamsItemEpoxyModel_, MyTeamsItemEpoxyModel.Holder> teamOnClickListener);

  /**
   * The invite click listener is separate from the team click listener, so a tap on the invite
   * target and a tap on the team can lead to different actions.
   */
  MyTeamsItemEpoxyModelBuilder inviteOnClickListener(View.OnClickListener inviteOnClickListener);

  MyTeamsItemEpoxyModelBuilder inviteOnClickListener(
      OnModelClickListener<MyTeamsItemEpoxyModel_, MyTeamsItemEpoxyModel.Holder> inviteOnClickListener);
}
