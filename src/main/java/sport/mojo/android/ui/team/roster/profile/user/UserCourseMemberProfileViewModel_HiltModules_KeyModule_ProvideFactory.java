/*
 * Supplies the view model's key string to the dependency graph. create always returns one shared
 * factory instance. get and provide both return the string from KeyModule.provide, after
 * checkNotNullFromProvides has rejected a null.
 */
package sport.mojo.android.ui.team.roster.profile.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCourseMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserCourseMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserCourseMemberProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class means the single instance is created the first time create is called,
   * not when this factory class loads.
   */
  private static final class InstanceHolder {
    private static final UserCourseMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCourseMemberProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
