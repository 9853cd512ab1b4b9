/*
 * Builds KidDetailsViewModel instances for injection. The constructor or create stores four
 * providers. Each get call asks every provider for a value and passes the values to newInstance,
 * which just calls the view-model constructor. newInstance can also be called directly with ready
 * objects, without any provider.
 */
package sport.mojo.android.ui.team.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.KidRepository;

public final class KidDetailsViewModel_Factory implements Factory<KidDetailsViewModel> {
  /**
   * The providers are queried on every get call. Whether two view models share a dependency
   * depends on each provider's scope, not on this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  public KidDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public KidDetailsViewModel get() {
    // The argument order must match newInstance and the view-model constructor: saved state,
    // analytics, course repository, then kid repository.
    return newInstance(savedStateHandleProvider.get(), mojoAnalyticsProvider.get(), courseRepositoryProvider.get(), kidRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static KidDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    return new KidDetailsViewModel_Factory(savedStateHandleProvider, mojoAnalyticsProvider, courseRepositoryProvider, kidRepositoryProvider);
  }

  public static KidDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      MojoAnalytics mojoAnalytics, CourseRepository courseRepository,
      KidRepository kidRepository) {
    return new KidDetailsViewModel(savedStateHandle, mojoAnalytics, courseRepository, kidRepository);
  }
}
