/*
 * Dagger factory for PermissionSettingsDialogViewModel, which takes no dependencies, so get simply
 * delegates to newInstance and builds a new view model on every call.
 */
package sport.mojo.android.ui.permission;

import dagger.internal.Factory;

public final class PermissionSettingsDialogViewModel_Factory implements Factory<PermissionSettingsDialogViewModel> {
  @Override
  public PermissionSettingsDialogViewModel get() {
    return newInstance();
  }

  public static PermissionSettingsDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionSettingsDialogViewModel newInstance() {
    return new PermissionSettingsDialogViewModel();
  }

  /**
   * Holds the one shared factory, created when create first reads INSTANCE, so every create call
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final PermissionSettingsDialogViewModel_Factory INSTANCE = new PermissionSettingsDialogViewModel_Factory();
  }
}
