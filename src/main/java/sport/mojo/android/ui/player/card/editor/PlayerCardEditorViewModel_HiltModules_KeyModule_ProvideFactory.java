/*
 * Hands out one shared factory, which InstanceHolder creates when create() is first called. Its
 * get() and provide() return the editor view model's key string from KeyModule. A null from
 * KeyModule.provide() becomes an exception instead of being returned.
 */
package sport.mojo.android.ui.player.card.editor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerCardEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerCardEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayerCardEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayerCardEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerCardEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
