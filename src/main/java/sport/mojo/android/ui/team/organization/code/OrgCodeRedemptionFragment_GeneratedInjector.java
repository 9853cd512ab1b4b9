/*
 * Lets a Dagger component inject dependencies into an OrgCodeRedemptionFragment.
 */
package sport.mojo.android.ui.team.organization.code;

public interface OrgCodeRedemptionFragment_GeneratedInjector {
  void injectOrgCodeRedemptionFragment(OrgCodeRedemptionFragment orgCodeRedemptionFragment);
}
