/*
 * Builds CourseMediaGalleryViewModel objects from four repository providers: user, course,
 * course-invite and fan-zone. Unlike the team invite and join factories, it takes no saved-state
 * handle. The providers are stored unresolved. get() resolves all four each time it is called and
 * passes them to newInstance, the only place the constructor is invoked. create is a static
 * shortcut for the constructor.
 */
package sport.mojo.android.ui.team.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.FanZoneRepository;
import sport.mojo.android.data.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CourseMediaGalleryViewModel_Factory implements Factory<CourseMediaGalleryViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<FanZoneRepository> fanZoneRepositoryProvider;

  public CourseMediaGalleryViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<FanZoneRepository> fanZoneRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.fanZoneRepositoryProvider = fanZoneRepositoryProvider;
  }

  @Override
  public CourseMediaGalleryViewModel get() {
    // All four providers are queried on every call in declaration order, and a fresh view model is
    // returned. Nothing is cached by this factory.
    return newInstance(userRepositoryProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), fanZoneRepositoryProvider.get());
  }

  public static CourseMediaGalleryViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<FanZoneRepository> fanZoneRepositoryProvider) {
    return new CourseMediaGalleryViewModel_Factory(userRepositoryProvider, courseRepositoryProvider, courseInviteRepositoryProvider, fanZoneRepositoryProvider);
  }

  // Parameter order is user, course, course-invite, fan-zone, matching the constructor. A caller
  // holding the repositories can use this without providers.
  public static CourseMediaGalleryViewModel newInstance(UserRepository userRepository,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository,
      FanZoneRepository fanZoneRepository) {
    return new CourseMediaGalleryViewModel(userRepository, courseRepository, courseInviteRepository, fanZoneRepository);
  }
}
