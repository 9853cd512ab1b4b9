/*
 * Registers OnboardKidGoalsViewModel with Hilt's view model lookup. KeyModule contributes the
 * class's full name to the key set. BindsModule maps that same name to an injected
 * OnboardKidGoalsViewModel.
 */
package sport.mojo.android.ui.registration.goals;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardKidGoalsViewModel_HiltModules {

  private OnboardKidGoalsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.registration.goals.OnboardKidGoalsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {}

    /**
     * The StringKey here and the string returned by KeyModule.provide must match exactly, or the
     * key set and the map no longer refer to the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.registration.goals.OnboardKidGoalsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardKidGoalsViewModel vm);
  }
}
