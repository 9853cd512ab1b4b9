/*
 * Registers CustomChannelViewModel with Hilt's view model lookup. BindsModule places the bound
 * instance into the ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package sport.mojo.android.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("unchecked")
public final class CustomChannelViewModel_HiltModules {
  private CustomChannelViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must match the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.chat.CustomChannelViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomChannelViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.chat.CustomChannelViewModel";
    }
  }
}
