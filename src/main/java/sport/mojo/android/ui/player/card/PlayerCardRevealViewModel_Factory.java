/*
 * Dagger factory for PlayerCardRevealViewModel, which needs no dependencies. create returns a
 * single shared factory from a lazy holder, and get and newInstance each build a new view model
 * with the no-argument constructor.
 */
package sport.mojo.android.ui.player.card;

import dagger.internal.Factory;

public final class PlayerCardRevealViewModel_Factory implements Factory<PlayerCardRevealViewModel> {
  @Override
  public PlayerCardRevealViewModel get() {
    return newInstance();
  }

  public static PlayerCardRevealViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerCardRevealViewModel newInstance() {
    return new PlayerCardRevealViewModel();
  }

  private static final class InstanceHolder {
    private static final PlayerCardRevealViewModel_Factory INSTANCE = new PlayerCardRevealViewModel_Factory();
  }
}
