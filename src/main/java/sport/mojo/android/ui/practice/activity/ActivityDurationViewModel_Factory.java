/*
 * Builds ActivityDurationViewModel instances for Dagger from a LessonRepository provider and a
 * MojoAnalytics provider. create makes a new factory around the two providers, get resolves both,
 * and newInstance forwards them to the view model constructor.
 */
package sport.mojo.android.ui.practice.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.LessonRepository;

public final class ActivityDurationViewModel_Factory implements Factory<ActivityDurationViewModel> {
  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public ActivityDurationViewModel_Factory(Provider<LessonRepository> lessonRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public ActivityDurationViewModel get() {
    // Providers are resolved on each call, so every get returns a new view model; sharing of the
    // repository or analytics depends on their providers.
    return newInstance(lessonRepositoryProvider.get(), mojoAnalyticsProvider.get());
  }

  public static ActivityDurationViewModel_Factory create(
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new ActivityDurationViewModel_Factory(lessonRepositoryProvider, mojoAnalyticsProvider);
  }

  /**
   * Static so the view model can be built from ready dependencies without going through providers.
   */
  public static ActivityDurationViewModel newInstance(LessonRepository lessonRepository,
      MojoAnalytics mojoAnalytics) {
    return new ActivityDurationViewModel(lessonRepository, mojoAnalytics);
  }
}
