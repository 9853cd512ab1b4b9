/*
 * Holds typed references to the kid member row of team details: a ConstraintLayout root with an
 * avatar, a name text and a sub text. Both inflate overloads inflate the row and pass the view to
 * bind. bind looks each child up by id and throws, naming the first one absent, so a binding only
 * exists when all three were found. The root is exposed both through getRoot and as
 * teamDetailsKidMemberRoot.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

public final class EpoxyModelTeamDetailsKidMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView teamDetailsKidMemberAvatarView;

  @NonNull
  public final TextView teamDetailsKidMemberNameTextView;

  @NonNull
  public final ConstraintLayout teamDetailsKidMemberRoot;

  @NonNull
  public final TextView teamDetailsKidMemberSubTextView;

  private EpoxyModelTeamDetailsKidMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView teamDetailsKidMemberAvatarView,
      @NonNull TextView teamDetailsKidMemberNameTextView,
      @NonNull ConstraintLayout teamDetailsKidMemberRoot,
      @NonNull TextView teamDetailsKidMemberSubTextView) {
    this.rootView = rootView;
    this.teamDetailsKidMemberAvatarView = teamDetailsKidMemberAvatarView;
    this.teamDetailsKidMemberNameTextView = teamDetailsKidMemberNameTextView;
    this.teamDetailsKidMemberRoot = teamDetailsKidMemberRoot;
    this.teamDetailsKidMemberSubTextView = teamDetailsKidMemberSubTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTeamDetailsKidMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTeamDetailsKidMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and attached afterwards with addView, so attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.epoxy_model_team_details_kid_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTeamDetailsKidMemberBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    // Lookups go avatar, name, sub text. The first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.team_details_kid_member_avatar_view;
      AvatarView teamDetailsKidMemberAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsKidMemberAvatarView == null) {
        break missingId;
      }

      id = R.id.team_details_kid_member_name_text_view;
      TextView teamDetailsKidMemberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsKidMemberNameTextView == null) {
        break missingId;
      }

      // The cast comes after avatar and name are found. A root that is not a ConstraintLayout
      // throws ClassCastException before the sub text is searched.
      ConstraintLayout teamDetailsKidMemberRoot = (ConstraintLayout) rootView;

      id = R.id.team_details_kid_member_sub_text_view;
      TextView teamDetailsKidMemberSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsKidMemberSubTextView == null) {
        break missingId;
      }

      return new EpoxyModelTeamDetailsKidMemberBinding((ConstraintLayout) rootView,
          teamDetailsKidMemberAvatarView, teamDetailsKidMemberNameTextView, teamDetailsKidMemberRoot,
          teamDetailsKidMemberSubTextView);
    }
    // This is only reached by a break. For example, avatar and name found but sub text missing
    // leaves id as the sub text id, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
