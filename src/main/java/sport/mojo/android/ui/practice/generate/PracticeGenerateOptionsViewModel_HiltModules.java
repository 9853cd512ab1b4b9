/*
 * Registers PracticeGenerateOptionsViewModel with Hilt's view model lookup. BindsModule places the
 * view model into a map under its fully qualified class name, and KeyModule adds that name to a
 * key set. The two string literals must stay equal, so renaming or moving the class requires
 * editing both.
 */
package sport.mojo.android.ui.practice.generate;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PracticeGenerateOptionsViewModel_HiltModules {
  /**
   * The private constructor keeps this class a container for its nested modules only.
   */
  private PracticeGenerateOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding reuses the existing view model binding, exposes it as ViewModel, and keys it by
     * the class-name string.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.practice.generate.PracticeGenerateOptionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PracticeGenerateOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.practice.generate.PracticeGenerateOptionsViewModel";
    }
  }
}
