/*
 * Registers TimelineMediaItemEditViewModel with Hilt's view-model lookup in two parts. BindsModule
 * adds the instance to a map of ViewModel bindings keyed by a string. KeyModule contributes that
 * same string to the key set. Both literals spell the class's fully qualified name, so a move or
 * rename of the class has to update both together.
 */
package sport.mojo.android.ui.player.timeline.edit;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimelineMediaItemEditViewModel_HiltModules {
  private TimelineMediaItemEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.timeline.edit.TimelineMediaItemEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TimelineMediaItemEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.timeline.edit.TimelineMediaItemEditViewModel";
    }
  }
}
