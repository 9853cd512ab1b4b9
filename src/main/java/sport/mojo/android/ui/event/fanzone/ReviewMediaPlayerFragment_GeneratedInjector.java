/*
 * Declares one method that passes a ReviewMediaPlayerFragment to the implementing component for
 * member injection.
 */
package sport.mojo.android.ui.event.fanzone;

public interface ReviewMediaPlayerFragment_GeneratedInjector {
  void injectReviewMediaPlayerFragment(ReviewMediaPlayerFragment reviewMediaPlayerFragment);
}
