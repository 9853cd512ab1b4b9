/*
 * Registers PlayerCardViewerViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map keyed by the class's full name, and KeyModule adds that same name to a key set. The
 * two literals hold one string, so renaming the class means changing both.
 */
package sport.mojo.android.ui.player.card;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerCardViewerViewModel_HiltModules {
  private PlayerCardViewerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.card.PlayerCardViewerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerCardViewerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.card.PlayerCardViewerViewModel";
    }
  }
}
