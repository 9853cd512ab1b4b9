/*
 * Supplies KeyModule's key string as a Dagger Factory; get() and the static provide() both return
 * it after a non-null check. create() returns one shared instance, which the nested holder class
 * builds lazily on first use.
 */
package sport.mojo.android.ui.player.timeline.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineEventEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimelineEventEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimelineEventEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimelineEventEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimelineEventEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
