/*
 * Registers SendbirdViewModel with Hilt's view model lookup through two Dagger modules. One binds
 * the class into a string-keyed map of ViewModel, and the other adds the same key string to a key
 * set.
 */
package sport.mojo.android.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendbirdViewModel_HiltModules {
  private SendbirdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.chat.SendbirdViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SendbirdViewModel hiltViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same fully qualified class name that BindsModule uses as its map key, so the key
     * set and the map name one entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.chat.SendbirdViewModel";
    }
  }
}
