/*
 * Registers EditLocationViewModel with Hilt's view-model support through two Dagger modules.
 * KeyModule adds the view model's class name to the Hilt key set, and BindsModule puts the view
 * model into the ViewModel map under that same string key.
 */
package sport.mojo.android.ui.location;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditLocationViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated outside itself. It only
   * groups the two nested modules.
   */
  private EditLocationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.location.EditLocationViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.location.EditLocationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditLocationViewModel vm);
  }
}
