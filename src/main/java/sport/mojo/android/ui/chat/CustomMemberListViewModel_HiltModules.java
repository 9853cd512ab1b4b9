/*
 * Registers CustomMemberListViewModel for Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to a string set, while BindsModule binds the view model into a map keyed by
 * that same string.
 */
package sport.mojo.android.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomMemberListViewModel_HiltModules {
  private CustomMemberListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.chat.CustomMemberListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be identical to the string KeyModule returns for the entries to correspond.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.chat.CustomMemberListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomMemberListViewModel vm);
  }
}
