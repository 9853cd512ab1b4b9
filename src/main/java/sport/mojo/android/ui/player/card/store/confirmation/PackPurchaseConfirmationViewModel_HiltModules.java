/*
 * Registers PackPurchaseConfirmationViewModel with Hilt's ViewModel lookup through two Dagger
 * modules, both keyed by the class's fully qualified name.
 */
package sport.mojo.android.ui.player.card.store.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PackPurchaseConfirmationViewModel_HiltModules {
  private PackPurchaseConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts this ViewModel into the HiltViewModelMap-qualified map under its class name, so the map
     * can supply it when that key is asked for.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.card.store.confirmation.PackPurchaseConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PackPurchaseConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the key set; this string must stay identical to the StringKey above or
     * the two entries stop matching.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.card.store.confirmation.PackPurchaseConfirmationViewModel";
    }
  }
}
