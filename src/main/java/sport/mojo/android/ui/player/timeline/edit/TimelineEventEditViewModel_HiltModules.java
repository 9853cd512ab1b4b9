/*
 * Registers TimelineEventEditViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the instance into a map of ViewModel bindings keyed by a string. KeyModule adds that same
 * string to a key set. Both literals spell the class's fully qualified name, so moving or renaming
 * the class means updating both of them together.
 */
package sport.mojo.android.ui.player.timeline.edit;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimelineEventEditViewModel_HiltModules {
  private TimelineEventEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.timeline.edit.TimelineEventEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TimelineEventEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.timeline.edit.TimelineEventEditViewModel";
    }
  }
}
