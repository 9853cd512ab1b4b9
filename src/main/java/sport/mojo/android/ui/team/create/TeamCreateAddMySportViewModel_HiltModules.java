/*
 * Registers TeamCreateAddMySportViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a map under its fully qualified class name, and KeyModule adds the same string to
 * the key set. Changing one string without the other breaks the lookup.
 */
package sport.mojo.android.ui.team.create;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamCreateAddMySportViewModel_HiltModules {
  private TeamCreateAddMySportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.create.TeamCreateAddMySportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TeamCreateAddMySportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds exactly.
      return "sport.mojo.android.ui.team.create.TeamCreateAddMySportViewModel";
    }
  }
}
