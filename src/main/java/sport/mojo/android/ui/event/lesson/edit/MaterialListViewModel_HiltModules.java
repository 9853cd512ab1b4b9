/*
 * Registers MaterialListViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the class's fully qualified name. KeyModule adds that name to the key set, and BindsModule
 * maps the same name to the injectable instance as a ViewModel.
 */
package sport.mojo.android.ui.event.lesson.edit;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaterialListViewModel_HiltModules {
  private MaterialListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match BindsModule's StringKey exactly, or the lookup cannot find the
      // bound view model.
      return "sport.mojo.android.ui.event.lesson.edit.MaterialListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.lesson.edit.MaterialListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MaterialListViewModel vm);
  }
}
