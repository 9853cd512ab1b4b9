/*
 * Creates TeamCreateAddMySportViewModel, which takes no dependencies. One stateless factory is
 * shared through InstanceHolder, and each get() builds a new view model.
 */
package sport.mojo.android.ui.team.create;

import dagger.internal.Factory;

public final class TeamCreateAddMySportViewModel_Factory implements Factory<TeamCreateAddMySportViewModel> {
  @Override
  public TeamCreateAddMySportViewModel get() {
    // No caching happens here: every call returns a distinct instance.
    return newInstance();
  }

  public static TeamCreateAddMySportViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamCreateAddMySportViewModel newInstance() {
    return new TeamCreateAddMySportViewModel();
  }

  private static final class InstanceHolder {
    private static final TeamCreateAddMySportViewModel_Factory INSTANCE = new TeamCreateAddMySportViewModel_Factory();
  }
}
