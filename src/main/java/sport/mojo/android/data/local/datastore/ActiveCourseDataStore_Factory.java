/*
 * Supplies ActiveCourseDataStore objects to Dagger: create() wraps a Context provider, and get()
 * reads it and passes the Context to newInstance, which calls the constructor.
 */
package sport.mojo.android.data.local.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveCourseDataStore_Factory implements Factory<ActiveCourseDataStore> {
  private final Provider<Context> contextProvider;

  public ActiveCourseDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActiveCourseDataStore get() {
    // Nothing is cached here, so each get() call returns a new store instance.
    return newInstance(contextProvider.get());
  }

  public static ActiveCourseDataStore_Factory create(Provider<Context> contextProvider) {
    return new ActiveCourseDataStore_Factory(contextProvider);
  }

  public static ActiveCourseDataStore newInstance(Context context) {
    return new ActiveCourseDataStore(context);
  }
}
