/*
 * Adds TeamJoinCodeViewModel to Hilt's view-model registry through two Dagger modules. The binds
 * method places the view model into a String-keyed ViewModel map under its fully qualified name,
 * and the provide method puts that name into the key set.
 */
package sport.mojo.android.ui.team.join;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamJoinCodeViewModel_HiltModules {
  private TeamJoinCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey repeats the literal from KeyModule.provide; the two must name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.join.TeamJoinCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TeamJoinCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.team.join.TeamJoinCodeViewModel";
    }
  }
}
