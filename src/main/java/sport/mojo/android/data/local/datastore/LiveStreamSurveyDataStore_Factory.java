/*
 * Supplies LiveStreamSurveyDataStore objects to Dagger: create() wraps a Context provider, and
 * get() reads it and passes the Context to newInstance, which calls the constructor.
 */
package sport.mojo.android.data.local.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamSurveyDataStore_Factory implements Factory<LiveStreamSurveyDataStore> {
  private final Provider<Context> contextProvider;

  public LiveStreamSurveyDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveStreamSurveyDataStore get() {
    // Nothing is cached here, so each get() call returns a new store instance, each built from a
    // fresh provider read.
    return newInstance(contextProvider.get());
  }

  public static LiveStreamSurveyDataStore_Factory create(Provider<Context> contextProvider) {
    return new LiveStreamSurveyDataStore_Factory(contextProvider);
  }

  public static LiveStreamSurveyDataStore newInstance(Context context) {
    return new LiveStreamSurveyDataStore(context);
  }
}
