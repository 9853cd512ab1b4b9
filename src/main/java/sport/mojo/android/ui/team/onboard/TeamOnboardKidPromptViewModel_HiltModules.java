/*
 * Registers TeamOnboardKidPromptViewModel with Hilt's view model lookup through two modules.
 * KeyModule adds its class name to a string key set, and BindsModule maps that same name to the
 * view model typed as ViewModel. The two strings must stay identical, or the key set and the map
 * disagree about this view model.
 */
package sport.mojo.android.ui.team.onboard;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamOnboardKidPromptViewModel_HiltModules {
  private TeamOnboardKidPromptViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.team.onboard.TeamOnboardKidPromptViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.onboard.TeamOnboardKidPromptViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TeamOnboardKidPromptViewModel vm);
  }
}
