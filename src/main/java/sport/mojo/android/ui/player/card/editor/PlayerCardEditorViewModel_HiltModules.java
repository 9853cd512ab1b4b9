/*
 * Registers PlayerCardEditorViewModel with Hilt's view model lookup. BindsModule binds the
 * instance into a map under the class's full name, and KeyModule adds the same name to the key
 * set. The two literals hold the same string, so a rename must change both.
 */
package sport.mojo.android.ui.player.card.editor;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerCardEditorViewModel_HiltModules {
  private PlayerCardEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.card.editor.PlayerCardEditorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerCardEditorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.card.editor.PlayerCardEditorViewModel";
    }
  }
}
