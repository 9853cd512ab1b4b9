/*
 * Holds direct references to the personal-information sign-up screen's age-verification checkbox,
 * first and last name fields, title, scroll view and toolbar. Both inflate overloads reach bind,
 * which looks up each child by id in a fixed order. The holder is returned only when all six are
 * present; the first absent one ends the lookups with an exception that names it. Nothing is
 * looked up again after construction.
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
import com.google.android.material.checkbox.MaterialCheckBox;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentSignUpInformationBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; the other views are public final fields that callers
   * read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox signUpInformationAgeVerificationCheckBox;

  @NonNull
  public final TextField signUpInformationFirstNameTextField;

  @NonNull
  public final TextField signUpInformationLastNameTextField;

  @NonNull
  public final NestedScrollView signUpInformationScrollView;

  @NonNull
  public final TextView signUpInformationTitleTextView;

  @NonNull
  public final MaterialToolbar signUpInformationToolbar;

  /**
   * Reachable only from bind, so a constructed instance never holds a view that failed its lookup.
   */
  private FragmentSignUpInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox signUpInformationAgeVerificationCheckBox,
      @NonNull TextField signUpInformationFirstNameTextField,
      @NonNull TextField signUpInformationLastNameTextField,
      @NonNull NestedScrollView signUpInformationScrollView,
      @NonNull TextView signUpInformationTitleTextView,
      @NonNull MaterialToolbar signUpInformationToolbar) {
    this.rootView = rootView;
    this.signUpInformationAgeVerificationCheckBox = signUpInformationAgeVerificationCheckBox;
    this.signUpInformationFirstNameTextField = signUpInformationFirstNameTextField;
    this.signUpInformationLastNameTextField = signUpInformationLastNameTextField;
    this.signUpInformationScrollView = signUpInformationScrollView;
    this.signUpInformationTitleTextView = signUpInformationTitleTextView;
    this.signUpInformationToolbar = signUpInformationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the parent only supplies layout params
    // during inflation. Attaching is done separately by addView, and a null parent with
    // attachToParent true throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.fragment_sign_up_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws after the root has
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block to the code after it; the return at
    // the block's end is the only way to succeed.
    missingId: {
      id = R.id.sign_up_information_age_verification_check_box;
      MaterialCheckBox signUpInformationAgeVerificationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (signUpInformationAgeVerificationCheckBox == null) {
        break missingId;
      }

      id = R.id.sign_up_information_first_name_text_field;
      TextField signUpInformationFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (signUpInformationFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.sign_up_information_last_name_text_field;
      TextField signUpInformationLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (signUpInformationLastNameTextField == null) {
        break missingId;
      }

      id = R.id.sign_up_information_scroll_view;
      NestedScrollView signUpInformationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (signUpInformationScrollView == null) {
        break missingId;
      }

      id = R.id.sign_up_information_title_text_view;
      TextView signUpInformationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpInformationTitleTextView == null) {
        break missingId;
      }

      id = R.id.sign_up_information_toolbar;
      MaterialToolbar signUpInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signUpInformationToolbar == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSignUpInformationBinding((ConstraintLayout) rootView,
          signUpInformationAgeVerificationCheckBox, signUpInformationFirstNameTextField,
          signUpInformationLastNameTextField, signUpInformationScrollView,
          signUpInformationTitleTextView, signUpInformationToolbar);
    }
    // Because id is assigned before each lookup, it names the one that returned null. The checkbox
    // is looked up first, so when it and the toolbar are both missing only the checkbox is
    // reported, as "sport.mojo.android:id/sign_up_information_age_verification_check_box".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
