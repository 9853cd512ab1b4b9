package sport.mojo.android.ui.player.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the FirstTimeClaimViewModel key string. get delegates to the static
 * provide, which wraps KeyModule.provide in checkNotNullFromProvides so a null result throws.
 * create returns one shared instance held in a lazy holder.
 */
public final class FirstTimeClaimViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FirstTimeClaimViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FirstTimeClaimViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FirstTimeClaimViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstTimeClaimViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
