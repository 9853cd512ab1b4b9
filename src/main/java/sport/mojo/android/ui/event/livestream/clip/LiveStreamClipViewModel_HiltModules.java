/*
 * Registers LiveStreamClipViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of keys.
 */
package sport.mojo.android.ui.event.livestream.clip;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveStreamClipViewModel_HiltModules {
  private LiveStreamClipViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.livestream.clip.LiveStreamClipViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveStreamClipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, because the set entry and
      // the map key name the same view model.
      return "sport.mojo.android.ui.event.livestream.clip.LiveStreamClipViewModel";
    }
  }
}
