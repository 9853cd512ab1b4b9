/*
 * Hilt modules that register PermissionSettingsDialogViewModel with Hilt's view model lookup.
 * BindsModule puts the view model into the HiltViewModelMap under its fully qualified class name,
 * and KeyModule adds that same name to the HiltViewModelMap key set. The two entries are joined
 * only by the string key, which both modules spell identically.
 */
package sport.mojo.android.ui.permission;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PermissionSettingsDialogViewModel_HiltModules {
  private PermissionSettingsDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.permission.PermissionSettingsDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PermissionSettingsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey on binds, so the key set entry and the map entry name the
      // same view model.
      return "sport.mojo.android.ui.permission.PermissionSettingsDialogViewModel";
    }
  }
}
