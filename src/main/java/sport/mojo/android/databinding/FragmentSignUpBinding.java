/*
 * Binds the sign-up layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_sign_up and passes its root to bind. bind resolves nine required child views
 * by ID and stores them, with the root, through the private constructor. Screen code then reads
 * the text fields, toolbar and other views from the public final fields, and uses getRoot as the
 * content view. A missing ID makes bind throw instead of returning an object with empty fields, so
 * every field of a returned binding is set.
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

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView signUpAgreeTextView;

  @NonNull
  public final TextField signUpEmailTextField;

  @NonNull
  public final TextField signUpFirstNameTextField;

  @NonNull
  public final TextField signUpLastNameTextField;

  @NonNull
  public final TextField signUpPasswordTextField;

  @NonNull
  public final NestedScrollView signUpScrollView;

  @NonNull
  public final TextView signUpTitleTextView;

  @NonNull
  public final MaterialToolbar signUpToolbar;

  @NonNull
  public final MaterialButton signUpToolbarActionHelpButton;

  /**
   * Called only from bind after all nine lookups have succeeded. The fields are final, so the
   * binding always refers to the same views for as long as it lives.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView signUpAgreeTextView, @NonNull TextField signUpEmailTextField,
      @NonNull TextField signUpFirstNameTextField, @NonNull TextField signUpLastNameTextField,
      @NonNull TextField signUpPasswordTextField, @NonNull NestedScrollView signUpScrollView,
      @NonNull TextView signUpTitleTextView, @NonNull MaterialToolbar signUpToolbar,
      @NonNull MaterialButton signUpToolbarActionHelpButton) {
    this.rootView = rootView;
    this.signUpAgreeTextView = signUpAgreeTextView;
    this.signUpEmailTextField = signUpEmailTextField;
    this.signUpFirstNameTextField = signUpFirstNameTextField;
    this.signUpLastNameTextField = signUpLastNameTextField;
    this.signUpPasswordTextField = signUpPasswordTextField;
    this.signUpScrollView = signUpScrollView;
    this.signUpTitleTextView = signUpTitleTextView;
    this.signUpToolbar = signUpToolbar;
    this.signUpToolbarActionHelpButton = signUpToolbarActionHelpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the returned root detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent only supplies
    // layout parameters, and the explicit addView below does the attaching, which fails if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block gives every null check a single exit to the error code after it. At that
    // point id holds the ID of the view that could not be found.
    missingId: {
      // Lookups run in alphabetical order of ID name. When several views are missing, the one
      // earliest in that order, starting with the agree text view, is the one reported.
      id = R.id.sign_up_agree_text_view;
      TextView signUpAgreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpAgreeTextView == null) {
        break missingId;
      }

      id = R.id.sign_up_email_text_field;
      TextField signUpEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailTextField == null) {
        break missingId;
      }

      id = R.id.sign_up_first_name_text_field;
      TextField signUpFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (signUpFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.sign_up_last_name_text_field;
      TextField signUpLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (signUpLastNameTextField == null) {
        break missingId;
      }

      id = R.id.sign_up_password_text_field;
      TextField signUpPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordTextField == null) {
        break missingId;
      }

      id = R.id.sign_up_scroll_view;
      NestedScrollView signUpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (signUpScrollView == null) {
        break missingId;
      }

      id = R.id.sign_up_title_text_view;
      TextView signUpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTitleTextView == null) {
        break missingId;
      }

      id = R.id.sign_up_toolbar;
      MaterialToolbar signUpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signUpToolbar == null) {
        break missingId;
      }

      id = R.id.sign_up_toolbar_action_help_button;
      MaterialButton signUpToolbarActionHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpToolbarActionHelpButton == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, signUpAgreeTextView,
          signUpEmailTextField, signUpFirstNameTextField, signUpLastNameTextField,
          signUpPasswordTextField, signUpScrollView, signUpTitleTextView, signUpToolbar,
          signUpToolbarActionHelpButton);
    }
    // For example, if every view up to the last name field is found but the password field is
    // missing, id is R.id.sign_up_password_text_field, and the exception text is "Missing required
    // view with ID: " followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
