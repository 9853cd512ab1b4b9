/*
 * Registers TeamCreateViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the view model into a map keyed by that string, and KeyModule adds the
 * same string to the key set, so both strings must match for the lookup to succeed.
 */
package sport.mojo.android.ui.team.create;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamCreateViewModel_HiltModules {
  private TeamCreateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.create.TeamCreateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TeamCreateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey on BindsModule exactly, or the key set and map disagree.
      return "sport.mojo.android.ui.team.create.TeamCreateViewModel";
    }
  }
}
