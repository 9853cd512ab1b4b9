/*
 * Supplies InvitePromptDataStore objects to Dagger: create() wraps a Context provider, and get()
 * reads it and passes the Context to newInstance, which calls the constructor.
 */
package sport.mojo.android.data.local.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitePromptDataStore_Factory implements Factory<InvitePromptDataStore> {
  private final Provider<Context> contextProvider;

  public InvitePromptDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvitePromptDataStore get() {
    // Nothing is cached here, so each get() call returns a new store instance.
    return newInstance(contextProvider.get());
  }

  public static InvitePromptDataStore_Factory create(Provider<Context> contextProvider) {
    return new InvitePromptDataStore_Factory(contextProvider);
  }

  public static InvitePromptDataStore newInstance(Context context) {
    return new InvitePromptDataStore(context);
  }
}
