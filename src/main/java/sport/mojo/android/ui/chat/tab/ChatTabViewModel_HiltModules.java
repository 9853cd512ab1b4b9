/*
 * Registers ChatTabViewModel with the Hilt view-model lookup. BindsModule puts the instance into
 * the ViewModel map under the class's fully qualified name, and KeyModule adds the same name to
 * the key set. Both strings must match exactly for the two entries to pair up. The private
 * constructors prevent instantiation.
 */
package sport.mojo.android.ui.chat.tab;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatTabViewModel_HiltModules {
  private ChatTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.chat.tab.ChatTabViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.chat.tab.ChatTabViewModel";
    }
  }
}
