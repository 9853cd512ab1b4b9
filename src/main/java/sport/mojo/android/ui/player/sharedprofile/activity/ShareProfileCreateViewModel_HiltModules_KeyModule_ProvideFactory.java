/*
 * Turns KeyModule.provide into a Factory of String, with checkNotNullFromProvides throwing
 * straight away if that @Provides method ever returns null.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareProfileCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareProfileCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareProfileCreateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Since the factory holds no fields, a single lazily created instance serves every caller of
   * create.
   */
  private static final class InstanceHolder {
    private static final ShareProfileCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareProfileCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
