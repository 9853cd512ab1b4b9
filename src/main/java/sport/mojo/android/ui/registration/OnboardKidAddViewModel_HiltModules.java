/*
 * Publishes OnboardKidAddViewModel to Hilt's view model lookup, keyed by its fully qualified class
 * name, through a map binding and a matching key-set entry.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardKidAddViewModel_HiltModules {
  private OnboardKidAddViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.OnboardKidAddViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardKidAddViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Static, so Dagger calls it without a module instance; it must return the same literal as the
     * map key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.registration.OnboardKidAddViewModel";
    }
  }
}
