/*
 * Registers SignUpEmailPasswordViewModel with Hilt by binding it into the ViewModel map under its
 * class name and adding that same name to the qualified key set.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpEmailPasswordViewModel_HiltModules {
  private SignUpEmailPasswordViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Dagger fulfils this abstract method with whatever binding exists for
     * SignUpEmailPasswordViewModel, such as its constructor factory.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.SignUpEmailPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpEmailPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.registration.SignUpEmailPasswordViewModel";
    }
  }
}
