/*
 * Builds LessonTemplateDetailsViewModel instances for Dagger from five providers: a
 * SavedStateHandle, analytics, and repositories for lesson templates, curricula and events. The
 * constructor only stores the providers. Each get call pulls one value from every provider and
 * passes all five to newInstance, which invokes the view model's constructor. Dagger reaches the
 * factory through the static create method. newInstance also serves callers that already hold the
 * arguments.
 */
package sport.mojo.android.ui.event.lesson.template;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CurriculumRepository;
import sport.mojo.android.data.repository.EventRepository;
import sport.mojo.android.data.repository.LessonTemplateRepository;

public final class LessonTemplateDetailsViewModel_Factory implements Factory<LessonTemplateDetailsViewModel> {
  /**
   * Providers are stored rather than resolved values, so nothing is fetched until a view model is
   * requested.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public LessonTemplateDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.lessonTemplateRepositoryProvider = lessonTemplateRepositoryProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public LessonTemplateDetailsViewModel get() {
    // Arguments are positional, so their order must match newInstance's parameter list. Because
    // the five types all differ, a misordering fails to compile rather than silently crossing
    // values. Each call builds a new view model.
    return newInstance(savedStateHandleProvider.get(), mojoAnalyticsProvider.get(), lessonTemplateRepositoryProvider.get(), curriculumRepositoryProvider.get(), eventRepositoryProvider.get());
  }

  public static LessonTemplateDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new LessonTemplateDetailsViewModel_Factory(savedStateHandleProvider, mojoAnalyticsProvider, lessonTemplateRepositoryProvider, curriculumRepositoryProvider, eventRepositoryProvider);
  }

  public static LessonTemplateDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      MojoAnalytics mojoAnalytics, LessonTemplateRepository lessonTemplateRepository,
      CurriculumRepository curriculumRepository, EventRepository eventRepository) {
    // Sole construction point for the view model. Changing its constructor's parameters requires
    // the same change here, in get and in create.
    return new LessonTemplateDetailsViewModel(savedStateHandle, mojoAnalytics, lessonTemplateRepository, curriculumRepository, eventRepository);
  }
}
