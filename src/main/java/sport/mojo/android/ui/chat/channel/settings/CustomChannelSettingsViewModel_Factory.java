/*
 * Builds CustomChannelSettingsViewModel instances for dependency injection. The four providers are
 * stored at construction. Each get() queries them in a fixed order and passes the results to
 * newInstance, which calls the view model constructor with the same parameter order. create is a
 * static shortcut to this constructor, and newInstance builds a view model from values already in
 * hand.
 */
package sport.mojo.android.ui.chat.channel.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.util.error.ErrorUtils;

public final class CustomChannelSettingsViewModel_Factory implements Factory<CustomChannelSettingsViewModel> {
  /**
   * Provides the SavedStateHandle. The fields follow the view model constructor's parameter order:
   * saved state, course repository, invite repository, error utils.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public CustomChannelSettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public CustomChannelSettingsViewModel get() {
    // Each call asks every provider again and constructs a new view model, so two get() calls give
    // two distinct instances.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), errorUtilsProvider.get());
  }

  public static CustomChannelSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    return new CustomChannelSettingsViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, courseInviteRepositoryProvider, errorUtilsProvider);
  }

  /**
   * The argument order here must match the CustomChannelSettingsViewModel constructor. If that
   * constructor's parameters change, this call and the provider list must change with it.
   */
  public static CustomChannelSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository,
      ErrorUtils errorUtils) {
    return new CustomChannelSettingsViewModel(savedStateHandle, courseRepository, courseInviteRepository, errorUtils);
  }
}
