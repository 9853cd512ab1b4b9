/*
 * Supplies SharedProfileDataStore objects to Dagger: create() wraps a Context provider, and get()
 * reads it and passes the Context to newInstance, which calls the constructor.
 */
package sport.mojo.android.data.local.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedProfileDataStore_Factory implements Factory<SharedProfileDataStore> {
  private final Provider<Context> contextProvider;

  public SharedProfileDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedProfileDataStore get() {
    // Nothing is cached here, so each get() call returns a new store instance.
    return newInstance(contextProvider.get());
  }

  public static SharedProfileDataStore_Factory create(Provider<Context> contextProvider) {
    return new SharedProfileDataStore_Factory(contextProvider);
  }

  public static SharedProfileDataStore newInstance(Context context) {
    return new SharedProfileDataStore(context);
  }
}
