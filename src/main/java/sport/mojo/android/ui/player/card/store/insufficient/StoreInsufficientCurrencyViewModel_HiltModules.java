/*
 * Registers StoreInsufficientCurrencyViewModel with Hilt's view-model lookup in two parts.
 * BindsModule puts the view model into the HiltViewModelMap under its fully qualified class name.
 * KeyModule adds that same name to the key set. The two strings must stay identical, or the map
 * entry and its key no longer match.
 */
package sport.mojo.android.ui.player.card.store.insufficient;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreInsufficientCurrencyViewModel_HiltModules {
  private StoreInsufficientCurrencyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.card.store.insufficient.StoreInsufficientCurrencyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StoreInsufficientCurrencyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.card.store.insufficient.StoreInsufficientCurrencyViewModel";
    }
  }
}
