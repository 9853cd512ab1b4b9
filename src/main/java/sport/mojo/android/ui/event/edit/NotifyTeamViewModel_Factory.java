/*
 * Dagger factory that returns a new NotifyTeamViewModel on every get call. The view model has no
 * dependencies, so all callers share one factory instance.
 */
package sport.mojo.android.ui.event.edit;

import dagger.internal.Factory;

public final class NotifyTeamViewModel_Factory implements Factory<NotifyTeamViewModel> {
  @Override
  public NotifyTeamViewModel get() {
    return newInstance();
  }

  public static NotifyTeamViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotifyTeamViewModel newInstance() {
    return new NotifyTeamViewModel();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the JVM builds the
   * single factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final NotifyTeamViewModel_Factory INSTANCE = new NotifyTeamViewModel_Factory();
  }
}
