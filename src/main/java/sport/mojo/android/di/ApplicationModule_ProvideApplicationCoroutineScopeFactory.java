/*
 * Supplies the application's CoroutineScope to Dagger by delegating to
 * ApplicationModule.provideApplicationCoroutineScope; get() and the static helper share one path
 * that rejects a null result.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationCoroutineScopeFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Holds no cached scope, so each call asks the module again; whether the same scope comes back
   * each time is up to the module.
   */
  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope(module);
  }

  public static ApplicationModule_ProvideApplicationCoroutineScopeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideApplicationCoroutineScope(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationCoroutineScope());
  }
}
