/*
 * Declares the method through which a StudentProfileFragment receives its injected dependencies.
 */
package sport.mojo.android.ui.team.roster.profile.student;

public interface StudentProfileFragment_GeneratedInjector {
  void injectStudentProfileFragment(StudentProfileFragment studentProfileFragment);
}
