/*
 * Supplies the view model's key string to Dagger. Both get and the static provide return
 * KeyModule.provide(), checked for null by Preconditions. The create method always returns one
 * shared instance.
 */
package sport.mojo.android.ui.team.roster.profile.student.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditStudentProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditStudentProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditStudentProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, because the JVM
   * initializes a class on first use.
   */
  private static final class InstanceHolder {
    private static final EditStudentProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditStudentProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
