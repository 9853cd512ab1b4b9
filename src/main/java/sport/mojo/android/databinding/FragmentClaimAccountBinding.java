/*
 * Gives typed access to the claim-account layout: its root ConstraintLayout plus twelve views
 * inside it. inflate builds the view tree from R.layout.fragment_claim_account and hands the root
 * to bind. Code that already holds an inflated view can call bind directly. bind looks up every
 * view by id and calls the private constructor only when all of them are found, so the final
 * fields are set once and are never null on a returned object. If a view is absent, no object is
 * built and bind throws instead.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class FragmentClaimAccountBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed ConstraintLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView claimAccountAgreeTextView;

  /**
   * TextField is the app's own view class, used here for the claim code, email and password
   * inputs.
   */
  @NonNull
  public final TextField claimAccountClaimCodeTextField;

  @NonNull
  public final ConstraintLayout claimAccountContentContainer;

  @NonNull
  public final TextField claimAccountEmailTextField;

  @NonNull
  public final TextView claimAccountMessageTextView;

  @NonNull
  public final ImageView claimAccountOrganizationImageView;

  @NonNull
  public final TextField claimAccountPasswordTextField;

  @NonNull
  public final FrameLayout claimAccountProgressIndicator;

  @NonNull
  public final NestedScrollView claimAccountScrollView;

  @NonNull
  public final MaterialToolbar claimAccountToolbar;

  @NonNull
  public final MaterialButton claimAccountToolbarActionHelpButton;

  @NonNull
  public final TextView claimAccountWelcomeTextView;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * for null.
   */
  private FragmentClaimAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView claimAccountAgreeTextView,
      @NonNull TextField claimAccountClaimCodeTextField,
      @NonNull ConstraintLayout claimAccountContentContainer,
      @NonNull TextField claimAccountEmailTextField, @NonNull TextView claimAccountMessageTextView,
      @NonNull ImageView claimAccountOrganizationImageView,
      @NonNull TextField claimAccountPasswordTextField,
      @NonNull FrameLayout claimAccountProgressIndicator,
      @NonNull NestedScrollView claimAccountScrollView,
      @NonNull MaterialToolbar claimAccountToolbar,
      @NonNull MaterialButton claimAccountToolbarActionHelpButton,
      @NonNull TextView claimAccountWelcomeTextView) {
    this.rootView = rootView;
    this.claimAccountAgreeTextView = claimAccountAgreeTextView;
    this.claimAccountClaimCodeTextField = claimAccountClaimCodeTextField;
    this.claimAccountContentContainer = claimAccountContentContainer;
    this.claimAccountEmailTextField = claimAccountEmailTextField;
    this.claimAccountMessageTextView = claimAccountMessageTextView;
    this.claimAccountOrganizationImageView = claimAccountOrganizationImageView;
    this.claimAccountPasswordTextField = claimAccountPasswordTextField;
    this.claimAccountProgressIndicator = claimAccountProgressIndicator;
    this.claimAccountScrollView = claimAccountScrollView;
    this.claimAccountToolbar = claimAccountToolbar;
    this.claimAccountToolbarActionHelpButton = claimAccountToolbarActionHelpButton;
    this.claimAccountWelcomeTextView = claimAccountWelcomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind was given, which is the view a caller attaches or
    // hands back as the screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentClaimAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build layout params. With
    // true it would return the parent rather than the layout root, and bind would then be
    // searching and casting the wrong view.
    View root = inflater.inflate(R.layout.fragment_claim_account, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentClaimAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores id before its lookup, so after any break id still holds the id that failed.
    // The success path returns from inside the block, so the lines after it run only on failure.
    missingId: {
      // Lookups follow field order and stop at the first miss. For example, if both the agree text
      // view and the email field are absent, the block breaks here and the message names
      // claim_account_agree_text_view; the email field is never looked up.
      id = R.id.claim_account_agree_text_view;
      TextView claimAccountAgreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountAgreeTextView == null) {
        break missingId;
      }

      id = R.id.claim_account_claim_code_text_field;
      TextField claimAccountClaimCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountClaimCodeTextField == null) {
        break missingId;
      }

      id = R.id.claim_account_content_container;
      ConstraintLayout claimAccountContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountContentContainer == null) {
        break missingId;
      }

      id = R.id.claim_account_email_text_field;
      TextField claimAccountEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountEmailTextField == null) {
        break missingId;
      }

      id = R.id.claim_account_message_text_view;
      TextView claimAccountMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountMessageTextView == null) {
        break missingId;
      }

      id = R.id.claim_account_organization_image_view;
      ImageView claimAccountOrganizationImageView = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountOrganizationImageView == null) {
        break missingId;
      }

      id = R.id.claim_account_password_text_field;
      TextField claimAccountPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountPasswordTextField == null) {
        break missingId;
      }

      id = R.id.claim_account_progress_indicator;
      FrameLayout claimAccountProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountProgressIndicator == null) {
        break missingId;
      }

      id = R.id.claim_account_scroll_view;
      NestedScrollView claimAccountScrollView = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountScrollView == null) {
        break missingId;
      }

      id = R.id.claim_account_toolbar;
      MaterialToolbar claimAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountToolbar == null) {
        break missingId;
      }

      id = R.id.claim_account_toolbar_action_help_button;
      MaterialButton claimAccountToolbarActionHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountToolbarActionHelpButton == null) {
        break missingId;
      }

      id = R.id.claim_account_welcome_text_view;
      TextView claimAccountWelcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (claimAccountWelcomeTextView == null) {
        break missingId;
      }

      // All twelve lookups have passed by this point; the cast still throws ClassCastException if
      // the root itself is not a ConstraintLayout.
      return new FragmentClaimAccountBinding((ConstraintLayout) rootView, claimAccountAgreeTextView,
          claimAccountClaimCodeTextField, claimAccountContentContainer,
          claimAccountEmailTextField, claimAccountMessageTextView,
          claimAccountOrganizationImageView, claimAccountPasswordTextField,
          claimAccountProgressIndicator, claimAccountScrollView, claimAccountToolbar,
          claimAccountToolbarActionHelpButton, claimAccountWelcomeTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never see a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
