/*
 * Supplies KeyModule's key string as a Dagger Factory; get() and the static provide() both return
 * it after a non-null check. create() returns one shared instance, which the nested holder class
 * creates lazily the first time it is used.
 */
package sport.mojo.android.ui.player.timeline.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelineMediaItemEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimelineMediaItemEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimelineMediaItemEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimelineMediaItemEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimelineMediaItemEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
