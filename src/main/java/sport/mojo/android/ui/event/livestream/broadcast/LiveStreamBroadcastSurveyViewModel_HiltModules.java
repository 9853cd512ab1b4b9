/*
 * Registers the broadcast survey view model with Hilt's view model multibindings through two
 * Dagger modules. BindsModule puts the injected instance into a ViewModel map under its fully
 * qualified class name, and KeyModule adds that same name to a string key set.
 */
package sport.mojo.android.ui.event.livestream.broadcast;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveStreamBroadcastSurveyViewModel_HiltModules {
  private LiveStreamBroadcastSurveyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastSurveyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveStreamBroadcastSurveyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule so the key set entry and the map entry name
      // the same view model.
      return "sport.mojo.android.ui.event.livestream.broadcast.LiveStreamBroadcastSurveyViewModel";
    }
  }
}
