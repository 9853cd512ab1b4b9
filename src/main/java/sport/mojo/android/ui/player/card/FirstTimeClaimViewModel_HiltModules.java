/*
 * Hilt modules that make FirstTimeClaimViewModel available to Hilt's view model lookup.
 * BindsModule enters the view model into the HiltViewModelMap keyed by its fully qualified class
 * name, and KeyModule contributes the same name to the key set. Both modules rely on one identical
 * string to tie the two entries together.
 */
package sport.mojo.android.ui.player.card;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FirstTimeClaimViewModel_HiltModules {
  private FirstTimeClaimViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.player.card.FirstTimeClaimViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FirstTimeClaimViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.player.card.FirstTimeClaimViewModel";
    }
  }
}
