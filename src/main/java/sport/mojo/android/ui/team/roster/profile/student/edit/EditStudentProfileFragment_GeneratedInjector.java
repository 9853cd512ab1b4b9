/*
 * Declares the one method through which a component injects an EditStudentProfileFragment.
 */
package sport.mojo.android.ui.team.roster.profile.student.edit;

public interface EditStudentProfileFragment_GeneratedInjector {
  void injectEditStudentProfileFragment(EditStudentProfileFragment editStudentProfileFragment);
}
