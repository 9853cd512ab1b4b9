/*
 * Registers RosterCreateKidViewModel with Hilt's view model lookup through two modules that share
 * one key, the class's fully qualified name. KeyModule adds the key to the set of known view model
 * keys, and BindsModule maps the same key to the view model instance. The two strings must match
 * for the key to resolve to the binding, so renaming or moving the class means changing both.
 */
package sport.mojo.android.ui.team.roster.create;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RosterCreateKidViewModel_HiltModules {
  private RosterCreateKidViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.team.roster.create.RosterCreateKidViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.roster.create.RosterCreateKidViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RosterCreateKidViewModel vm);
  }
}
