/*
 * Registers ForgotPasswordViewModel with Hilt through two Dagger modules that share one string
 * key. BindsModule maps that key to the view model, and KeyModule adds the same key to a key set.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Both literals must match exactly, or the key set and the map fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.ForgotPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.registration.ForgotPasswordViewModel";
    }
  }
}
