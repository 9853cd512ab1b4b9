/*
 * Registers LocationSearchViewModel with Hilt's view-model support through two Dagger modules.
 * KeyModule contributes the class name to the Hilt key set, and BindsModule places the view model
 * into the ViewModel map under the same string key.
 */
package sport.mojo.android.ui.location;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationSearchViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated outside itself. It only
   * groups the nested modules.
   */
  private LocationSearchViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.location.LocationSearchViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding reuses whatever LocationSearchViewModel_Factory provides, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.location.LocationSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LocationSearchViewModel vm);
  }
}
