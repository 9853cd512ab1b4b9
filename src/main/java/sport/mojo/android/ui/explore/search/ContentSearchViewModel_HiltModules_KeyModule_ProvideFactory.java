/*
 * Dagger factory that supplies KeyModule's string: create returns one shared instance held lazily
 * by InstanceHolder, and get or provide fetch the key after checking that it is not null.
 */
package sport.mojo.android.ui.explore.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(ContentSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContentSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
