/*
 * Declares one method that takes the profile fragment so its fields can be injected.
 */
package sport.mojo.android.ui.team.roster.profile.user;

public interface UserCourseMemberProfileFragment_GeneratedInjector {
  void injectUserCourseMemberProfileFragment(
      UserCourseMemberProfileFragment userCourseMemberProfileFragment);
}
