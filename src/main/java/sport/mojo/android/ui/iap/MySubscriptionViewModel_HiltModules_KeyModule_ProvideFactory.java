/*
 * Supplies the MySubscriptionViewModel key string to Dagger as a Factory, delegating to
 * KeyModule.provide and rejecting a null result.
 */
package sport.mojo.android.ui.iap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom creates the one stateless instance lazily on the first call, and class
    // loading makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MySubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MySubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
