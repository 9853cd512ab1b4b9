/*
 * Exposes KeyModule.provide as a Dagger Factory of String for the ActivityDurationViewModel key,
 * served from one shared factory object.
 */
package sport.mojo.android.ui.event.lesson.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDurationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityDurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method makes checkNotNullFromProvides throw at this point rather than
    // inside the set.
    return Preconditions.checkNotNullFromProvides(ActivityDurationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the sole instance on first use of create.
   */
  private static final class InstanceHolder {
    private static final ActivityDurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityDurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
