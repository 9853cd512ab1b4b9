/*
 * Registers PaywallViewModel with Hilt's view-model lookup: BindsModule puts the instance into a
 * ViewModel map under its class name, and KeyModule adds that same name to the key set.
 */
package sport.mojo.android.ui.iap;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaywallViewModel_HiltModules {
  private PaywallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.iap.PaywallViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaywallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on binds character for character.
      return "sport.mojo.android.ui.iap.PaywallViewModel";
    }
  }
}
