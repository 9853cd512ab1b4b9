/*
 * Registers OnboardInviteViewModel with Hilt through two Dagger modules: BindsModule maps the view
 * model into a ViewModel map under its qualified class name, and KeyModule adds that name to a key
 * set.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardInviteViewModel_HiltModules {
  private OnboardInviteViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.OnboardInviteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardInviteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule so the key set and the map agree.
      return "sport.mojo.android.ui.registration.OnboardInviteViewModel";
    }
  }
}
