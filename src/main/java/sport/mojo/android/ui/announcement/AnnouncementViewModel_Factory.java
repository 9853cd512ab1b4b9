/*
 * Creates AnnouncementViewModel, which needs no dependencies. The factory therefore holds no
 * state, and one shared instance serves all callers.
 */
package sport.mojo.android.ui.announcement;

import dagger.internal.Factory;

public final class AnnouncementViewModel_Factory implements Factory<AnnouncementViewModel> {
  @Override
  public AnnouncementViewModel get() {
    // The factory is shared, but each call still returns a new view model.
    return newInstance();
  }

  public static AnnouncementViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnnouncementViewModel newInstance() {
    return new AnnouncementViewModel();
  }

  private static final class InstanceHolder {
    private static final AnnouncementViewModel_Factory INSTANCE = new AnnouncementViewModel_Factory();
  }
}
