/*
 * Registers OnboardValuePropsViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the view model's fully qualified class name to the key set. BindsModule puts the
 * view model into the ViewModel map under that same string key.
 */
package sport.mojo.android.ui.registration.valueprops;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardValuePropsViewModel_HiltModules {
  private OnboardValuePropsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.registration.valueprops.OnboardValuePropsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel map entry; the method stays abstract because
     * Dagger supplies the binding itself.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.valueprops.OnboardValuePropsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardValuePropsViewModel vm);
  }
}
