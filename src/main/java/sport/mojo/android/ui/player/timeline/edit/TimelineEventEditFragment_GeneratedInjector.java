/*
 * Lets the dependency graph inject fields into a TimelineEventEditFragment instance.
 */
package sport.mojo.android.ui.player.timeline.edit;

public interface TimelineEventEditFragment_GeneratedInjector {
  void injectTimelineEventEditFragment(TimelineEventEditFragment timelineEventEditFragment);
}
