/*
 * Holds typed references to the team code row of team details: a ConstraintLayout root and one
 * text view for the code. The inflate overloads inflate the row and call bind. bind finds the
 * single child by id and throws, naming it, if absent. The root is exposed both through getRoot
 * and as teamDetailsTeamCodeRoot.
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

public final class EpoxyModelTeamDetailsTeamCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout teamDetailsTeamCodeRoot;

  @NonNull
  public final TextView teamDetailsTeamCodeTeamCodeTextView;

  private EpoxyModelTeamDetailsTeamCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout teamDetailsTeamCodeRoot,
      @NonNull TextView teamDetailsTeamCodeTeamCodeTextView) {
    this.rootView = rootView;
    this.teamDetailsTeamCodeRoot = teamDetailsTeamCodeRoot;
    this.teamDetailsTeamCodeTeamCodeTextView = teamDetailsTeamCodeTeamCodeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTeamDetailsTeamCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTeamDetailsTeamCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and attached afterwards with addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_team_details_team_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTeamDetailsTeamCodeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException even when the text view exists.
      ConstraintLayout teamDetailsTeamCodeRoot = (ConstraintLayout) rootView;

      id = R.id.team_details_team_code_team_code_text_view;
      TextView teamDetailsTeamCodeTeamCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsTeamCodeTeamCodeTextView == null) {
        break missingId;
      }

      return new EpoxyModelTeamDetailsTeamCodeBinding((ConstraintLayout) rootView,
          teamDetailsTeamCodeRoot, teamDetailsTeamCodeTeamCodeTextView);
    }
    // Only the text view lookup can break out, so the message always names the full resource name
    // of team_details_team_code_team_code_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
