/*
 * Supplies ShareProfileCreateIntroViewModel objects, which need no dependencies. Both get and
 * newInstance build a new view model on each call, while create returns one shared factory.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

import dagger.internal.Factory;

public final class ShareProfileCreateIntroViewModel_Factory implements Factory<ShareProfileCreateIntroViewModel> {
  @Override
  public ShareProfileCreateIntroViewModel get() {
    return newInstance();
  }

  public static ShareProfileCreateIntroViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareProfileCreateIntroViewModel newInstance() {
    return new ShareProfileCreateIntroViewModel();
  }

  /**
   * The holder class puts off building the shared factory until create first touches it, and
   * relies on class initialization to run that setup only once.
   */
  private static final class InstanceHolder {
    private static final ShareProfileCreateIntroViewModel_Factory INSTANCE = new ShareProfileCreateIntroViewModel_Factory();
  }
}
