/*
 * Registers CourseMediaGalleryViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds the same string to
 * a key set. The class is never instantiated.
 */
package sport.mojo.android.ui.team.media;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseMediaGalleryViewModel_HiltModules {
  private CourseMediaGalleryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must equal the one KeyModule supplies. If the class is renamed or moved,
     * both strings need the same change.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.media.CourseMediaGalleryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CourseMediaGalleryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Returns the same literal used as the map key above.
      return "sport.mojo.android.ui.team.media.CourseMediaGalleryViewModel";
    }
  }
}
