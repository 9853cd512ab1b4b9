/*
 * Registers ActivityCreateViewModel with Hilt's view model lookup. BindsModule maps the class name
 * to the injected instance as a ViewModel, and KeyModule contributes that same name to the key
 * set.
 */
package sport.mojo.android.ui.event.lesson.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivityCreateViewModel_HiltModules {
  private ActivityCreateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns; they are separate literals with nothing
     * linking them.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.lesson.activity.ActivityCreateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActivityCreateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so this module always adds the same single string to the key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.event.lesson.activity.ActivityCreateViewModel";
    }
  }
}
