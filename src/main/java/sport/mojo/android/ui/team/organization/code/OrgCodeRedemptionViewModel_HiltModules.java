/*
 * Registers OrgCodeRedemptionViewModel with Hilt's view-model lookup in two parts that must share
 * one string key. BindsModule places the instance into a ViewModel map under the class name, and
 * KeyModule adds that same name to the key set. The private constructors keep the outer class and
 * both modules from being instantiated.
 */
package sport.mojo.android.ui.team.organization.code;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.organization.code.OrgCodeRedemptionViewModel")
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
      // Must match the StringKey on binds exactly, or the two registrations no longer pair up.
      return "sport.mojo.android.ui.team.organization.code.OrgCodeRedemptionViewModel";
    }
  }
}
