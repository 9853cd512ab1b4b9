/*
 * Registers FanZoneMediaPlayerViewModel with Hilt's view model lookup in two halves. BindsModule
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

public final class FanZoneMediaPlayerViewModel_HiltModules {
  private FanZoneMediaPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule returns are the same literal, so editing one without
     * the other breaks the pairing between the map entry and its key.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FanZoneMediaPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.event.fanzone.FanZoneMediaPlayerViewModel";
    }
  }
}
