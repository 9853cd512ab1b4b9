/*
 * Hilt modules that register PlayerCardProcessingViewModel for Hilt's view model lookup.
 * BindsModule enters the view model into the HiltViewModelMap keyed by its fully qualified class
 * name, and KeyModule contributes that name to the key set. The two entries are matched only
 * through this identical string.
 */
package sport.mojo.android.ui.player.card;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerCardProcessingViewModel_HiltModules {
  private PlayerCardProcessingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.card.PlayerCardProcessingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerCardProcessingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.card.PlayerCardProcessingViewModel";
    }
  }
}
