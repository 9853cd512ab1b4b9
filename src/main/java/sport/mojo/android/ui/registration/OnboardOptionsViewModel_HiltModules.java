/*
 * Wires OnboardOptionsViewModel into Hilt. BindsModule adds it to the qualifier-marked ViewModel
 * map, and KeyModule adds its key string to the matching key set.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardOptionsViewModel_HiltModules {
  private OnboardOptionsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.OnboardOptionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.registration.OnboardOptionsViewModel";
    }
  }
}
