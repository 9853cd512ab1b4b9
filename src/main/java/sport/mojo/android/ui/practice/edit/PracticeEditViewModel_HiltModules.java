/*
 * Registers PracticeEditViewModel with Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map under its fully qualified class name, and KeyModule contributes the same name to
 * the key set. The two literals must remain identical for the key set and the map entry to agree.
 */
package sport.mojo.android.ui.practice.edit;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticeEditViewModel_HiltModules {
  private PracticeEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.practice.edit.PracticeEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PracticeEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.practice.edit.PracticeEditViewModel";
    }
  }
}
