/*
 * Holds typed references to the instructor member row of the team details screen: a
 * ConstraintLayout root with an avatar, a name text and a role text. Both inflate overloads
 * inflate the row layout and hand the view to bind. bind finds each child by id and throws if any
 * is absent, so the constructor is only reached with every view found. The root is stored twice,
 * as rootView behind getRoot and as the public teamDetailsInstructorMemberRoot.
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

public final class EpoxyModelTeamDetailsInstructorMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView teamDetailsInstructorMemberAvatarView;

  @NonNull
  public final TextView teamDetailsInstructorMemberNameTextView;

  @NonNull
  public final TextView teamDetailsInstructorMemberRoleTextView;

  @NonNull
  public final ConstraintLayout teamDetailsInstructorMemberRoot;

  private EpoxyModelTeamDetailsInstructorMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView teamDetailsInstructorMemberAvatarView,
      @NonNull TextView teamDetailsInstructorMemberNameTextView,
      @NonNull TextView teamDetailsInstructorMemberRoleTextView,
      @NonNull ConstraintLayout teamDetailsInstructorMemberRoot) {
    this.rootView = rootView;
    this.teamDetailsInstructorMemberAvatarView = teamDetailsInstructorMemberAvatarView;
    this.teamDetailsInstructorMemberNameTextView = teamDetailsInstructorMemberNameTextView;
    this.teamDetailsInstructorMemberRoleTextView = teamDetailsInstructorMemberRoleTextView;
    this.teamDetailsInstructorMemberRoot = teamDetailsInstructorMemberRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTeamDetailsInstructorMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTeamDetailsInstructorMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when attachToParent is true, so parent only
    // informs layout params and addView does the attach. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_team_details_instructor_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTeamDetailsInstructorMemberBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    // Lookups run avatar, name, role and stop at the first view that is absent. Each step assigns
    // id before searching, so the break leaves id on exactly that view.
    missingId: {
      id = R.id.team_details_instructor_member_avatar_view;
      AvatarView teamDetailsInstructorMemberAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsInstructorMemberAvatarView == null) {
        break missingId;
      }

      id = R.id.team_details_instructor_member_name_text_view;
      TextView teamDetailsInstructorMemberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsInstructorMemberNameTextView == null) {
        break missingId;
      }

      id = R.id.team_details_instructor_member_role_text_view;
      TextView teamDetailsInstructorMemberRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsInstructorMemberRoleTextView == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout teamDetailsInstructorMemberRoot = (ConstraintLayout) rootView;

      return new EpoxyModelTeamDetailsInstructorMemberBinding((ConstraintLayout) rootView,
          teamDetailsInstructorMemberAvatarView, teamDetailsInstructorMemberNameTextView,
          teamDetailsInstructorMemberRoleTextView, teamDetailsInstructorMemberRoot);
    }
    // This is reached only through a break. For example, if the avatar is found but the name text
    // is missing, id stays the name id and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
