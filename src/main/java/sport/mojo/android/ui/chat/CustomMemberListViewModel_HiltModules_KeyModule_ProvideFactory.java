/*
 * Provides the CustomMemberListViewModel key string as a Factory<String>, calling
 * KeyModule.provide and rejecting a null result.
 */
package sport.mojo.android.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomMemberListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomMemberListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomMemberListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the shared INSTANCE is built when create() first reads it, since Java
   * initializes a class on first use.
   */
  private static final class InstanceHolder {
    private static final CustomMemberListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomMemberListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
