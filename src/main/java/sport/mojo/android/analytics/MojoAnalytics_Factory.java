/*
 * Supplies MojoAnalytics objects to Dagger: create() wraps a Context provider, and get() reads
 * that provider and passes the Context to newInstance, which calls the constructor directly, so
 * each get() call builds a separate instance.
 */
package sport.mojo.android.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MojoAnalytics_Factory implements Factory<MojoAnalytics> {
  private final Provider<Context> contextProvider;

  public MojoAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MojoAnalytics get() {
    return newInstance(contextProvider.get());
  }

  public static MojoAnalytics_Factory create(Provider<Context> contextProvider) {
    return new MojoAnalytics_Factory(contextProvider);
  }

  public static MojoAnalytics newInstance(Context context) {
    return new MojoAnalytics(context);
  }
}
