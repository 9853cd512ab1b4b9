/*
 * Registers OnboardNotificationsViewModel with Hilt through two Dagger modules: BindsModule maps
 * the view model into a ViewModel map under its qualified class name, and KeyModule contributes
 * that same name to a key set.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardNotificationsViewModel_HiltModules {
  private OnboardNotificationsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.OnboardNotificationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardNotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule; otherwise the key set and the map
      // entry no longer match.
      return "sport.mojo.android.ui.registration.OnboardNotificationsViewModel";
    }
  }
}
