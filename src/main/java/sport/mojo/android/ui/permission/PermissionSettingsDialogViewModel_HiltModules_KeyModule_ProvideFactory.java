/*
 * Dagger factory for the string that KeyModule contributes to the view model key set. Both get and
 * the static provide read KeyModule.provide and pass the result through checkNotNullFromProvides,
 * which throws if the provides method returns null. create hands out one shared instance held by a
 * lazy holder class.
 */
package sport.mojo.android.ui.permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PermissionSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PermissionSettingsDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PermissionSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionSettingsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
