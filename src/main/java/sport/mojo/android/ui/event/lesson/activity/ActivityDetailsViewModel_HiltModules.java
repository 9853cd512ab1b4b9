/*
 * Registers ActivityDetailsViewModel with Hilt's view model lookup in two halves. BindsModule
 * places the injected instance in a ViewModel map under the class name, and KeyModule adds the
 * same name to a key set.
 */
package sport.mojo.android.ui.event.lesson.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivityDetailsViewModel_HiltModules {
  private ActivityDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key duplicates the literal KeyModule returns; a change to one must be copied to the
     * other or the map entry loses its matching key.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.lesson.activity.ActivityDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActivityDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Yields a constant, so the key set gets exactly one string from this module.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.event.lesson.activity.ActivityDetailsViewModel";
    }
  }
}
