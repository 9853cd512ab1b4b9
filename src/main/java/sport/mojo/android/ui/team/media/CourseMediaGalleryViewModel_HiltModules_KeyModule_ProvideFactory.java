/*
 * Supplies the view model's key string as a shared Factory<String>. create returns one lazily
 * built instance. get and provide both return KeyModule.provide's string after a non-null check.
 */
package sport.mojo.android.ui.team.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseMediaGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseMediaGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(CourseMediaGalleryViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder class on the first call to create. That gives lazy,
  // thread-safe creation of the single instance.
  private static final class InstanceHolder {
    private static final CourseMediaGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseMediaGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
