/*
 * Holds typed references to the onboarding add-kid row: a ConstraintLayout root with a
 * MaterialButton, a chevron image and a text view. Both inflate overloads inflate the row and hand
 * it to bind. bind finds each child by id and throws, naming the first missing one, so the
 * constructor only receives views that were found. The root is kept as rootView for getRoot and
 * again as teamOnboardAddKidRoot.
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

public final class EpoxyModelTeamOnboardAddKidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton teamOnboardAddKidButton;

  @NonNull
  public final ImageView teamOnboardAddKidChevron;

  @NonNull
  public final ConstraintLayout teamOnboardAddKidRoot;

  @NonNull
  public final TextView teamOnboardAddKidTextView;

  private EpoxyModelTeamOnboardAddKidBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton teamOnboardAddKidButton,
      @NonNull ImageView teamOnboardAddKidChevron,
      @NonNull ConstraintLayout teamOnboardAddKidRoot,
      @NonNull TextView teamOnboardAddKidTextView) {
    this.rootView = rootView;
    this.teamOnboardAddKidButton = teamOnboardAddKidButton;
    this.teamOnboardAddKidChevron = teamOnboardAddKidChevron;
    this.teamOnboardAddKidRoot = teamOnboardAddKidRoot;
    this.teamOnboardAddKidTextView = teamOnboardAddKidTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTeamOnboardAddKidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTeamOnboardAddKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching. parent only contributes layout params, and addView
    // attaches afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_team_onboard_add_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTeamOnboardAddKidBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    // Lookups go button, chevron, text view. id is set before each search, so the first null
    // leaves it on the missing view.
    missingId: {
      id = R.id.team_onboard_add_kid_button;
      MaterialButton teamOnboardAddKidButton = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardAddKidButton == null) {
        break missingId;
      }

      id = R.id.team_onboard_add_kid_chevron;
      ImageView teamOnboardAddKidChevron = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardAddKidChevron == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after button and chevron were
      // found but before the text view is searched.
      ConstraintLayout teamOnboardAddKidRoot = (ConstraintLayout) rootView;

      id = R.id.team_onboard_add_kid_text_view;
      TextView teamOnboardAddKidTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardAddKidTextView == null) {
        break missingId;
      }

      return new EpoxyModelTeamOnboardAddKidBinding((ConstraintLayout) rootView,
          teamOnboardAddKidButton, teamOnboardAddKidChevron, teamOnboardAddKidRoot,
          teamOnboardAddKidTextView);
    }
    // This is reached only via break. For example, if button and chevron exist but the text view
    // does not, id is the text view id and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
