/*
 * Singleton Dagger factory that yields the MediaHeaderViewModel key string. Both get and provide
 * read KeyModule.provide through a not-null check.
 */
package sport.mojo.android.ui.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaHeaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class initializes the instance on the first call to create.
     */
    private static final MediaHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
