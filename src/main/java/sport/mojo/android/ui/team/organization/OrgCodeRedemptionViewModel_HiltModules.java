/*
 * Registers OrgCodeRedemptionViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name. KeyModule adds the same name to a key
 * set. The two strings must match for the lookup to pair the key with its binding.
 */
package sport.mojo.android.ui.team.organization;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrgCodeRedemptionViewModel_HiltModules {
  private OrgCodeRedemptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value has the type ViewModel, so anything reading the map gets the base type.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.organization.OrgCodeRedemptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrgCodeRedemptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, so the key set and the map name
      // the same view model.
      return "sport.mojo.android.ui.team.organization.OrgCodeRedemptionViewModel";
    }
  }
}
