/*
 * Registers ItemsDrawerViewModel with Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map under its class-name string, and KeyModule adds the same string to the key set.
 */
package sport.mojo.android.ui.player.card.editor.items;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItemsDrawerViewModel_HiltModules {
  private ItemsDrawerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.card.editor.items.ItemsDrawerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ItemsDrawerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, since only this string
      // ties the key set entry to the map entry.
      return "sport.mojo.android.ui.player.card.editor.items.ItemsDrawerViewModel";
    }
  }
}
