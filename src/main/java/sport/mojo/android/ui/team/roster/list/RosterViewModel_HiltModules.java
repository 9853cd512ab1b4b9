/*
 * Registers RosterViewModel with Hilt's view model lookup through two modules that share one key,
 * the class's fully qualified name. KeyModule contributes the key to the known-key set, and
 * BindsModule maps the same key to the RosterViewModel instance. Both strings must change together
 * if the class is renamed or moved.
 */
package sport.mojo.android.ui.team.roster.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RosterViewModel_HiltModules {
  private RosterViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.team.roster.list.RosterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.roster.list.RosterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RosterViewModel vm);
  }
}
