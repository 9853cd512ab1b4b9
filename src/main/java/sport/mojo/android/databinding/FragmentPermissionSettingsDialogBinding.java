/*
 * Binds the two child views of the permission settings dialog layout, a message text view and a
 * settings button, to typed fields. The inflate overloads build the layout and pass its root to
 * bind, which looks both views up by ID and throws a NullPointerException naming the first one
 * missing.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentPermissionSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionSettingsDialogMessageTextView;

  @NonNull
  public final MaterialButton permissionSettingsDialogSettingsButton;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private FragmentPermissionSettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionSettingsDialogMessageTextView,
      @NonNull MaterialButton permissionSettingsDialogSettingsButton) {
    this.rootView = rootView;
    this.permissionSettingsDialogMessageTextView = permissionSettingsDialogMessageTextView;
    this.permissionSettingsDialogSettingsButton = permissionSettingsDialogSettingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionSettingsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout parameters are dropped; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionSettingsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without attaching it;
    // a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_permission_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionSettingsDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw. If both views are missing, the
    // message text view is named because it is checked first.
    missingId: {
      id = R.id.permission_settings_dialog_message_text_view;
      TextView permissionSettingsDialogMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingsDialogMessageTextView == null) {
        break missingId;
      }

      id = R.id.permission_settings_dialog_settings_button;
      MaterialButton permissionSettingsDialogSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingsDialogSettingsButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPermissionSettingsDialogBinding((ConstraintLayout) rootView,
          permissionSettingsDialogMessageTextView, permissionSettingsDialogSettingsButton);
    }
    // getResourceName converts id to its package:type/name form so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
