/*
 * Builds a TeamSettingsViewModel for Dagger by keeping one provider per constructor argument and
 * resolving both each time get is called. The static create wraps a pair of providers in a
 * factory, while newInstance takes values that are already resolved and calls the constructor
 * directly.
 */
package sport.mojo.android.ui.team.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseRepository;

public final class TeamSettingsViewModel_Factory implements Factory<TeamSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public TeamSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public TeamSettingsViewModel get() {
    // Both providers are asked again on every call, so each get yields a new ViewModel. Whether
    // the handle and repository are shared depends on their own bindings.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get());
  }

  public static TeamSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new TeamSettingsViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider);
  }

  public static TeamSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository) {
    return new TeamSettingsViewModel(savedStateHandle, courseRepository);
  }
}
