/*
 * Declares the method a Hilt component implements to inject dependencies into
 * ConciergeInformationFragment.
 */
package sport.mojo.android.ui.registration;

/**
 * Generated injector interface for ConciergeInformationFragment.
 */
public interface ConciergeInformationFragment_GeneratedInjector {
  void injectConciergeInformationFragment(ConciergeInformationFragment conciergeInformationFragment);
}
