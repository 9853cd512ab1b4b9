/*
 * Binds the forgot password layout: a toolbar with a help button, a scroll view, title and
 * description texts, and an email entry of the app's TextField type. Both inflate methods end in
 * bind. bind resolves these six views by id and throws if any is absent; otherwise it passes them
 * with the ConstraintLayout root to the private constructor. Holders of the binding reach the
 * views through its public final fields and the root through getRoot.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgotPasswordDescriptionTextView;

  @NonNull
  public final TextField forgotPasswordEmailTextField;

  @NonNull
  public final NestedScrollView forgotPasswordScrollView;

  @NonNull
  public final TextView forgotPasswordTitleTextView;

  /**
   * The toolbar and its help button are bound as separate fields, each found from the root
   * independently.
   */
  @NonNull
  public final MaterialToolbar forgotPasswordToolbar;

  @NonNull
  public final MaterialButton forgotPasswordToolbarActionHelpButton;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPasswordDescriptionTextView,
      @NonNull TextField forgotPasswordEmailTextField,
      @NonNull NestedScrollView forgotPasswordScrollView,
      @NonNull TextView forgotPasswordTitleTextView,
      @NonNull MaterialToolbar forgotPasswordToolbar,
      @NonNull MaterialButton forgotPasswordToolbarActionHelpButton) {
    this.rootView = rootView;
    this.forgotPasswordDescriptionTextView = forgotPasswordDescriptionTextView;
    this.forgotPasswordEmailTextField = forgotPasswordEmailTextField;
    this.forgotPasswordScrollView = forgotPasswordScrollView;
    this.forgotPasswordTitleTextView = forgotPasswordTitleTextView;
    this.forgotPasswordToolbar = forgotPasswordToolbar;
    this.forgotPasswordToolbarActionHelpButton = forgotPasswordToolbarActionHelpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true. Adding the view to parent is
    // done separately, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the throw after the block can name whichever view
    // was missing.
    int id;
    missingId: {
      id = R.id.forgot_password_description_text_view;
      TextView forgotPasswordDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.forgot_password_email_text_field;
      // If the view under this id is not a TextField, the assignment from the generic lookup
      // throws ClassCastException instead of the missing-view error.
      TextField forgotPasswordEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailTextField == null) {
        break missingId;
      }

      id = R.id.forgot_password_scroll_view;
      NestedScrollView forgotPasswordScrollView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordScrollView == null) {
        break missingId;
      }

      id = R.id.forgot_password_title_text_view;
      TextView forgotPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitleTextView == null) {
        break missingId;
      }

      id = R.id.forgot_password_toolbar;
      MaterialToolbar forgotPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordToolbar == null) {
        break missingId;
      }

      id = R.id.forgot_password_toolbar_action_help_button;
      MaterialButton forgotPasswordToolbarActionHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordToolbarActionHelpButton == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView,
          forgotPasswordDescriptionTextView, forgotPasswordEmailTextField,
          forgotPasswordScrollView, forgotPasswordTitleTextView, forgotPasswordToolbar,
          forgotPasswordToolbarActionHelpButton);
    }
    // For example, a layout lacking the help button leaves id as
    // R.id.forgot_password_toolbar_action_help_button, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
