/*
 * Registers ScheduleViewModel with Hilt's view-model lookup. BindsModule maps the ViewModel type
 * to this class under its fully qualified name, and KeyModule contributes the same name to the key
 * set.
 */
package sport.mojo.android.ui.event.schedule;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleViewModel_HiltModules {
  private ScheduleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, because Dagger serves this map entry from the ScheduleViewModel binding,
     * which ScheduleViewModel_Factory builds.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.schedule.ScheduleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.event.schedule.ScheduleViewModel";
    }
  }
}
