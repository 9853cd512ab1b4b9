/*
 * Exposes the SendbirdViewModel key string from KeyModule as a Dagger factory, shared through one
 * lazily created instance.
 */
package sport.mojo.android.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendbirdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendbirdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on first access, so class loading creates the single
    // factory lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendbirdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendbirdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendbirdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
