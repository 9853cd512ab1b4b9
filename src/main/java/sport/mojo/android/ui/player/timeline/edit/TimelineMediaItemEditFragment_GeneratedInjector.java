/*
 * Lets the dependency graph inject fields into a TimelineMediaItemEditFragment instance.
 */
package sport.mojo.android.ui.player.timeline.edit;

public interface TimelineMediaItemEditFragment_GeneratedInjector {
  void injectTimelineMediaItemEditFragment(
      TimelineMediaItemEditFragment timelineMediaItemEditFragment);
}
