/*
 * Supplies the KeyModule string key as a Factory for the dependency graph. The factory holds no
 * state, so create always returns one shared instance, built on first access, and get delegates to
 * provide.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.external;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalSharedProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExternalSharedProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ExternalSharedProfileSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExternalSharedProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalSharedProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
