/*
 * Registers EventMediaGalleryViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into the ViewModel map under its class name, and KeyModule adds
 * that same name to the key set.
 */
package sport.mojo.android.ui.event.media;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventMediaGalleryViewModel_HiltModules {
  private EventMediaGalleryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger serves this map entry from the EventMediaGalleryViewModel
     * binding itself.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.media.EventMediaGalleryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventMediaGalleryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.event.media.EventMediaGalleryViewModel";
    }
  }
}
