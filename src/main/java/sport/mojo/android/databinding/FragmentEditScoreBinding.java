/*
 * Binds the fragment_edit_score layout: two TextField inputs, a NestedScrollView, a
 * MaterialToolbar and an apply button in the toolbar are looked up once by bind. They are kept as
 * final fields next to the ConstraintLayout root. The inflate overloads only create the view tree
 * and delegate to bind, which throws a NullPointerException naming the first id it cannot find.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentEditScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextField editScoreMyTeamTextField;

  @NonNull
  public final TextField editScoreOpponentTextField;

  @NonNull
  public final NestedScrollView editScoreScrollView;

  @NonNull
  public final MaterialToolbar editScoreToolbar;

  @NonNull
  public final MaterialButton editScoreToolbarActionApplyButton;

  /**
   * Private, so bind is the only source of instances, and every argument has already passed its
   * null check there.
   */
  private FragmentEditScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField editScoreMyTeamTextField,
      @NonNull TextField editScoreOpponentTextField,
      @NonNull NestedScrollView editScoreScrollView,
      @NonNull MaterialToolbar editScoreToolbar,
      @NonNull MaterialButton editScoreToolbarActionApplyButton) {
    this.rootView = rootView;
    this.editScoreMyTeamTextField = editScoreMyTeamTextField;
    this.editScoreOpponentTextField = editScoreOpponentTextField;
    this.editScoreScrollView = editScoreScrollView;
    this.editScoreToolbar = editScoreToolbar;
    this.editScoreToolbarActionApplyButton = editScoreToolbarActionApplyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching lets the root take layout params from parent,
   * while the returned view stays the inflated root. Attaching is then done by addView only when
   * asked, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentEditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in this order: my-team field, opponent field, scroll view, toolbar, apply button.
    // If the scroll view is absent, id still holds edit_score_scroll_view when the break happens,
    // and that name ends up in the exception.
    missingId: {
      id = R.id.edit_score_my_team_text_field;
      TextField editScoreMyTeamTextField = ViewBindings.findChildViewById(rootView, id);
      if (editScoreMyTeamTextField == null) {
        break missingId;
      }

      id = R.id.edit_score_opponent_text_field;
      TextField editScoreOpponentTextField = ViewBindings.findChildViewById(rootView, id);
      if (editScoreOpponentTextField == null) {
        break missingId;
      }

      id = R.id.edit_score_scroll_view;
      NestedScrollView editScoreScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editScoreScrollView == null) {
        break missingId;
      }

      id = R.id.edit_score_toolbar;
      MaterialToolbar editScoreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editScoreToolbar == null) {
        break missingId;
      }

      id = R.id.edit_score_toolbar_action_apply_button;
      MaterialButton editScoreToolbarActionApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (editScoreToolbarActionApplyButton == null) {
        break missingId;
      }

      // The root cast happens last. A tree whose root is not a ConstraintLayout gets past all five
      // lookups and only then fails with ClassCastException.
      return new FragmentEditScoreBinding((ConstraintLayout) rootView, editScoreMyTeamTextField,
          editScoreOpponentTextField, editScoreScrollView, editScoreToolbar,
          editScoreToolbarActionApplyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
