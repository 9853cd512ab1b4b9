/*
 * Registers EditScheduleViewModel with Hilt's view-model lookup through two modules: BindsModule
 * binds it into a ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a key set. The map key and the provided string must stay identical text, so moving or
 * renaming the class means changing both.
 */
package sport.mojo.android.ui.practice.schedule;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditScheduleViewModel_HiltModules {
  private EditScheduleViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.practice.schedule.EditScheduleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditScheduleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.practice.schedule.EditScheduleViewModel";
    }
  }
}
