/*
 * Gives Dagger a Factory for TeamJoinWelcomeViewModel; get builds a fresh view model through its
 * no-argument constructor each time, while create returns one shared factory.
 */
package sport.mojo.android.ui.team.join;

import dagger.internal.Factory;

public final class TeamJoinWelcomeViewModel_Factory implements Factory<TeamJoinWelcomeViewModel> {
  @Override
  public TeamJoinWelcomeViewModel get() {
    return newInstance();
  }

  public static TeamJoinWelcomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamJoinWelcomeViewModel newInstance() {
    return new TeamJoinWelcomeViewModel();
  }

  /**
   * The nested holder builds the shared factory lazily and thread-safely, on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final TeamJoinWelcomeViewModel_Factory INSTANCE = new TeamJoinWelcomeViewModel_Factory();
  }
}
