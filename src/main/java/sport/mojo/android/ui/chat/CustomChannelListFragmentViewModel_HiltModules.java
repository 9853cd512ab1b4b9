/*
 * Registers CustomChannelListFragmentViewModel with Hilt's view model lookup. BindsModule places
 * the bound instance into the ViewModel map under its fully qualified class name, and KeyModule
 * contributes that same name to the key set, so both strings must stay identical.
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
public final class CustomChannelListFragmentViewModel_HiltModules {
  private CustomChannelListFragmentViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    /**
     * The private constructor keeps the module from being instantiated; only its abstract binding
     * is used.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.chat.CustomChannelListFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomChannelListFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.chat.CustomChannelListFragmentViewModel";
    }
  }
}
