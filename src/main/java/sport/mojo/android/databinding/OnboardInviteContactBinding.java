/*
 * Binds the onboard_invite_contact layout to typed fields, so callers reach its root and its two
 * TextField children without repeated lookups. The inflate overloads inflate the layout and pass
 * the result to bind. bind finds each child by id and builds the instance through the private
 * constructor. If a child is missing, construction stops with an exception that names its id.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class OnboardInviteContactBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts it to ConstraintLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextField onboardInviteContactEmailOrPhoneTextField;

  @NonNull
  public final TextField onboardInviteContactNameTextField;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private OnboardInviteContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField onboardInviteContactEmailOrPhoneTextField,
      @NonNull TextField onboardInviteContactNameTextField) {
    this.rootView = rootView;
    this.onboardInviteContactEmailOrPhoneTextField = onboardInviteContactEmailOrPhoneTextField;
    this.onboardInviteContactNameTextField = onboardInviteContactNameTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardInviteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardInviteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root without adding it; adding happens below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.onboard_invite_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardInviteContactBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id takes the id being looked up, so a break names the first missing
    // child. For example, if only the name field is absent, the message ends with the resource
    // name of onboard_invite_contact_name_text_field.
    missingId: {
      id = R.id.onboard_invite_contact_email_or_phone_text_field;
      TextField onboardInviteContactEmailOrPhoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteContactEmailOrPhoneTextField == null) {
        break missingId;
      }

      id = R.id.onboard_invite_contact_name_text_field;
      TextField onboardInviteContactNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (onboardInviteContactNameTextField == null) {
        break missingId;
      }

      return new OnboardInviteContactBinding((ConstraintLayout) rootView,
          onboardInviteContactEmailOrPhoneTextField, onboardInviteContactNameTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
