/*
 * Supplies HttpHeadersInterceptor, which takes no dependencies. create() returns one shared
 * factory, while each get() builds a new interceptor.
 */
package sport.mojo.android.http.headers;

import dagger.internal.Factory;

public final class HttpHeadersInterceptor_Factory implements Factory<HttpHeadersInterceptor> {
  @Override
  public HttpHeadersInterceptor get() {
    return newInstance();
  }

  public static HttpHeadersInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpHeadersInterceptor newInstance() {
    return new HttpHeadersInterceptor();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the shared factory
   * is built lazily under the JVM's class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final HttpHeadersInterceptor_Factory INSTANCE = new HttpHeadersInterceptor_Factory();
  }
}
