/*
 * Creates MediaHeaderViewModel objects for injection by pulling a UserRepository from the stored
 * provider on each get() and handing it to the constructor through newInstance; create() is the
 * static entry point that wraps the provider.
 */
package sport.mojo.android.ui.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.UserRepository;

public final class MediaHeaderViewModel_Factory implements Factory<MediaHeaderViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MediaHeaderViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MediaHeaderViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static MediaHeaderViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MediaHeaderViewModel_Factory(userRepositoryProvider);
  }

  public static MediaHeaderViewModel newInstance(UserRepository userRepository) {
    return new MediaHeaderViewModel(userRepository);
  }
}
