/*
 * Supplies TeamOnboardKidPromptViewModel instances that need no dependencies; each get call builds
 * a fresh view model.
 */
package sport.mojo.android.ui.team.onboard;

import dagger.internal.Factory;

public final class TeamOnboardKidPromptViewModel_Factory implements Factory<TeamOnboardKidPromptViewModel> {
  @Override
  public TeamOnboardKidPromptViewModel get() {
    return newInstance();
  }

  public static TeamOnboardKidPromptViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamOnboardKidPromptViewModel newInstance() {
    return new TeamOnboardKidPromptViewModel();
  }

  /**
   * The shared factory is built only when create first loads this holder, and class initialization
   * keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final TeamOnboardKidPromptViewModel_Factory INSTANCE = new TeamOnboardKidPromptViewModel_Factory();
  }
}
