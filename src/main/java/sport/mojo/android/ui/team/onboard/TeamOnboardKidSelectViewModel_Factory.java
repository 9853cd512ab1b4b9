/*
 * Builds TeamOnboardKidSelectViewModel from five dependencies that are held as Providers. The
 * constructor, or create, only stores the providers. Each get call then pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor directly. Unlike
 * the no-argument factories in this package, create returns a new factory on every call instead of
 * a shared instance.
 */
package sport.mojo.android.ui.team.onboard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.KidRepository;
import sport.mojo.android.util.error.ErrorUtils;

public final class TeamOnboardKidSelectViewModel_Factory implements Factory<TeamOnboardKidSelectViewModel> {
  /**
   * Providers are stored instead of values so that each get reads the binding at that moment.
   * Whether that yields a new or a shared object depends on each binding's scope.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public TeamOnboardKidSelectViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ErrorUtils> errorUtilsProvider, Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public TeamOnboardKidSelectViewModel get() {
    // Arguments follow the view model constructor's order: SavedStateHandle, KidRepository,
    // CourseRepository, ErrorUtils, MojoAnalytics. All five types differ, so a swapped pair fails
    // to compile rather than passing silently.
    return newInstance(savedStateHandleProvider.get(), kidRepositoryProvider.get(), courseRepositoryProvider.get(), errorUtilsProvider.get(), mojoAnalyticsProvider.get());
  }

  public static TeamOnboardKidSelectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ErrorUtils> errorUtilsProvider, Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new TeamOnboardKidSelectViewModel_Factory(savedStateHandleProvider, kidRepositoryProvider, courseRepositoryProvider, errorUtilsProvider, mojoAnalyticsProvider);
  }

  /**
   * Takes ready values instead of providers, so the view model can be built without any Provider
   * wrappers.
   */
  public static TeamOnboardKidSelectViewModel newInstance(SavedStateHandle savedStateHandle,
      KidRepository kidRepository, CourseRepository courseRepository, ErrorUtils errorUtils,
      MojoAnalytics mojoAnalytics) {
    return new TeamOnboardKidSelectViewModel(savedStateHandle, kidRepository, courseRepository, errorUtils, mojoAnalytics);
  }
}
