/*
 * Holds direct references to the email-and-password sign-up screen's title, agreement text, email
 * and password fields, scroll view and toolbar. Both inflate overloads end in bind, which looks up
 * each child view by id. The holder is built only once all six are found; otherwise bind throws,
 * naming the first id that was absent. The references are fixed at construction and are never
 * looked up again, so they stay tied to the root they were found under.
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

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentSignUpEmailPasswordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a ConstraintLayout under
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView signUpEmailPasswordAgreeTextView;

  @NonNull
  public final TextField signUpEmailPasswordEmailTextField;

  @NonNull
  public final TextField signUpEmailPasswordPasswordTextField;

  @NonNull
  public final NestedScrollView signUpEmailPasswordScrollView;

  @NonNull
  public final TextView signUpEmailPasswordTitleTextView;

  @NonNull
  public final MaterialToolbar signUpEmailPasswordToolbar;

  /**
   * Private, so instances come only from bind, which constructs one only after every view argument
   * has been found.
   */
  private FragmentSignUpEmailPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView signUpEmailPasswordAgreeTextView,
      @NonNull TextField signUpEmailPasswordEmailTextField,
      @NonNull TextField signUpEmailPasswordPasswordTextField,
      @NonNull NestedScrollView signUpEmailPasswordScrollView,
      @NonNull TextView signUpEmailPasswordTitleTextView,
      @NonNull MaterialToolbar signUpEmailPasswordToolbar) {
    this.rootView = rootView;
    this.signUpEmailPasswordAgreeTextView = signUpEmailPasswordAgreeTextView;
    this.signUpEmailPasswordEmailTextField = signUpEmailPasswordEmailTextField;
    this.signUpEmailPasswordPasswordTextField = signUpEmailPasswordPasswordTextField;
    this.signUpEmailPasswordScrollView = signUpEmailPasswordScrollView;
    this.signUpEmailPasswordTitleTextView = signUpEmailPasswordTitleTextView;
    this.signUpEmailPasswordToolbar = signUpEmailPasswordToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // here only supplies layout params and attaching is done by addView below. A null parent with
    // attachToParent true reaches parent.addView and fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_up_email_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpEmailPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight to the error path after this block. The block ends in a
    // return, so control leaves it normally only through a break.
    missingId: {
      id = R.id.sign_up_email_password_agree_text_view;
      TextView signUpEmailPasswordAgreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailPasswordAgreeTextView == null) {
        break missingId;
      }

      id = R.id.sign_up_email_password_email_text_field;
      TextField signUpEmailPasswordEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailPasswordEmailTextField == null) {
        break missingId;
      }

      id = R.id.sign_up_email_password_password_text_field;
      TextField signUpEmailPasswordPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailPasswordPasswordTextField == null) {
        break missingId;
      }

      id = R.id.sign_up_email_password_scroll_view;
      NestedScrollView signUpEmailPasswordScrollView = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailPasswordScrollView == null) {
        break missingId;
      }

      id = R.id.sign_up_email_password_title_text_view;
      TextView signUpEmailPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailPasswordTitleTextView == null) {
        break missingId;
      }

      id = R.id.sign_up_email_password_toolbar;
      MaterialToolbar signUpEmailPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailPasswordToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentSignUpEmailPasswordBinding((ConstraintLayout) rootView,
          signUpEmailPasswordAgreeTextView, signUpEmailPasswordEmailTextField,
          signUpEmailPasswordPasswordTextField, signUpEmailPasswordScrollView,
          signUpEmailPasswordTitleTextView, signUpEmailPasswordToolbar);
    }
    // id still holds the id of the lookup that failed, because each lookup assigns it first.
    // Lookups run in field order, so if both the email field and the toolbar are missing, the
    // email field's name is reported. getResourceName gives the full form, for example
    // "sport.mojo.android:id/sign_up_email_password_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
