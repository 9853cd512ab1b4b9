/*
 * Registers the profile view model with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the instance into a map keyed by that string, and KeyModule adds the same
 * string to a key set. The two string literals must stay identical, or the map entry and its key
 * will not match.
 */
package sport.mojo.android.ui.team.roster.profile.user;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserCourseMemberProfileViewModel_HiltModules {
  private UserCourseMemberProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.roster.profile.user.UserCourseMemberProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserCourseMemberProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.team.roster.profile.user.UserCourseMemberProfileViewModel";
    }
  }
}
