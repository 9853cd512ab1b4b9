/*
 * Declares the one method through which a MojoFirebaseMessagingService instance receives its
 * injected dependencies.
 */
package sport.mojo.android.firebase;

public interface MojoFirebaseMessagingService_GeneratedInjector {
  void injectMojoFirebaseMessagingService(
      MojoFirebaseMessagingService mojoFirebaseMessagingService);
}
