/*
 * Adds LiveStreamGalleryViewModel to Hilt's view-model lookup. BindsModule binds it into the
 * ViewModel map under its fully qualified class name. KeyModule contributes that same name to the
 * key set, so both entries refer to one view model.
 */
package sport.mojo.android.ui.event.livestream.gallery;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveStreamGalleryViewModel_HiltModules {
  private LiveStreamGalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.livestream.gallery.LiveStreamGalleryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveStreamGalleryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, or the key set and the map
      // would disagree about this view model.
      return "sport.mojo.android.ui.event.livestream.gallery.LiveStreamGalleryViewModel";
    }
  }
}
