/*
 * Registers PracticeSetupViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the view model into the HiltViewModelMap under its fully qualified class name.
 * KeyModule adds the same string to the HiltViewModelMap key set. The two strings are identical,
 * so the key in the set names the map entry that creates this view model.
 */
package sport.mojo.android.ui.practice.setup;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticeSetupViewModel_HiltModules {
  private PracticeSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.practice.setup.PracticeSetupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PracticeSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.practice.setup.PracticeSetupViewModel";
    }
  }
}
