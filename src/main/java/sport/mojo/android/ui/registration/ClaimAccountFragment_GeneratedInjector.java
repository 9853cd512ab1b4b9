package sport.mojo.android.ui.registration;

/**
 * Generated injector interface for ClaimAccountFragment.
 */
public interface ClaimAccountFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment instance.
   */
  void injectClaimAccountFragment(ClaimAccountFragment claimAccountFragment);
}
