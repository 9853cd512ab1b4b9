/*
 * Declares the hook through which Hilt injects OrgCodeRedemptionFragment's dependencies.
 */
package sport.mojo.android.ui.team.organization;

public interface OrgCodeRedemptionFragment_GeneratedInjector {
  void injectOrgCodeRedemptionFragment(OrgCodeRedemptionFragment orgCodeRedemptionFragment);
}
