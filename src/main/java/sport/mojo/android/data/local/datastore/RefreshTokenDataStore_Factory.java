/*
 * Supplies RefreshTokenDataStore objects to Dagger: create() wraps a Context provider, and get()
 * reads it and passes the Context to newInstance, which calls the constructor.
 */
package sport.mojo.android.data.local.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenDataStore_Factory implements Factory<RefreshTokenDataStore> {
  private final Provider<Context> contextProvider;

  public RefreshTokenDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshTokenDataStore get() {
    // Nothing is cached here, so each get() call returns a new store instance.
    return newInstance(contextProvider.get());
  }

  public static RefreshTokenDataStore_Factory create(Provider<Context> contextProvider) {
    return new RefreshTokenDataStore_Factory(contextProvider);
  }

  public static RefreshTokenDataStore newInstance(Context context) {
    return new RefreshTokenDataStore(context);
  }
}
