/*
 * Registers MainViewModel for Hilt's ViewModel lookup in two modules. BindsModule puts
 * MainViewModel into a map of ViewModel bindings, keyed by its fully qualified class name.
 * KeyModule adds that same name string to a separate key set.
 */
package sport.mojo.android.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal repeats the StringKey value in BindsModule above.
      return "sport.mojo.android.ui.MainViewModel";
    }
  }
}
