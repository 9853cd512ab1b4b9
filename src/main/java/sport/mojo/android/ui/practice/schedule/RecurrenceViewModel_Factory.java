/*
 * Creates RecurrenceViewModel objects for Dagger; the view model takes no dependencies, so
 * create() always returns one shared factory held in InstanceHolder, while get() builds a new view
 * model on each call.
 */
package sport.mojo.android.ui.practice.schedule;

import dagger.internal.Factory;

public final class RecurrenceViewModel_Factory implements Factory<RecurrenceViewModel> {
  @Override
  public RecurrenceViewModel get() {
    return newInstance();
  }

  public static RecurrenceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurrenceViewModel newInstance() {
    return new RecurrenceViewModel();
  }

  private static final class InstanceHolder {
    private static final RecurrenceViewModel_Factory INSTANCE = new RecurrenceViewModel_Factory();
  }
}
