/*
 * Contributes PlayerHomeViewModel to Hilt's view-model map through BindsModule, and its key string
 * to the key set through KeyModule. Both module classes and the outer holder have private
 * constructors and are used only through their annotated abstract or static methods.
 */
package sport.mojo.android.ui.player.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Multi-binding modules that register PlayerHomeViewModel under its class-name key.
 */
public final class PlayerHomeViewModel_HiltModules {
  private PlayerHomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.home.PlayerHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.home.PlayerHomeViewModel";
    }
  }
}
