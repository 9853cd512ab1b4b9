/*
 * Binds the sign-in layout to typed view references. inflate turns R.layout.fragment_sign_in into
 * a view tree and passes its root to bind. bind looks up seven child views by ID and hands them,
 * with the root, to the private constructor. The resulting object keeps those views in final
 * public fields for the screen's code, and getRoot returns the top-level ConstraintLayout to use
 * as the screen's content. If any required ID is not found under the root, bind throws instead of
 * returning a partly filled object, so callers can rely on every field being present.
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

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is the ViewBinding contract the class
   * implements.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextField signInEmailTextField;

  @NonNull
  public final MaterialButton signInForgotPasswordButton;

  @NonNull
  public final TextField signInPasswordTextField;

  @NonNull
  public final NestedScrollView signInScrollView;

  @NonNull
  public final TextView signInTitleTextView;

  @NonNull
  public final MaterialToolbar signInToolbar;

  @NonNull
  public final MaterialButton signInToolbarActionHelpButton;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields it sets is null.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField signInEmailTextField, @NonNull MaterialButton signInForgotPasswordButton,
      @NonNull TextField signInPasswordTextField, @NonNull NestedScrollView signInScrollView,
      @NonNull TextView signInTitleTextView, @NonNull MaterialToolbar signInToolbar,
      @NonNull MaterialButton signInToolbarActionHelpButton) {
    this.rootView = rootView;
    this.signInEmailTextField = signInEmailTextField;
    this.signInForgotPasswordButton = signInForgotPasswordButton;
    this.signInPasswordTextField = signInPasswordTextField;
    this.signInScrollView = signInScrollView;
    this.signInTitleTextView = signInTitleTextView;
    this.signInToolbar = signInToolbar;
    this.signInToolbarActionHelpButton = signInToolbarActionHelpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container. The caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // happens separately through addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block early with id still holding the ID that failed.
    // Only a run in which all seven views are found reaches the return.
    missingId: {
      id = R.id.sign_in_email_text_field;
      TextField signInEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (signInEmailTextField == null) {
        break missingId;
      }

      id = R.id.sign_in_forgot_password_button;
      MaterialButton signInForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (signInForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.sign_in_password_text_field;
      TextField signInPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordTextField == null) {
        break missingId;
      }

      id = R.id.sign_in_scroll_view;
      NestedScrollView signInScrollView = ViewBindings.findChildViewById(rootView, id);
      if (signInScrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_title_text_view;
      TextView signInTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTitleTextView == null) {
        break missingId;
      }

      id = R.id.sign_in_toolbar;
      MaterialToolbar signInToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signInToolbar == null) {
        break missingId;
      }

      id = R.id.sign_in_toolbar_action_help_button;
      MaterialButton signInToolbarActionHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (signInToolbarActionHelpButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // raises ClassCastException here.
      return new FragmentSignInBinding((ConstraintLayout) rootView, signInEmailTextField,
          signInForgotPasswordButton, signInPasswordTextField, signInScrollView, signInTitleTextView,
          signInToolbar, signInToolbarActionHelpButton);
    }
    // For example, if the email field is found but the forgot-password button is not, id is
    // R.id.sign_in_forgot_password_button, and the message ends with its full resource name in
    // package:id/sign_in_forgot_password_button form. Only the first missing ID, in lookup order,
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
