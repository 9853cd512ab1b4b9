/*
 * Registers TeamInviteBottomSheetViewModel with Hilt's view-model support through two Dagger
 * modules. BindsModule puts the view model into a map of ViewModel bindings keyed by its fully
 * qualified class name, and KeyModule adds that same name to a set of known keys.
 */
package sport.mojo.android.ui.team.invite;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamInviteBottomSheetViewModel_HiltModules {
  /**
   * The private constructor keeps this class a plain holder for the two nested modules.
   */
  private TeamInviteBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string matches the one KeyModule.provide returns; changing only one of them
     * separates the key set from the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.invite.TeamInviteBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TeamInviteBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.team.invite.TeamInviteBottomSheetViewModel";
    }
  }
}
