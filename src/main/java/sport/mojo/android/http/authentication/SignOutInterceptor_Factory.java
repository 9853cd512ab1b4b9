/*
 * Supplies SignOutInterceptor objects to Dagger through a factory that needs no dependencies. Each
 * get call builds a new interceptor.
 */
package sport.mojo.android.http.authentication;

import dagger.internal.Factory;

public final class SignOutInterceptor_Factory implements Factory<SignOutInterceptor> {
  @Override
  public SignOutInterceptor get() {
    return newInstance();
  }

  public static SignOutInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignOutInterceptor newInstance() {
    return new SignOutInterceptor();
  }

  /**
   * The holder class is first loaded on the first create call, and class initialization builds
   * this single factory exactly once.
   */
  private static final class InstanceHolder {
    private static final SignOutInterceptor_Factory INSTANCE = new SignOutInterceptor_Factory();
  }
}
