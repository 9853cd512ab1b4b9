/*
 * Binds the team details add kid layout: a ConstraintLayout root with a button, a chevron image
 * and a text. The inflate overloads inflate the layout resource and send the root to bind. bind
 * resolves the three children by id and reuses the root as teamDetailsAddKidRoot. It throws naming
 * the first missing id rather than return a partial binding.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelTeamDetailsAddKidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton teamDetailsAddKidButton;

  @NonNull
  public final ImageView teamDetailsAddKidChevron;

  /**
   * This is the same object as rootView; bind assigns the cast root here, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout teamDetailsAddKidRoot;

  @NonNull
  public final TextView teamDetailsAddKidTextView;

  private EpoxyModelTeamDetailsAddKidBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton teamDetailsAddKidButton,
      @NonNull ImageView teamDetailsAddKidChevron,
      @NonNull ConstraintLayout teamDetailsAddKidRoot,
      @NonNull TextView teamDetailsAddKidTextView) {
    this.rootView = rootView;
    this.teamDetailsAddKidButton = teamDetailsAddKidButton;
    this.teamDetailsAddKidChevron = teamDetailsAddKidChevron;
    this.teamDetailsAddKidRoot = teamDetailsAddKidRoot;
    this.teamDetailsAddKidTextView = teamDetailsAddKidTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTeamDetailsAddKidBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and skips attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTeamDetailsAddKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in this call so the inflater returns the root itself. Attaching, when
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_team_details_add_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTeamDetailsAddKidBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, chevron, text. id is updated before each one, so a break leaves the
    // missing id in it.
    missingId: {
      id = R.id.team_details_add_kid_button;
      MaterialButton teamDetailsAddKidButton = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsAddKidButton == null) {
        break missingId;
      }

      id = R.id.team_details_add_kid_chevron;
      ImageView teamDetailsAddKidChevron = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsAddKidChevron == null) {
        break missingId;
      }

      // No lookup happens here and id is unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout teamDetailsAddKidRoot = (ConstraintLayout) rootView;

      id = R.id.team_details_add_kid_text_view;
      TextView teamDetailsAddKidTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsAddKidTextView == null) {
        break missingId;
      }

      return new EpoxyModelTeamDetailsAddKidBinding((ConstraintLayout) rootView,
          teamDetailsAddKidButton, teamDetailsAddKidChevron, teamDetailsAddKidRoot,
          teamDetailsAddKidTextView);
    }
    // Only reached by a break. For instance, if the chevron is absent, id equals
    // R.id.team_details_add_kid_chevron and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
