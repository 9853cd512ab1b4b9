/*
 * Registers VerifyAccountViewModel with Hilt's view model lookup in two steps. KeyModule adds the
 * class's full name to the key set, and BindsModule puts the injected VerifyAccountViewModel into
 * the view model map under that same string.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyAccountViewModel_HiltModules {

  private VerifyAccountViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.registration.VerifyAccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {}

    /**
     * This string key must stay identical to the one KeyModule.provide returns, because the key
     * set entry and the map key name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.VerifyAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyAccountViewModel vm);
  }
}
