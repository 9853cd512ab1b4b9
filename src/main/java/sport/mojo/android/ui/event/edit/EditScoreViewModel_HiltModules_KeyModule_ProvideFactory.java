/*
 * Exposes KeyModule.provide as a Dagger Factory<String>, so a component can read the
 * EditScoreViewModel key from one shared, stateless instance.
 */
package sport.mojo.android.ui.event.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditScoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditScoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
