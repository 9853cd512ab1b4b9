/*
 * Wraps KeyModule.provide as a Factory of String and passes the result through
 * checkNotNullFromProvides. A null from the @Provides method then fails immediately instead of
 * flowing onward.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareProfileCreateIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareProfileCreateIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareProfileCreateIntroViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory keeps no state, so one shared instance is enough, and create always hands back
   * that instance.
   */
  private static final class InstanceHolder {
    private static final ShareProfileCreateIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareProfileCreateIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
