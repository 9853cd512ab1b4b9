/*
 * Registers ExternalSharedProfileSettingsViewModel with Hilt's ViewModel lookup through two Dagger
 * modules. BindsModule puts the class into the ViewModel map under its fully qualified name, and
 * KeyModule adds that same name to the key set. Both strings must match exactly, or the lookup
 * cannot find the binding.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.external;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExternalSharedProfileSettingsViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being created; only the nested modules are used.
   */
  private ExternalSharedProfileSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.sharedprofile.settings.external.ExternalSharedProfileSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExternalSharedProfileSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.sharedprofile.settings.external.ExternalSharedProfileSettingsViewModel";
    }
  }
}
