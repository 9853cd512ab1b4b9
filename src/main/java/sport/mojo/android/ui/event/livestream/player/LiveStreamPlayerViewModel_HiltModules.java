/*
 * Registers LiveStreamPlayerViewModel for Hilt's view-model lookup. BindsModule maps the fully
 * qualified class name to the view model as a ViewModel binding. KeyModule puts the same name into
 * the key set.
 */
package sport.mojo.android.ui.event.livestream.player;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveStreamPlayerViewModel_HiltModules {
  private LiveStreamPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.livestream.player.LiveStreamPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveStreamPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on BindsModule.binds, since both strings identify the same view
      // model.
      return "sport.mojo.android.ui.event.livestream.player.LiveStreamPlayerViewModel";
    }
  }
}
