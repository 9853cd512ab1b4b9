/*
 * Supplies CrashDataStore objects to Dagger: create() wraps a Context provider, and get() reads it
 * and passes the Context to newInstance, which calls the constructor.
 */
package sport.mojo.android.data.local.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashDataStore_Factory implements Factory<CrashDataStore> {
  private final Provider<Context> contextProvider;

  public CrashDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashDataStore get() {
    // Nothing is cached here, so each get() call returns a new store instance.
    return newInstance(contextProvider.get());
  }

  public static CrashDataStore_Factory create(Provider<Context> contextProvider) {
    return new CrashDataStore_Factory(contextProvider);
  }

  public static CrashDataStore newInstance(Context context) {
    return new CrashDataStore(context);
  }
}
