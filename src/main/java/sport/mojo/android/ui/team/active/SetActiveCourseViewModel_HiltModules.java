/*
 * Registers SetActiveCourseViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map under its fully qualified class name. KeyModule adds that same string to the key set,
 * so the two strings must stay identical for the view model to be found.
 */
package sport.mojo.android.ui.team.active;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SetActiveCourseViewModel_HiltModules {
  private SetActiveCourseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.active.SetActiveCourseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SetActiveCourseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character.
      return "sport.mojo.android.ui.team.active.SetActiveCourseViewModel";
    }
  }
}
