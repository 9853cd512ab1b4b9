/*
 * Exposes the KeyModule key string as a Dagger factory through one shared, stateless instance.
 */
package sport.mojo.android.ui.chat.channel.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomChannelSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomChannelSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance that InstanceHolder creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Checks the module's result for null, so a null key fails here instead of entering the key
    // set.
    return Preconditions.checkNotNullFromProvides(CustomChannelSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomChannelSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomChannelSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
