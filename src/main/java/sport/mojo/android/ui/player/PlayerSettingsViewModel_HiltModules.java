/*
 * Hilt modules that register PlayerSettingsViewModel for Hilt's view model lookup. BindsModule
 * maps the fully qualified class name to the view model in the HiltViewModelMap, and KeyModule
 * adds the same name to the key set. Both modules use one identical string, and that string is
 * what ties the map entry to the key-set entry.
 */
package sport.mojo.android.ui.player;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerSettingsViewModel_HiltModules {
  private PlayerSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.PlayerSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.PlayerSettingsViewModel";
    }
  }
}
