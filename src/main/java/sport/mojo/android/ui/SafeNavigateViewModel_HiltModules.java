/*
 * Registers SafeNavigateViewModel for Hilt's ViewModel lookup in two modules. BindsModule binds
 * the view model into a ViewModel map keyed by its fully qualified class name. KeyModule
 * contributes that same name to a set of keys.
 */
package sport.mojo.android.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SafeNavigateViewModel_HiltModules {
  private SafeNavigateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than Provides: the map entry reuses whatever binding supplies
     * SafeNavigateViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.SafeNavigateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SafeNavigateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey string in BindsModule.
      return "sport.mojo.android.ui.SafeNavigateViewModel";
    }
  }
}
