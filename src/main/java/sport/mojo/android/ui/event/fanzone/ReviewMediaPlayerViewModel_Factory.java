/*
 * Supplies ReviewMediaPlayerViewModel through Dagger's Factory interface. The view model takes no
 * arguments, so create always returns the same shared factory object.
 */
package sport.mojo.android.ui.event.fanzone;

import dagger.internal.Factory;

public final class ReviewMediaPlayerViewModel_Factory implements Factory<ReviewMediaPlayerViewModel> {
  @Override
  public ReviewMediaPlayerViewModel get() {
    // Each call constructs a separate view model; the factory holds no state.
    return newInstance();
  }

  public static ReviewMediaPlayerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewMediaPlayerViewModel newInstance() {
    return new ReviewMediaPlayerViewModel();
  }

  /**
   * The holder defers building the shared factory until create first loads it, and class
   * initialization runs exactly once.
   */
  private static final class InstanceHolder {
    private static final ReviewMediaPlayerViewModel_Factory INSTANCE = new ReviewMediaPlayerViewModel_Factory();
  }
}
