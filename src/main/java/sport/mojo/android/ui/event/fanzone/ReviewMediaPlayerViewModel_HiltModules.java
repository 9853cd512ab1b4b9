/*
 * Registers ReviewMediaPlayerViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the injected instance into a ViewModel map under the class name, and KeyModule adds the
 * same name to a key set.
 */
package sport.mojo.android.ui.event.fanzone;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReviewMediaPlayerViewModel_HiltModules {
  private ReviewMediaPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's returned string are duplicate literals; changing only one leaves
     * the map entry without a matching key.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.fanzone.ReviewMediaPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewMediaPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a fixed string, so this module adds exactly one element to the set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.event.fanzone.ReviewMediaPlayerViewModel";
    }
  }
}
