/*
 * Registers AtHomeMaterialDetailsViewModel for Hilt's view model lookup. BindsModule enters the
 * view model into the ViewModel map under its fully qualified class name, and KeyModule adds that
 * name to the key set. Both private constructors block instantiation.
 */
package sport.mojo.android.ui.athome;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AtHomeMaterialDetailsViewModel_HiltModules {
  private AtHomeMaterialDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.athome.AtHomeMaterialDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AtHomeMaterialDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the @StringKey on BindsModule.binds so both entries name the same
      // class.
      return "sport.mojo.android.ui.athome.AtHomeMaterialDetailsViewModel";
    }
  }
}
