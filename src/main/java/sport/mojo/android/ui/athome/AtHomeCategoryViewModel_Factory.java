/*
 * Creates AtHomeCategoryViewModel, whose constructor takes no arguments. The factory keeps no
 * state, so a single shared instance is handed out by create.
 */
package sport.mojo.android.ui.athome;

import dagger.internal.Factory;

public final class AtHomeCategoryViewModel_Factory implements Factory<AtHomeCategoryViewModel> {
  @Override
  public AtHomeCategoryViewModel get() {
    // A new view model on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static AtHomeCategoryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtHomeCategoryViewModel newInstance() {
    return new AtHomeCategoryViewModel();
  }

  private static final class InstanceHolder {
    private static final AtHomeCategoryViewModel_Factory INSTANCE = new AtHomeCategoryViewModel_Factory();
  }
}
