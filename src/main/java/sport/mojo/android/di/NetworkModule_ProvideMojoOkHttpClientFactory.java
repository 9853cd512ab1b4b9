/*
 * Supplies an OkHttpClient to a Dagger graph by delegating to
 * NetworkModule.provideMojoOkHttpClient. Each call to get() first pulls an
 * AuthenticationInterceptor and a SignOutManager from their providers. It then passes them, with
 * the stored module, to the static provideMojoOkHttpClient, which rejects a null result. Nothing
 * is cached here, so every get() runs the module method again.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import sport.mojo.android.http.authentication.AuthenticationInterceptor;
import sport.mojo.android.http.authentication.SignOutManager;

public final class NetworkModule_ProvideMojoOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<SignOutManager> signOutManagerProvider;

  /**
   * Stores the module and both providers without calling them; no dependency is resolved until
   * get() runs.
   */
  public NetworkModule_ProvideMojoOkHttpClientFactory(
      NetworkModule module, 
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider, 
      Provider<SignOutManager> signOutManagerProvider) {
    this.module = module;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.signOutManagerProvider = signOutManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the interceptor provider is asked before the
    // sign-out manager provider on each call.
    return provideMojoOkHttpClient(
        module, authenticationInterceptorProvider.get(), signOutManagerProvider.get());
  }

  public static NetworkModule_ProvideMojoOkHttpClientFactory create(
      NetworkModule module, 
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider, 
      Provider<SignOutManager> signOutManagerProvider) {
    return new NetworkModule_ProvideMojoOkHttpClientFactory(
        module, authenticationInterceptorProvider, signOutManagerProvider);
  }

  public static OkHttpClient provideMojoOkHttpClient(
      NetworkModule module, 
      AuthenticationInterceptor authenticationInterceptor, 
      SignOutManager signOutManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(
        module.provideMojoOkHttpClient(authenticationInterceptor, signOutManager));
  }
}
