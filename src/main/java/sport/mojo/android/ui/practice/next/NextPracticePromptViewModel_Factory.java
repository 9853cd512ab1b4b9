/*
 * Builds NextPracticePromptViewModel instances for Dagger from a SavedStateHandle and a
 * LessonRepository, both taken from providers. The static create method wraps a pair of providers
 * in a new factory. newInstance skips the providers and takes ready values. Both paths end in the
 * same constructor call.
 */
package sport.mojo.android.ui.practice.next;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.LessonRepository;

public final class NextPracticePromptViewModel_Factory implements Factory<NextPracticePromptViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  public NextPracticePromptViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
  }

  @Override
  public NextPracticePromptViewModel get() {
    // Each call asks both providers again, so whether view models share a handle or repository
    // depends on how those providers are scoped, not on this factory; the arguments follow the
    // constructor's order.
    return newInstance(savedStateHandleProvider.get(), lessonRepositoryProvider.get());
  }

  public static NextPracticePromptViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    return new NextPracticePromptViewModel_Factory(savedStateHandleProvider, lessonRepositoryProvider);
  }

  public static NextPracticePromptViewModel newInstance(SavedStateHandle savedStateHandle,
      LessonRepository lessonRepository) {
    return new NextPracticePromptViewModel(savedStateHandle, lessonRepository);
  }
}
