/*
 * Supplies AccessTokenDataStore objects to Dagger: create() wraps a Context provider, and get()
 * reads that provider and passes the Context to newInstance, which calls the constructor.
 */
package sport.mojo.android.data.local.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenDataStore_Factory implements Factory<AccessTokenDataStore> {
  private final Provider<Context> contextProvider;

  public AccessTokenDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessTokenDataStore get() {
    // Nothing is cached here, so every get() call yields a separate store.
    return newInstance(contextProvider.get());
  }

  public static AccessTokenDataStore_Factory create(Provider<Context> contextProvider) {
    return new AccessTokenDataStore_Factory(contextProvider);
  }

  public static AccessTokenDataStore newInstance(Context context) {
    return new AccessTokenDataStore(context);
  }
}
