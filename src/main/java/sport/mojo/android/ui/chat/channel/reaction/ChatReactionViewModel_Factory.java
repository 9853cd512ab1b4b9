/*
 * Builds ChatReactionViewModel instances for Dagger from four providers: saved state, course
 * repository, course invite repository and error utilities. create wraps the providers in a
 * factory, and get resolves each provider and hands the results to newInstance, which calls the
 * view model's constructor. Callers that already hold the four dependencies can call newInstance
 * without any providers.
 */
package sport.mojo.android.ui.chat.channel.reaction;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.util.error.ErrorUtils;

public final class ChatReactionViewModel_Factory implements Factory<ChatReactionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public ChatReactionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public ChatReactionViewModel get() {
    // Every call builds a new view model from the providers' current values, passed in the
    // constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), errorUtilsProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it does the same work.
   */
  public static ChatReactionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    return new ChatReactionViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, courseInviteRepositoryProvider, errorUtilsProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies the SavedStateHandle for this one view
   * model.
   */
  public static ChatReactionViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository,
      ErrorUtils errorUtils) {
    return new ChatReactionViewModel(savedStateHandle, courseRepository, courseInviteRepository, errorUtils);
  }
}
