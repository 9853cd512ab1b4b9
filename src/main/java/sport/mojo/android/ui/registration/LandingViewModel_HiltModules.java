/*
 * Makes LandingViewModel reachable by Hilt. One module binds it into the ViewModel map under its
 * qualified class name, and the other adds that name to the key set.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LandingViewModel_HiltModules {
  private LandingViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Dagger supplies the existing LandingViewModel binding as the map value, so no method body is
     * needed.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.LandingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.registration.LandingViewModel";
    }
  }
}
