/*
 * Supplies KeyModule's ViewModel key string to Dagger as a shared Factory, checking that it is not
 * null.
 */
package sport.mojo.android.ui.player.card.store.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackPurchaseConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackPurchaseConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(PackPurchaseConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final PackPurchaseConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackPurchaseConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
