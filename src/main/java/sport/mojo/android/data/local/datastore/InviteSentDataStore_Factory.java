/*
 * Supplies InviteSentDataStore objects to Dagger: create() wraps a Context provider, and get()
 * reads it and passes the Context to newInstance, which calls the constructor.
 */
package sport.mojo.android.data.local.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteSentDataStore_Factory implements Factory<InviteSentDataStore> {
  private final Provider<Context> contextProvider;

  public InviteSentDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InviteSentDataStore get() {
    // Nothing is cached here, so each get() call returns a new store instance.
    return newInstance(contextProvider.get());
  }

  public static InviteSentDataStore_Factory create(Provider<Context> contextProvider) {
    return new InviteSentDataStore_Factory(contextProvider);
  }

  public static InviteSentDataStore newInstance(Context context) {
    return new InviteSentDataStore(context);
  }
}
