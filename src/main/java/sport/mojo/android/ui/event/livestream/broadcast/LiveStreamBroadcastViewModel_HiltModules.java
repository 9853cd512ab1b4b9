/*
 * Registers the broadcast view model the same way: one module binds the instance into Hilt's
 * ViewModel map keyed by its fully qualified class name, the other adds that name to the key set.
 */
package sport.mojo.android.ui.event.livestream.broadcast;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveStreamBroadcastViewModel_HiltModules {
  private LiveStreamBroadcastViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveStreamBroadcastViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay the same string as the StringKey above, or the key set entry and the map entry
      // would name different view models.
      return "sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastViewModel";
    }
  }
}
