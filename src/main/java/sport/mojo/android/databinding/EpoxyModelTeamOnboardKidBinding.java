/*
 * Holds typed references to the onboarding kid row: a ConstraintLayout root with an avatar, a
 * MaterialCheckBox and a name text. Both inflate overloads inflate the row and pass it to bind.
 * bind looks up each child by id and throws, naming the first one absent, so a binding only exists
 * with all three found. The root is exposed through getRoot and as teamOnboardKidRoot.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

public final class EpoxyModelTeamOnboardKidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView teamOnboardKidAvatarView;

  @NonNull
  public final MaterialCheckBox teamOnboardKidCheckBox;

  @NonNull
  public final TextView teamOnboardKidNameTextView;

  @NonNull
  public final ConstraintLayout teamOnboardKidRoot;

  private EpoxyModelTeamOnboardKidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView teamOnboardKidAvatarView,
      @NonNull MaterialCheckBox teamOnboardKidCheckBox,
      @NonNull TextView teamOnboardKidNameTextView,
      @NonNull ConstraintLayout teamOnboardKidRoot) {
    this.rootView = rootView;
    this.teamOnboardKidAvatarView = teamOnboardKidAvatarView;
    this.teamOnboardKidCheckBox = teamOnboardKidCheckBox;
    this.teamOnboardKidNameTextView = teamOnboardKidNameTextView;
    this.teamOnboardKidRoot = teamOnboardKidRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTeamOnboardKidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTeamOnboardKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, then attached with addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_team_onboard_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTeamOnboardKidBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    // Lookups run avatar, check box, name. Each sets id first, so a break leaves id on the first
    // view not found.
    missingId: {
      id = R.id.team_onboard_kid_avatar_view;
      AvatarView teamOnboardKidAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidAvatarView == null) {
        break missingId;
      }

      id = R.id.team_onboard_kid_check_box;
      MaterialCheckBox teamOnboardKidCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidCheckBox == null) {
        break missingId;
      }

      id = R.id.team_onboard_kid_name_text_view;
      TextView teamOnboardKidNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidNameTextView == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A root that is not a
      // ConstraintLayout then throws ClassCastException.
      ConstraintLayout teamOnboardKidRoot = (ConstraintLayout) rootView;

      return new EpoxyModelTeamOnboardKidBinding((ConstraintLayout) rootView,
          teamOnboardKidAvatarView, teamOnboardKidCheckBox, teamOnboardKidNameTextView,
          teamOnboardKidRoot);
    }
    // This is only reached via break. For example, if the avatar is found but the check box is
    // not, id is the check box id and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
