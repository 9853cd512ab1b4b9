/*
 * Declares the method through which Hilt's generated component injects dependencies into a
 * PermissionSettingsDialogFragment.
 */
package sport.mojo.android.ui.permission;

public interface PermissionSettingsDialogFragment_GeneratedInjector {
  void injectPermissionSettingsDialogFragment(
      PermissionSettingsDialogFragment permissionSettingsDialogFragment);
}
