/*
 * Registers PracticeViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule enters the view model into the HiltViewModelMap under its fully qualified class
 * name. KeyModule contributes that same string to the HiltViewModelMap key set. Because the
 * strings are identical, the key in the set names the map entry that creates this view model.
 */
package sport.mojo.android.ui.practice.tab;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticeViewModel_HiltModules {
  private PracticeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.practice.tab.PracticeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PracticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.practice.tab.PracticeViewModel";
    }
  }
}
