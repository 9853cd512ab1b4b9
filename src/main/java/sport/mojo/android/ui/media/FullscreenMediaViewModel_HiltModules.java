/*
 * Registers FullscreenMediaViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into the ViewModel map under its class-name key, and KeyModule adds the same name to
 * the key set.
 */
package sport.mojo.android.ui.media;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FullscreenMediaViewModel_HiltModules {
  /**
   * Private constructors keep these holders from being instantiated.
   */
  private FullscreenMediaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.media.FullscreenMediaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FullscreenMediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "sport.mojo.android.ui.media.FullscreenMediaViewModel";
    }
  }
}
