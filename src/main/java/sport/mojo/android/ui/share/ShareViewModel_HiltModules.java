/*
 * Registers ShareViewModel with Hilt's view model lookup through two Dagger modules. KeyModule
 * adds the class name to the key set. BindsModule maps the view model as a ViewModel under that
 * same string.
 */
package sport.mojo.android.ui.share;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, since both name the same view
      // model entry.
      return "sport.mojo.android.ui.share.ShareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract because Dagger implements the binding; it only widens ShareViewModel to ViewModel
     * for the map.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.share.ShareViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShareViewModel vm);
  }
}
