/*
 * Binds the access-setting layout's radio group, its three radio buttons for access code, private
 * link and public link, their three description text views, and a TextField for the access code.
 * The views are inflated straight into a parent given by the caller, and bind then searches that
 * parent for the eight ids in a fixed order. A binding is built only when all eight are found.
 * Otherwise bind throws naming the first missing id, so every public field of an instance is
 * non-null.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class ViewSharedProfileAccessSettingBinding implements ViewBinding {
  /**
   * The view bind was called with; through inflate this is the caller's parent, not a view made by
   * the layout, and it is stored without any cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Each field below is found by id anywhere below rootView; bind does not check whether the radio
   * buttons sit inside the radio group.
   */
  @NonNull
  public final MaterialRadioButton sharedProfileAccessSettingAccessCodeRadioButton;

  @NonNull
  public final TextField sharedProfileAccessSettingAccessCodeTextField;

  @NonNull
  public final TextView sharedProfileAccessSettingAccessSettingAccessCodeDescriptionTextView;

  @NonNull
  public final TextView sharedProfileAccessSettingPrivateLinkDescriptionTextView;

  @NonNull
  public final MaterialRadioButton sharedProfileAccessSettingPrivateLinkRadioButton;

  @NonNull
  public final TextView sharedProfileAccessSettingPublicLinkDescriptionTextView;

  @NonNull
  public final MaterialRadioButton sharedProfileAccessSettingPublicLinkRadioButton;

  @NonNull
  public final RadioGroup sharedProfileAccessSettingRadioGroup;

  /**
   * Private; instances come only from bind after all eight lookups have succeeded.
   */
  private ViewSharedProfileAccessSettingBinding(@NonNull View rootView,
      @NonNull MaterialRadioButton sharedProfileAccessSettingAccessCodeRadioButton,
      @NonNull TextField sharedProfileAccessSettingAccessCodeTextField,
      @NonNull TextView sharedProfileAccessSettingAccessSettingAccessCodeDescriptionTextView,
      @NonNull TextView sharedProfileAccessSettingPrivateLinkDescriptionTextView,
      @NonNull MaterialRadioButton sharedProfileAccessSettingPrivateLinkRadioButton,
      @NonNull TextView sharedProfileAccessSettingPublicLinkDescriptionTextView,
      @NonNull MaterialRadioButton sharedProfileAccessSettingPublicLinkRadioButton,
      @NonNull RadioGroup sharedProfileAccessSettingRadioGroup) {
    this.rootView = rootView;
    this.sharedProfileAccessSettingAccessCodeRadioButton = sharedProfileAccessSettingAccessCodeRadioButton;
    this.sharedProfileAccessSettingAccessCodeTextField = sharedProfileAccessSettingAccessCodeTextField;
    this.sharedProfileAccessSettingAccessSettingAccessCodeDescriptionTextView = sharedProfileAccessSettingAccessSettingAccessCodeDescriptionTextView;
    this.sharedProfileAccessSettingPrivateLinkDescriptionTextView = sharedProfileAccessSettingPrivateLinkDescriptionTextView;
    this.sharedProfileAccessSettingPrivateLinkRadioButton = sharedProfileAccessSettingPrivateLinkRadioButton;
    this.sharedProfileAccessSettingPublicLinkDescriptionTextView = sharedProfileAccessSettingPublicLinkDescriptionTextView;
    this.sharedProfileAccessSettingPublicLinkRadioButton = sharedProfileAccessSettingPublicLinkRadioButton;
    this.sharedProfileAccessSettingRadioGroup = sharedProfileAccessSettingRadioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharedProfileAccessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected explicitly because the layout is inflated into parent and parent becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the return value is unused because bind searches
    // parent directly.
    inflater.inflate(R.layout.view_shared_profile_access_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSharedProfileAccessSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup, control breaks out of this block to the throw and skips the
    // constructor call. Because id holds that lookup, a missing radio group is reported only if
    // the seven lookups before it all succeeded.
    missingId: {
      id = R.id.shared_profile_access_setting_access_code_radio_button;
      MaterialRadioButton sharedProfileAccessSettingAccessCodeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileAccessSettingAccessCodeRadioButton == null) {
        break missingId;
      }

      id = R.id.shared_profile_access_setting_access_code_text_field;
      // TextField comes from the app's own view package; the generic lookup's result is cast on
      // assignment, so a view of another type under this id fails with a ClassCastException.
      TextField sharedProfileAccessSettingAccessCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileAccessSettingAccessCodeTextField == null) {
        break missingId;
      }

      id = R.id.shared_profile_access_setting_access_setting_access_code_description_text_view;
      TextView sharedProfileAccessSettingAccessSettingAccessCodeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileAccessSettingAccessSettingAccessCodeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.shared_profile_access_setting_private_link_description_text_view;
      TextView sharedProfileAccessSettingPrivateLinkDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileAccessSettingPrivateLinkDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.shared_profile_access_setting_private_link_radio_button;
      MaterialRadioButton sharedProfileAccessSettingPrivateLinkRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileAccessSettingPrivateLinkRadioButton == null) {
        break missingId;
      }

      id = R.id.shared_profile_access_setting_public_link_description_text_view;
      TextView sharedProfileAccessSettingPublicLinkDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileAccessSettingPublicLinkDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.shared_profile_access_setting_public_link_radio_button;
      MaterialRadioButton sharedProfileAccessSettingPublicLinkRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileAccessSettingPublicLinkRadioButton == null) {
        break missingId;
      }

      id = R.id.shared_profile_access_setting_radio_group;
      RadioGroup sharedProfileAccessSettingRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sharedProfileAccessSettingRadioGroup == null) {
        break missingId;
      }

      // The root is passed on uncast, unlike the bindings whose root must be a ConstraintLayout.
      return new ViewSharedProfileAccessSettingBinding(rootView,
          sharedProfileAccessSettingAccessCodeRadioButton,
          sharedProfileAccessSettingAccessCodeTextField,
          sharedProfileAccessSettingAccessSettingAccessCodeDescriptionTextView,
          sharedProfileAccessSettingPrivateLinkDescriptionTextView,
          sharedProfileAccessSettingPrivateLinkRadioButton,
          sharedProfileAccessSettingPublicLinkDescriptionTextView,
          sharedProfileAccessSettingPublicLinkRadioButton, sharedProfileAccessSettingRadioGroup);
    }
    // Turns the failing numeric id into its resource name so the exception text says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
