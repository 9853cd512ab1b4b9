/*
 * Exposes the KeyModule key string as a stateless Factory. create returns the single instance held
 * in InstanceHolder, which is built on first access, and get forwards to provide.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result throws here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(SharedProfileSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharedProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
