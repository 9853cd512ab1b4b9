/*
 * Builds OrganizationSearchViewModel objects for Dagger from a SavedStateHandle provider and an
 * organization repository provider. Neither provider is read until get, which asks each for an
 * instance and hands them to newInstance, so the handle reaching the view model is whatever the
 * provider yields at that call. create wraps two providers in a new factory. newInstance is the
 * one place the constructor runs, taking the handle first and the repository second.
 */
package sport.mojo.android.ui.team.organization.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.OrganizationRepository;

public final class OrganizationSearchViewModel_Factory implements Factory<OrganizationSearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  public OrganizationSearchViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public OrganizationSearchViewModel get() {
    return newInstance(savedStateHandleProvider.get(), organizationRepositoryProvider.get());
  }

  public static OrganizationSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    return new OrganizationSearchViewModel_Factory(savedStateHandleProvider, organizationRepositoryProvider);
  }

  public static OrganizationSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      OrganizationRepository organizationRepository) {
    return new OrganizationSearchViewModel(savedStateHandle, organizationRepository);
  }
}
