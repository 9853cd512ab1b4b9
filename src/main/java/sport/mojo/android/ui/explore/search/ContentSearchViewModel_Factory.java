/*
 * Builds ContentSearchViewModel instances for Dagger. The factory holds a Provider for the
 * repository, and get asks it for a repository on each call and passes it to newInstance.
 */
package sport.mojo.android.ui.explore.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.ContentRepository;

public final class ContentSearchViewModel_Factory implements Factory<ContentSearchViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public ContentSearchViewModel_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public ContentSearchViewModel get() {
    // A new view model is made on every get; nothing is cached here.
    return newInstance(contentRepositoryProvider.get());
  }

  public static ContentSearchViewModel_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new ContentSearchViewModel_Factory(contentRepositoryProvider);
  }

  public static ContentSearchViewModel newInstance(ContentRepository contentRepository) {
    return new ContentSearchViewModel(contentRepository);
  }
}
