/*
 * Enters SignInViewModel into Hilt's view model registry with two bindings keyed by the same
 * qualified class name: a map entry holding the view model and a key-set entry.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.SignInViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Changing this literal without changing the @StringKey above breaks the pairing of map
      // entry and key.
      return "sport.mojo.android.ui.registration.SignInViewModel";
    }
  }
}
