/*
 * Supplies AnalyticsInterceptor objects to Dagger through a factory that needs no dependencies.
 * Each get call builds a new interceptor.
 */
package sport.mojo.android.http;

import dagger.internal.Factory;

public final class AnalyticsInterceptor_Factory implements Factory<AnalyticsInterceptor> {
  @Override
  public AnalyticsInterceptor get() {
    return newInstance();
  }

  public static AnalyticsInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsInterceptor newInstance() {
    return new AnalyticsInterceptor();
  }

  /**
   * The holder class is first loaded on the first create call, and class initialization builds
   * this single factory exactly once.
   */
  private static final class InstanceHolder {
    private static final AnalyticsInterceptor_Factory INSTANCE = new AnalyticsInterceptor_Factory();
  }
}
