/*
 * Registers ShareProfileCreateIntroViewModel with Hilt's view-model lookup in two parts.
 * BindsModule places the view model in a ViewModel map under its fully qualified class name.
 * KeyModule adds that same name to a key set.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareProfileCreateIntroViewModel_HiltModules {
  private ShareProfileCreateIntroViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule.provide returns exactly, or the key recorded in
     * the set will not find this binding in the map.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileCreateIntroViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShareProfileCreateIntroViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.sharedprofile.activity.ShareProfileCreateIntroViewModel";
    }
  }
}
