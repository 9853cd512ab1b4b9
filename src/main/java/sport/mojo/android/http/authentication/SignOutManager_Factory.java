/*
 * Supplies SignOutManager instances to Dagger. Each one gets the CoroutineScope that the
 * application scope provider returns at the moment get() runs.
 */
package sport.mojo.android.http.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SignOutManager_Factory implements Factory<SignOutManager> {
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public SignOutManager_Factory(Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public SignOutManager get() {
    // Nothing is cached here: every get() builds a new SignOutManager and asks the provider for
    // the scope again.
    return newInstance(applicationCoroutineScopeProvider.get());
  }

  public static SignOutManager_Factory create(
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    return new SignOutManager_Factory(applicationCoroutineScopeProvider);
  }

  public static SignOutManager newInstance(CoroutineScope applicationCoroutineScope) {
    return new SignOutManager(applicationCoroutineScope);
  }
}
