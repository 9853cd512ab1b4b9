/*
 * Registers EditStudentProfileViewModel with Hilt's view-model lookup using two modules.
 * BindsModule puts the view model into a map under its fully qualified class name, and KeyModule
 * adds that same string to a key set. Both modules must use an identical string.
 */
package sport.mojo.android.ui.team.roster.profile.student.edit;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditStudentProfileViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two nested modules and is never
   * instantiated.
   */
  private EditStudentProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sport.mojo.android.ui.team.roster.profile.student.edit.EditStudentProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditStudentProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "sport.mojo.android.ui.team.roster.profile.student.edit.EditStudentProfileViewModel";
    }
  }
}
