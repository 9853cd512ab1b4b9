/*
 * Registers PracticePrintViewModel with Hilt's view model lookup. BindsModule enters it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package sport.mojo.android.ui.practice.print;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticePrintViewModel_HiltModules {
  private PracticePrintViewModel_HiltModules() {

  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {

    }

    /**
     * No instance is built here; the parameter type names the binding that is exposed as a
     * ViewModel under this key.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.practice.print.PracticePrintViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PracticePrintViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {

    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This constant matches the @StringKey above, so the key set and the map refer to the same
      // entry.
      return "sport.mojo.android.ui.practice.print.PracticePrintViewModel";
    }
  }
}
