/*
 * Wraps the inflated team-join welcome layout and holds typed references to its button, scroll
 * view and image views, so callers avoid repeated lookups. Callers get an instance either from an
 * inflate overload, which inflates the layout and hands the root to bind, or by calling bind on a
 * root they already have. bind resolves all seven child views before the private constructor runs,
 * so an instance exists only when every view was found; otherwise it throws. The fields are final
 * and are set once in the constructor.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentTeamJoinWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton teamJoinWelcomeBottomButton;

  @NonNull
  public final ImageView teamJoinWelcomeBottomGradientImageView;

  @NonNull
  public final ImageView teamJoinWelcomeBottomSolidView;

  @NonNull
  public final ImageView teamJoinWelcomeHeaderImageView;

  @NonNull
  public final NestedScrollView teamJoinWelcomeScrollView;

  @NonNull
  public final ImageView teamJoinWelcomeTopGradientImageView;

  @NonNull
  public final ImageView teamJoinWelcomeTopSolidView;

  private FragmentTeamJoinWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton teamJoinWelcomeBottomButton,
      @NonNull ImageView teamJoinWelcomeBottomGradientImageView,
      @NonNull ImageView teamJoinWelcomeBottomSolidView,
      @NonNull ImageView teamJoinWelcomeHeaderImageView,
      @NonNull NestedScrollView teamJoinWelcomeScrollView,
      @NonNull ImageView teamJoinWelcomeTopGradientImageView,
      @NonNull ImageView teamJoinWelcomeTopSolidView) {
    this.rootView = rootView;
    this.teamJoinWelcomeBottomButton = teamJoinWelcomeBottomButton;
    this.teamJoinWelcomeBottomGradientImageView = teamJoinWelcomeBottomGradientImageView;
    this.teamJoinWelcomeBottomSolidView = teamJoinWelcomeBottomSolidView;
    this.teamJoinWelcomeHeaderImageView = teamJoinWelcomeHeaderImageView;
    this.teamJoinWelcomeScrollView = teamJoinWelcomeScrollView;
    this.teamJoinWelcomeTopGradientImageView = teamJoinWelcomeTopGradientImageView;
    this.teamJoinWelcomeTopSolidView = teamJoinWelcomeTopSolidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind was given, typed as its ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTeamJoinWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamJoinWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_team_join_welcome, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamJoinWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.team_join_welcome_bottom_button;
      // Each lookup searches the views below rootView; the checks run in a fixed order and stop at
      // the first null.
      MaterialButton teamJoinWelcomeBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinWelcomeBottomButton == null) {
        break missingId;
      }

      id = R.id.team_join_welcome_bottom_gradient_image_view;
      ImageView teamJoinWelcomeBottomGradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinWelcomeBottomGradientImageView == null) {
        break missingId;
      }

      id = R.id.team_join_welcome_bottom_solid_view;
      ImageView teamJoinWelcomeBottomSolidView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinWelcomeBottomSolidView == null) {
        break missingId;
      }

      id = R.id.team_join_welcome_header_image_view;
      ImageView teamJoinWelcomeHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinWelcomeHeaderImageView == null) {
        break missingId;
      }

      id = R.id.team_join_welcome_scroll_view;
      NestedScrollView teamJoinWelcomeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinWelcomeScrollView == null) {
        break missingId;
      }

      id = R.id.team_join_welcome_top_gradient_image_view;
      ImageView teamJoinWelcomeTopGradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinWelcomeTopGradientImageView == null) {
        break missingId;
      }

      id = R.id.team_join_welcome_top_solid_view;
      ImageView teamJoinWelcomeTopSolidView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinWelcomeTopSolidView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other view type that
      // still contains all seven ids throws ClassCastException.
      return new FragmentTeamJoinWelcomeBinding((ConstraintLayout) rootView,
          teamJoinWelcomeBottomButton, teamJoinWelcomeBottomGradientImageView,
          teamJoinWelcomeBottomSolidView, teamJoinWelcomeHeaderImageView, teamJoinWelcomeScrollView,
          teamJoinWelcomeTopGradientImageView, teamJoinWelcomeTopSolidView);
    }
    // id still holds the last id tried. For example, if the header image view is missing, the
    // first three lookups succeed, id is team_join_welcome_header_image_view, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
