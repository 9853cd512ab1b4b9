/*
 * Registers ChatViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule puts the bound instance into the ViewModel map keyed by that string, and KeyModule
 * adds the same string to the key set.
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
public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns exactly, or the lookup pairing breaks.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.chat.ChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.chat.ChatViewModel";
    }
  }
}
