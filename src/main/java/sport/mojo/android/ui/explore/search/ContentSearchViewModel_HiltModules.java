/*
 * Pairs two Dagger modules for Hilt's view model lookup: BindsModule puts ContentSearchViewModel
 * into the ViewModel map under its class name key, and KeyModule adds that same string to the key
 * set.
 */
package sport.mojo.android.ui.explore.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentSearchViewModel_HiltModules {
  private ContentSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.explore.search.ContentSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContentSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the key set and the map
      // disagree.
      return "sport.mojo.android.ui.explore.search.ContentSearchViewModel";
    }
  }
}
