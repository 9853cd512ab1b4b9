/*
 * Builds StudentProfileViewModel instances from five providers: a SavedStateHandle and four
 * repositories. get reads every provider at the moment it is called and passes the values to
 * newInstance, which calls the constructor in a fixed argument order. A new view model is created
 * on each get, and providers are never read at construction time. create is a static way to build
 * the factory itself with the same providers.
 */
package sport.mojo.android.ui.team.roster.profile.student;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.KidRepository;
import sport.mojo.android.data.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentProfileViewModel_Factory implements Factory<StudentProfileViewModel> {
  // Providers are stored without being read; values are taken from them only when get runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public StudentProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<KidRepository> kidRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StudentProfileViewModel get() {
    // Reads each provider once per call, in constructor argument order, so two calls build two
    // separate view models.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), kidRepositoryProvider.get(), userRepositoryProvider.get());
  }

  // Static counterpart of the constructor, taking the same five providers in the same order.
  public static StudentProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<KidRepository> kidRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new StudentProfileViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, courseInviteRepositoryProvider, kidRepositoryProvider, userRepositoryProvider);
  }

  // Constructs the view model directly from ready values, so it can be used without any providers.
  public static StudentProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository,
      KidRepository kidRepository, UserRepository userRepository) {
    return new StudentProfileViewModel(savedStateHandle, courseRepository, courseInviteRepository, kidRepository, userRepository);
  }
}
