/*
 * Declares the chainable setup calls for the roster row of an instructor member. They cover the
 * member data object, the current user's id, a click listener, lifecycle listeners, an id, a
 * layout and a span rule. Each call returns the builder, so a row can be set up in one expression.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LiteUserCourseMemberDto;

public interface RosterInstructorMemberEpoxyModelBuilder {
  RosterInstructorMemberEpoxyModelBuilder onBind(
      OnModelBoundListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> listener);

  RosterInstructorMemberEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> listener);

  RosterInstructorMemberEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> listener);

  RosterInstructorMemberEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> listener);

  /**
   * Supplies the LiteUserCourseMemberDto whose data the row presents.
   */
  RosterInstructorMemberEpoxyModelBuilder liteUserCourseMember(LiteUserCourseMemberDto liteUserCourseMember);

  /**
   * The current user's id is passed as a String, separately from the member object.
   */
  RosterInstructorMemberEpoxyModelBuilder currentUserId(String currentUserId);

  /**
   * The click listener comes in two forms: this one receives the typed model and its holder along
   * with the click.
   */
  RosterInstructorMemberEpoxyModelBuilder onClickListener(
      OnModelClickListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> listener);

  /**
   * This form takes a plain Android View.OnClickListener.
   */
  RosterInstructorMemberEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * Each id overload gives the row its identity for Epoxy's list diffing.
   */
  RosterInstructorMemberEpoxyModelBuilder id(long id);

  RosterInstructorMemberEpoxyModelBuilder id(long id1, long id2);

  RosterInstructorMemberEpoxyModelBuilder id(CharSequence key);

  RosterInstructorMemberEpoxyModelBuilder id(CharSequence key, long id);

  RosterInstructorMemberEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  RosterInstructorMemberEpoxyModelBuilder id(Number... ids);

  RosterInstructorMemberEpoxyModelBuilder layout(int layoutRes);

  RosterInstructorMemberEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
