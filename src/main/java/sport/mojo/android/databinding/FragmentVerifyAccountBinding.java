/*
 * Binds the verify account layout to eleven typed child fields plus its ConstraintLayout root. The
 * inflate methods build the tree from R.layout.fragment_verify_account and pass the root to bind.
 * bind looks up every child by id in a fixed order, stops at the first one that is absent and
 * throws with that id's resource name. The private constructor then receives all eleven views at
 * once. Callers can therefore use any field without null checks once they hold an instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentVerifyAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot and never replaced; it is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other public fields are set once in the constructor and are never null after a
   * successful bind.
   */
  @NonNull
  public final MaterialButton verifyAccountContactSupportButton;

  @NonNull
  public final TextView verifyAccountDescriptionTextView;

  @NonNull
  public final TextView verifyAccountDescriptionTwoTextView;

  @NonNull
  public final TextView verifyAccountEmailTextView;

  @NonNull
  public final ImageView verifyAccountImageView;

  @NonNull
  public final TextView verifyAccountNotReceivingTextView;

  @NonNull
  public final MaterialButton verifyAccountOpenEmailButton;

  @NonNull
  public final MaterialButton verifyAccountResendEmailButton;

  @NonNull
  public final NestedScrollView verifyAccountScrollView;

  @NonNull
  public final TextView verifyAccountTitleTextView;

  @NonNull
  public final MaterialToolbar verifyAccountToolbar;

  /**
   * Private so that only bind, after finding all eleven views, can create an instance. The
   * argument order here must match the order in bind's return statement, since several arguments
   * share the same type. For example, the three MaterialButtons and five TextViews could be
   * swapped without a type error.
   */
  private FragmentVerifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton verifyAccountContactSupportButton,
      @NonNull TextView verifyAccountDescriptionTextView,
      @NonNull TextView verifyAccountDescriptionTwoTextView,
      @NonNull TextView verifyAccountEmailTextView, @NonNull ImageView verifyAccountImageView,
      @NonNull TextView verifyAccountNotReceivingTextView,
      @NonNull MaterialButton verifyAccountOpenEmailButton,
      @NonNull MaterialButton verifyAccountResendEmailButton,
      @NonNull NestedScrollView verifyAccountScrollView,
      @NonNull TextView verifyAccountTitleTextView, @NonNull MaterialToolbar verifyAccountToolbar) {
    this.rootView = rootView;
    this.verifyAccountContactSupportButton = verifyAccountContactSupportButton;
    this.verifyAccountDescriptionTextView = verifyAccountDescriptionTextView;
    this.verifyAccountDescriptionTwoTextView = verifyAccountDescriptionTwoTextView;
    this.verifyAccountEmailTextView = verifyAccountEmailTextView;
    this.verifyAccountImageView = verifyAccountImageView;
    this.verifyAccountNotReceivingTextView = verifyAccountNotReceivingTextView;
    this.verifyAccountOpenEmailButton = verifyAccountOpenEmailButton;
    this.verifyAccountResendEmailButton = verifyAccountResendEmailButton;
    this.verifyAccountScrollView = verifyAccountScrollView;
    this.verifyAccountTitleTextView = verifyAccountTitleTextView;
    this.verifyAccountToolbar = verifyAccountToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned unattached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; the addView below attaches it.
    // That step throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyAccountBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // There are eleven required lookups. The first one to return null ends the block and decides
    // the reported id; views found before it are discarded.
    missingId: {
      id = R.id.verify_account_contact_support_button;
      MaterialButton verifyAccountContactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountContactSupportButton == null) {
        break missingId;
      }

      // The type on the left decides the cast. If the view with this id is not a TextView, a
      // ClassCastException is thrown instead of the missing-view error.
      id = R.id.verify_account_description_text_view;
      TextView verifyAccountDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.verify_account_description_two_text_view;
      TextView verifyAccountDescriptionTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountDescriptionTwoTextView == null) {
        break missingId;
      }

      id = R.id.verify_account_email_text_view;
      TextView verifyAccountEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountEmailTextView == null) {
        break missingId;
      }

      id = R.id.verify_account_image_view;
      ImageView verifyAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountImageView == null) {
        break missingId;
      }

      id = R.id.verify_account_not_receiving_text_view;
      TextView verifyAccountNotReceivingTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountNotReceivingTextView == null) {
        break missingId;
      }

      id = R.id.verify_account_open_email_button;
      MaterialButton verifyAccountOpenEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountOpenEmailButton == null) {
        break missingId;
      }

      id = R.id.verify_account_resend_email_button;
      MaterialButton verifyAccountResendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountResendEmailButton == null) {
        break missingId;
      }

      // The lookup searches whole subtrees under the root, so views nested inside the scroll view
      // are found the same way as direct children.
      id = R.id.verify_account_scroll_view;
      NestedScrollView verifyAccountScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountScrollView == null) {
        break missingId;
      }

      id = R.id.verify_account_title_text_view;
      TextView verifyAccountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountTitleTextView == null) {
        break missingId;
      }

      id = R.id.verify_account_toolbar;
      MaterialToolbar verifyAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountToolbar == null) {
        break missingId;
      }

      // Succeeds only when all eleven lookups passed and the root really is a ConstraintLayout;
      // otherwise the cast throws ClassCastException.
      return new FragmentVerifyAccountBinding((ConstraintLayout) rootView,
          verifyAccountContactSupportButton, verifyAccountDescriptionTextView,
          verifyAccountDescriptionTwoTextView, verifyAccountEmailTextView, verifyAccountImageView,
          verifyAccountNotReceivingTextView, verifyAccountOpenEmailButton,
          verifyAccountResendEmailButton, verifyAccountScrollView, verifyAccountTitleTextView,
          verifyAccountToolbar);
    }
    // Example: if the title and the toolbar are both absent, the title is checked first. id then
    // holds R.id.verify_account_title_text_view, and the message ends in
    // id/verify_account_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
