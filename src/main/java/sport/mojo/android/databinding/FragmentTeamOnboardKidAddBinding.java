/*
 * Wraps the inflated kid-add onboarding layout and holds typed references to its two TextField
 * name inputs, its title text and its toolbar. inflate inflates the layout and passes the root to
 * bind, which must find all four views before the private constructor builds the instance; if any
 * view is missing, bind throws a NullPointerException naming its id.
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

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentTeamOnboardKidAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextField teamOnboardKidAddFirstNameTextField;

  @NonNull
  public final TextField teamOnboardKidAddLastNameTextField;

  @NonNull
  public final TextView teamOnboardKidAddTitleTextView;

  @NonNull
  public final MaterialToolbar teamOnboardKidAddToolbar;

  private FragmentTeamOnboardKidAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField teamOnboardKidAddFirstNameTextField,
      @NonNull TextField teamOnboardKidAddLastNameTextField,
      @NonNull TextView teamOnboardKidAddTitleTextView,
      @NonNull MaterialToolbar teamOnboardKidAddToolbar) {
    this.rootView = rootView;
    this.teamOnboardKidAddFirstNameTextField = teamOnboardKidAddFirstNameTextField;
    this.teamOnboardKidAddLastNameTextField = teamOnboardKidAddLastNameTextField;
    this.teamOnboardKidAddTitleTextView = teamOnboardKidAddTitleTextView;
    this.teamOnboardKidAddToolbar = teamOnboardKidAddToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentTeamOnboardKidAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamOnboardKidAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not parent, is returned and can be bound;
    // attaching happens only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_team_onboard_kid_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamOnboardKidAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.team_onboard_kid_add_first_name_text_field;
      // The lookup yields null if no view with this id is below rootView. The generic result is
      // cast to TextField on assignment, so a view of another class carrying this id throws
      // ClassCastException instead.
      TextField teamOnboardKidAddFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidAddFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.team_onboard_kid_add_last_name_text_field;
      TextField teamOnboardKidAddLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidAddLastNameTextField == null) {
        break missingId;
      }

      id = R.id.team_onboard_kid_add_title_text_view;
      TextView teamOnboardKidAddTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidAddTitleTextView == null) {
        break missingId;
      }

      id = R.id.team_onboard_kid_add_toolbar;
      MaterialToolbar teamOnboardKidAddToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidAddToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentTeamOnboardKidAddBinding((ConstraintLayout) rootView,
          teamOnboardKidAddFirstNameTextField, teamOnboardKidAddLastNameTextField,
          teamOnboardKidAddTitleTextView, teamOnboardKidAddToolbar);
    }
    // For example, with only the toolbar missing, the first three lookups pass, id is
    // team_onboard_kid_add_toolbar, and getResourceName turns it into the full package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
