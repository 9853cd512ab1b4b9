/*
 * Supplies new EventMediaGalleryViewModel instances to Dagger. The view model needs no
 * dependencies, so one stateless factory can serve every request.
 */
package sport.mojo.android.ui.event.media;

import dagger.internal.Factory;

public final class EventMediaGalleryViewModel_Factory implements Factory<EventMediaGalleryViewModel> {
  @Override
  public EventMediaGalleryViewModel get() {
    return newInstance();
  }

  public static EventMediaGalleryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventMediaGalleryViewModel newInstance() {
    return new EventMediaGalleryViewModel();
  }

  /**
   * The holder class delays building the shared factory until create() first loads it.
   */
  private static final class InstanceHolder {
    private static final EventMediaGalleryViewModel_Factory INSTANCE = new EventMediaGalleryViewModel_Factory();
  }
}
