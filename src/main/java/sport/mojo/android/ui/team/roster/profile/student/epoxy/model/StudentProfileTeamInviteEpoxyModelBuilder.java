/*
 * Declares the chainable setters for the team invite model, each returning this builder type so
 * calls chain, as in id(5).liteKid(kid).onClickListener(listener). Listener setters are typed with
 * the concrete model and its Holder, so a listener receives the exact model that was bound or
 * clicked.
 */
package sport.mojo.android.ui.team.roster.profile.student.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LiteKidDto;

public interface StudentProfileTeamInviteEpoxyModelBuilder {
  StudentProfileTeamInviteEpoxyModelBuilder id(long id);

  StudentProfileTeamInviteEpoxyModelBuilder id(long id1, long id2);

  StudentProfileTeamInviteEpoxyModelBuilder id(CharSequence key);

  /**
   * Takes one key plus any number of further keys, which together form the id.
   */
  StudentProfileTeamInviteEpoxyModelBuilder id(CharSequence key1, CharSequence... key2s);

  StudentProfileTeamInviteEpoxyModelBuilder id(CharSequence key, long id);

  StudentProfileTeamInviteEpoxyModelBuilder id(Number... ids);

  StudentProfileTeamInviteEpoxyModelBuilder layout(int layoutRes);

  /**
   * Sets the LiteKidDto held by the invite model.
   */
  StudentProfileTeamInviteEpoxyModelBuilder liteKid(LiteKidDto liteKid);

  /**
   * The bound listener gets the model, its Holder and the adapter position after each bind.
   */
  StudentProfileTeamInviteEpoxyModelBuilder onBind(
      OnModelBoundListener<StudentProfileTeamInviteEpoxyModel_, StudentProfileTeamInviteEpoxyModel.Holder> listener);

  StudentProfileTeamInviteEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StudentProfileTeamInviteEpoxyModel_, StudentProfileTeamInviteEpoxyModel.Holder> listener);

  StudentProfileTeamInviteEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StudentProfileTeamInviteEpoxyModel_, StudentProfileTeamInviteEpoxyModel.Holder> listener);

  StudentProfileTeamInviteEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StudentProfileTeamInviteEpoxyModel_, StudentProfileTeamInviteEpoxyModel.Holder> listener);

  /**
   * Two click overloads: this one receives the model with its click context, and the plain
   * View.OnClickListener form below receives only the clicked view.
   */
  StudentProfileTeamInviteEpoxyModelBuilder onClickListener(
      OnModelClickListener<StudentProfileTeamInviteEpoxyModel_, StudentProfileTeamInviteEpoxyModel.Holder> listener);

  StudentProfileTeamInviteEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  StudentProfileTeamInviteEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
