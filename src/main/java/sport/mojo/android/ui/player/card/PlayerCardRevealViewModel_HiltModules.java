/*
 * Hilt modules that register PlayerCardRevealViewModel for Hilt's view model lookup. BindsModule
 * puts the view model into the HiltViewModelMap under its fully qualified class name, and
 * KeyModule adds the same name to the key set. One identical string in both modules connects the
 * map entry to the key-set entry.
 */
package sport.mojo.android.ui.player.card;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerCardRevealViewModel_HiltModules {
  private PlayerCardRevealViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.card.PlayerCardRevealViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerCardRevealViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.card.PlayerCardRevealViewModel";
    }
  }
}
