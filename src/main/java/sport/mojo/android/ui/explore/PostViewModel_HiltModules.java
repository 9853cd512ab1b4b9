/*
 * Registers PostViewModel with Hilt's ViewModel support through two Dagger modules that must use
 * the same key string. BindsModule puts the view model into the ViewModel map under its class
 * name, and KeyModule adds that name to the key set Hilt reads when creating view models.
 */
package sport.mojo.android.ui.explore;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostViewModel_HiltModules {
  private PostViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // The key string here must match the one KeyModule returns, or the map entry and key set
    // disagree.
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.explore.PostViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PostViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.explore.PostViewModel";
    }
  }
}
