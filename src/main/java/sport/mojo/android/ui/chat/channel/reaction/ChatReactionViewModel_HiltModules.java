/*
 * Registers ChatReactionViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * string to a key set. The two strings must stay identical, or the lookup cannot pair the key with
 * the binding.
 */
package sport.mojo.android.ui.chat.channel.reaction;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatReactionViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private ChatReactionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.chat.channel.reaction.ChatReactionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatReactionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly.
      return "sport.mojo.android.ui.chat.channel.reaction.ChatReactionViewModel";
    }
  }
}
