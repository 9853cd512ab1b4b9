/*
 * Makes SharedProfileSettingsViewModel findable by Hilt's ViewModel factory. BindsModule binds the
 * class into the ViewModel map, keyed by its fully qualified name, and KeyModule adds the
 * identical string to the key set. Renaming or moving the class means both literals must change
 * together.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedProfileSettingsViewModel_HiltModules {
  /**
   * This class cannot be instantiated; it only groups the two modules.
   */
  private SharedProfileSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.sharedprofile.settings.internal.SharedProfileSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SharedProfileSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.sharedprofile.settings.internal.SharedProfileSettingsViewModel";
    }
  }
}
