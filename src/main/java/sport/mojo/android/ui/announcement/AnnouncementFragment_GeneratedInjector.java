/*
 * Declares the entry point through which an AnnouncementFragment receives its injected members.
 */
package sport.mojo.android.ui.announcement;

public interface AnnouncementFragment_GeneratedInjector {
  void injectAnnouncementFragment(AnnouncementFragment announcementFragment);
}
