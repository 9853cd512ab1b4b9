/*
 * Supplies Android's ConnectivityManager to Dagger: get() takes the application Context from its
 * provider and passes it with the module to the static provideConnectivityManager, which asks
 * NetworkModule for the manager and throws a NullPointerException if it yields null.
 */
package sport.mojo.android.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final NetworkModule module;

  private final Provider<Context> applicationContextProvider;

  public NetworkModule_ProvideConnectivityManagerFactory(NetworkModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, applicationContextProvider.get());
  }

  public static NetworkModule_ProvideConnectivityManagerFactory create(NetworkModule module,
      Provider<Context> applicationContextProvider) {
    return new NetworkModule_ProvideConnectivityManagerFactory(module, applicationContextProvider);
  }

  /**
   * Static so callers already holding a Context can obtain the manager without a factory instance;
   * a null from the module fails here instead of surfacing at a later use.
   */
  public static ConnectivityManager provideConnectivityManager(NetworkModule instance,
      Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(applicationContext));
  }
}
