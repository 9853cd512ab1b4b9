/*
 * Registers FanZoneViewModel with Hilt's view model lookup. BindsModule maps the class name to the
 * injected instance as a ViewModel, and KeyModule contributes that same name to the key set.
 */
package sport.mojo.android.ui.event.fanzone;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FanZoneViewModel_HiltModules {
  private FanZoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must stay identical to the one KeyModule returns; they are separate literals
     * and nothing ties them together.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.fanzone.FanZoneViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FanZoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so the key set always receives the same single string from this module.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.event.fanzone.FanZoneViewModel";
    }
  }
}
