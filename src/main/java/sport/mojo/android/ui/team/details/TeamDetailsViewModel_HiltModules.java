/*
 * Registers TeamDetailsViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * a ViewModel map keyed by its fully qualified class name. KeyModule adds that same name to the
 * key set marked HiltViewModelMap.KeySet, so the two strings must stay identical.
 */
package sport.mojo.android.ui.team.details;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamDetailsViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never created.
   */
  private TeamDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.details.TeamDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TeamDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds above.
      return "sport.mojo.android.ui.team.details.TeamDetailsViewModel";
    }
  }
}
