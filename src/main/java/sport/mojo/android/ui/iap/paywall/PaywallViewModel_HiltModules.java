/*
 * Registers PaywallViewModel with Hilt's view model lookup in two parts. KeyModule adds the class
 * name to the key set, and BindsModule maps that same name to an instance. The two strings must
 * stay identical; otherwise the view model is listed but cannot be resolved.
 */
package sport.mojo.android.ui.iap.paywall;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaywallViewModel_HiltModules {
  private PaywallViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.iap.paywall.PaywallViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is a binding with no body: the injected PaywallViewModel is exposed as a plain
     * ViewModel under the string key, so callers can look it up by name.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.iap.paywall.PaywallViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaywallViewModel vm);
  }
}
