/*
 * Declares the hook through which a FeedbackFragment instance receives its injected members.
 */
package sport.mojo.android.ui.practice.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment fragment);
}
