/*
 * Makes CustomInviteChannelViewModel findable by Hilt's view model lookup. KeyModule contributes
 * the class's fully qualified name to a string set, and BindsModule binds the view model into a
 * map under that identical string.
 */
package sport.mojo.android.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomInviteChannelViewModel_HiltModules {
  private CustomInviteChannelViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.chat.CustomInviteChannelViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value has to match the KeyModule string exactly, or the entries will not line
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.chat.CustomInviteChannelViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomInviteChannelViewModel vm);
  }
}
