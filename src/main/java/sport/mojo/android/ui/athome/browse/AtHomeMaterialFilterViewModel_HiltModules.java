/*
 * Registers AtHomeMaterialFilterViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to the key set.
 */
package sport.mojo.android.ui.athome.browse;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AtHomeMaterialFilterViewModel_HiltModules {
  private AtHomeMaterialFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.athome.browse.AtHomeMaterialFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AtHomeMaterialFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must stay identical to the StringKey on binds, or the key set and the
     * map no longer agree.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.athome.browse.AtHomeMaterialFilterViewModel";
    }
  }
}
