/*
 * Adds TeamInviteViewModel to Hilt's view-model registry using two Dagger modules. One binds the
 * view model into a String-keyed ViewModel map under its fully qualified name, and the other
 * contributes that same name to the Hilt key set.
 */
package sport.mojo.android.ui.team.invite;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamInviteViewModel_HiltModules {
  private TeamInviteViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value and the string from KeyModule.provide are the same class name and must
     * stay equal for the two registrations to line up.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.invite.TeamInviteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TeamInviteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.team.invite.TeamInviteViewModel";
    }
  }
}
