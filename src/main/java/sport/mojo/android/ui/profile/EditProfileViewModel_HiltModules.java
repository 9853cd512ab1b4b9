/*
 * Registers EditProfileViewModel with Hilt's ViewModel lookup. BindsModule puts the instance into
 * a map keyed by the class name, and KeyModule adds that same name to a key set.
 */
package sport.mojo.android.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string that KeyModule.provide returns, since both refer to the same
     * ViewModel entry.
     */
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.profile.EditProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Adds this name to the set marked with HiltViewModelMap.KeySet.
      return "sport.mojo.android.ui.profile.EditProfileViewModel";
    }
  }
}
