/*
 * Registers ActivityDurationViewModel with Hilt's view-model lookup. BindsModule binds the
 * instance into a map under its fully qualified class name, and KeyModule adds that name to the
 * matching key set.
 */
package sport.mojo.android.ui.practice.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivityDurationViewModel_HiltModules {
  /**
   * Private constructors block instantiation; Dagger only reads the abstract binding and the
   * static provider.
   */
  private ActivityDurationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.practice.activity.ActivityDurationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActivityDurationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on the binding, or the map entry and its key will not
      // match.
      return "sport.mojo.android.ui.practice.activity.ActivityDurationViewModel";
    }
  }
}
