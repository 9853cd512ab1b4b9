/*
 * Builds ShareViewModel objects for Dagger from five providers: the saved state handle, course
 * repository, error utility, Moshi and analytics. The constructor and create only store the
 * providers, and nothing is resolved at that point. Each call to get pulls one value from every
 * provider and passes them to newInstance in constructor order. create makes a new factory on
 * every call, and the factory never caches a view model.
 */
package sport.mojo.android.ui.share;

import androidx.lifecycle.SavedStateHandle;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.util.error.ErrorUtils;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  /**
   * Supplies the ErrorUtils dependency, which reaches the view model as its errorParser argument.
   */
  private final Provider<ErrorUtils> errorParserProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public ShareViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ErrorUtils> errorParserProvider, Provider<Moshi> moshiProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.errorParserProvider = errorParserProvider;
    this.moshiProvider = moshiProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public ShareViewModel get() {
    // Every call queries each provider again, so whether a dependency is shared or new depends on
    // that provider's scope; the view model itself is always new.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), errorParserProvider.get(), moshiProvider.get(), mojoAnalyticsProvider.get());
  }

  public static ShareViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ErrorUtils> errorParserProvider, Provider<Moshi> moshiProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new ShareViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, errorParserProvider, moshiProvider, mojoAnalyticsProvider);
  }

  /**
   * Takes already resolved values, so callers can build the view model without providers; the
   * argument order must match the ShareViewModel constructor.
   */
  public static ShareViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, ErrorUtils errorParser, Moshi moshi,
      MojoAnalytics mojoAnalytics) {
    return new ShareViewModel(savedStateHandle, courseRepository, errorParser, moshi, mojoAnalytics);
  }
}
