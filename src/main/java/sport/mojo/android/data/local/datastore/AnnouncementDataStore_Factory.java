/*
 * Supplies AnnouncementDataStore objects to Dagger: create() wraps a Context provider, and get()
 * reads it and passes the Context to newInstance, which calls the constructor.
 */
package sport.mojo.android.data.local.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementDataStore_Factory implements Factory<AnnouncementDataStore> {
  private final Provider<Context> contextProvider;

  public AnnouncementDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnnouncementDataStore get() {
    // Nothing is cached here, so each get() call returns a new store instance.
    return newInstance(contextProvider.get());
  }

  public static AnnouncementDataStore_Factory create(Provider<Context> contextProvider) {
    return new AnnouncementDataStore_Factory(contextProvider);
  }

  public static AnnouncementDataStore newInstance(Context context) {
    return new AnnouncementDataStore(context);
  }
}
