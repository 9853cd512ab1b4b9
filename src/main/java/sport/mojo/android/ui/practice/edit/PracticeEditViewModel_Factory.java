/*
 * Builds PracticeEditViewModel instances for Dagger from a LessonRepository provider and a
 * MojoAnalytics provider. The constructor only stores the providers. get resolves both on every
 * call and forwards them to newInstance, which constructs a fresh view model each time.
 */
package sport.mojo.android.ui.practice.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.LessonRepository;

public final class PracticeEditViewModel_Factory implements Factory<PracticeEditViewModel> {
  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public PracticeEditViewModel_Factory(Provider<LessonRepository> lessonRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public PracticeEditViewModel get() {
    // The lesson repository is fetched before the analytics object, matching the constructor's
    // parameter order. An exception from either provider leaves no view model built.
    return newInstance(lessonRepositoryProvider.get(), mojoAnalyticsProvider.get());
  }

  public static PracticeEditViewModel_Factory create(
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new PracticeEditViewModel_Factory(lessonRepositoryProvider, mojoAnalyticsProvider);
  }

  /**
   * Static shortcut for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static PracticeEditViewModel newInstance(LessonRepository lessonRepository,
      MojoAnalytics mojoAnalytics) {
    return new PracticeEditViewModel(lessonRepository, mojoAnalytics);
  }
}
