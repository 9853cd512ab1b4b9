/*
 * Builds AuthenticationInterceptor objects for Dagger. Each get() call takes a MojoAnalytics from
 * its provider right away. It wraps the UserRepository provider in a Lazy, so the interceptor gets
 * the repository only when it first asks for it.
 */
package sport.mojo.android.http.authentication;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.UserRepository;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AuthenticationInterceptor_Factory(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // DoubleCheck.lazy holds off calling userRepositoryProvider.get() until the Lazy is first
    // read, then caches that result. A new Lazy is made on each get() call.
    return newInstance(mojoAnalyticsProvider.get(), DoubleCheck.lazy(userRepositoryProvider));
  }

  public static AuthenticationInterceptor_Factory create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthenticationInterceptor_Factory(mojoAnalyticsProvider, userRepositoryProvider);
  }

  /**
   * Static entry point that skips providers, so the caller passes the analytics object and the
   * Lazy directly.
   */
  public static AuthenticationInterceptor newInstance(MojoAnalytics mojoAnalytics,
      Lazy<UserRepository> userRepository) {
    return new AuthenticationInterceptor(mojoAnalytics, userRepository);
  }
}
