/*
 * Dagger factory for FirstTimeClaimViewModel, whose constructor takes no arguments. create returns
 * one shared factory from a lazy holder, while get and newInstance build a new view model on each
 * call.
 */
package sport.mojo.android.ui.player.card;

import dagger.internal.Factory;

public final class FirstTimeClaimViewModel_Factory implements Factory<FirstTimeClaimViewModel> {
  @Override
  public FirstTimeClaimViewModel get() {
    return newInstance();
  }

  public static FirstTimeClaimViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstTimeClaimViewModel newInstance() {
    return new FirstTimeClaimViewModel();
  }

  private static final class InstanceHolder {
    private static final FirstTimeClaimViewModel_Factory INSTANCE = new FirstTimeClaimViewModel_Factory();
  }
}
