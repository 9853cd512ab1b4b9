/*
 * Ties SignUpInformationViewModel into Hilt through a pair of modules. One maps its qualified
 * class name to the view model, and the other places that name in the key set.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpInformationViewModel_HiltModules {
  private SignUpInformationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.SignUpInformationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.registration.SignUpInformationViewModel";
    }
  }
}
