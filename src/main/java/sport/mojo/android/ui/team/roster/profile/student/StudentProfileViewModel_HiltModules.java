/*
 * Registers StudentProfileViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule places the view model in a map keyed by its fully qualified class name, and
 * KeyModule adds the same name to a set of keys. Both strings must match for the lookup to find
 * the entry.
 */
package sport.mojo.android.ui.team.roster.profile.student;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentProfileViewModel_HiltModules {
  private StudentProfileViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds the concrete view model as a ViewModel map entry under its class-name key.
    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.roster.profile.student.StudentProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StudentProfileViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the same class-name string to the key set; changing one string without the other
    // breaks the match between the key set and the map.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.team.roster.profile.student.StudentProfileViewModel";
    }
  }
}
