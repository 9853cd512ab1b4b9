package sport.mojo.android.ui.event.attendance;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that provide the bindings for {@link AttendanceViewModel}.
 */
public final class AttendanceViewModel_HiltModules {
  private AttendanceViewModel_HiltModules() {
  }

  /**
   * Contributes the key of {@link AttendanceViewModel} to the set of view model keys.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This returns the key used to look up the view model at runtime.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the view model's fully qualified class name and the StringKey on the map
      // binding below. If they differ, the runtime lookup finds no view model.
      return "sport.mojo.android.ui.event.attendance.AttendanceViewModel";
    }
  }

  /**
   * Binds {@link AttendanceViewModel} into the map of view models under its key.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string that KeyModule contributes to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.attendance.AttendanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AttendanceViewModel viewModel);
  }
}
