/*
 * Registers MyTeamsViewModel with Hilt's view-model lookup. BindsModule puts the view model into a
 * map of ViewModels under its fully qualified class name, and KeyModule adds that same name to a
 * key set. The two strings must stay identical, or the lookup will not find the binding.
 */
package sport.mojo.android.ui.team.my;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyTeamsViewModel_HiltModules {
  private MyTeamsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.my.MyTeamsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyTeamsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.team.my.MyTeamsViewModel";
    }
  }
}
