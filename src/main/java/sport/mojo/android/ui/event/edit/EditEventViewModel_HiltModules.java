/*
 * Registers EditEventViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule maps the class name to the view model binding, and KeyModule adds the same name to
 * the key set. Both string literals must change together if the class is renamed.
 */
package sport.mojo.android.ui.event.edit;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditEventViewModel_HiltModules {
  /**
   * The private constructor stops anyone from instantiating this outer class, which only groups
   * the modules.
   */
  private EditEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.event.edit.EditEventViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.event.edit.EditEventViewModel";
    }
  }
}
