/*
 * Declares the hook through which Hilt injects OrganizationSearchFragment's dependencies.
 */
package sport.mojo.android.ui.team.organization.search;

public interface OrganizationSearchFragment_GeneratedInjector {
  void injectOrganizationSearchFragment(OrganizationSearchFragment organizationSearchFragment);
}
