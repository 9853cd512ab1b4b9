/*
 * Adapts KeyModule.provide into a Factory of String and checks the result with
 * checkNotNullFromProvides, so a null return fails at the point of provision.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareProfileFtueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareProfileFtueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareProfileFtueViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A single stateless instance is created the first time create runs, and that same instance is
   * returned from then on.
   */
  private static final class InstanceHolder {
    private static final ShareProfileFtueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareProfileFtueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
