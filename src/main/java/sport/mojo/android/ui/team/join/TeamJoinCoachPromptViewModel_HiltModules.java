/*
 * Registers TeamJoinCoachPromptViewModel with Hilt's view-model support. BindsModule puts the view
 * model into the ViewModel map under its fully qualified class name, and KeyModule adds the
 * identical name to the key set, so the two entries describe one view model.
 */
package sport.mojo.android.ui.team.join;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamJoinCoachPromptViewModel_HiltModules {
  /**
   * A private constructor prevents instances; only the nested module classes are used.
   */
  private TeamJoinCoachPromptViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string in KeyModule.provide must be identical, since both name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.join.TeamJoinCoachPromptViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TeamJoinCoachPromptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.team.join.TeamJoinCoachPromptViewModel";
    }
  }
}
