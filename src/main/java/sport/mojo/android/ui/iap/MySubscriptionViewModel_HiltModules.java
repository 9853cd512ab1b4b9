/*
 * Registers MySubscriptionViewModel with Hilt's view-model lookup through two Dagger modules: one
 * binds the instance into a string-keyed ViewModel map, and the other adds the matching key to a
 * key set.
 */
package sport.mojo.android.ui.iap;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MySubscriptionViewModel_HiltModules {
  private MySubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.iap.MySubscriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MySubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds exactly, or the key set and the map no longer match.
      return "sport.mojo.android.ui.iap.MySubscriptionViewModel";
    }
  }
}
