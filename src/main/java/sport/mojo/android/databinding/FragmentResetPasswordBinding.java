/*
 * Maps the fragment_reset_password layout to five typed views and its ConstraintLayout root. The
 * five views are two TextField inputs, a scroll view, a title and a toolbar. inflate creates the
 * layout, and bind checks each id in order. bind builds the binding only when all five views are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two TextField fields are independent views. Nothing in this class ties the confirm field
   * to the other field.
   */
  @NonNull
  public final TextField resetPasswordConfirmPasswordTextField;

  @NonNull
  public final TextField resetPasswordPasswordTextField;

  @NonNull
  public final NestedScrollView resetPasswordScrollView;

  @NonNull
  public final TextView resetPasswordTitleTextView;

  @NonNull
  public final MaterialToolbar resetPasswordToolbar;

  /**
   * Private, so instances exist only after bind has confirmed that every view is present.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField resetPasswordConfirmPasswordTextField,
      @NonNull TextField resetPasswordPasswordTextField,
      @NonNull NestedScrollView resetPasswordScrollView,
      @NonNull TextView resetPasswordTitleTextView,
      @NonNull MaterialToolbar resetPasswordToolbar) {
    this.rootView = rootView;
    this.resetPasswordConfirmPasswordTextField = resetPasswordConfirmPasswordTextField;
    this.resetPasswordPasswordTextField = resetPasswordPasswordTextField;
    this.resetPasswordScrollView = resetPasswordScrollView;
    this.resetPasswordTitleTextView = resetPasswordTitleTextView;
    this.resetPasswordToolbar = resetPasswordToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, so callers should hand this view to the framework.
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root-level layout attributes are dropped until the view is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while attachToRoot false keeps the inflated root as the
    // returned view that bind needs.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it pointing at the view that was
      // not found.
      id = R.id.reset_password_confirm_password_text_field;
      TextField resetPasswordConfirmPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordConfirmPasswordTextField == null) {
        break missingId;
      }

      id = R.id.reset_password_password_text_field;
      TextField resetPasswordPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordPasswordTextField == null) {
        break missingId;
      }

      id = R.id.reset_password_scroll_view;
      NestedScrollView resetPasswordScrollView = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordScrollView == null) {
        break missingId;
      }

      id = R.id.reset_password_title_text_view;
      TextView resetPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTitleTextView == null) {
        break missingId;
      }

      id = R.id.reset_password_toolbar;
      MaterialToolbar resetPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordToolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups pass. The cast requires a ConstraintLayout root.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView,
          resetPasswordConfirmPasswordTextField, resetPasswordPasswordTextField,
          resetPasswordScrollView, resetPasswordTitleTextView, resetPasswordToolbar);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
