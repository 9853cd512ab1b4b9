/*
 * Wraps the student-profile header layout: a ConstraintLayout root holding one child that is bound
 * in turn by PlayerHeaderBinding. Callers reach that child's views through the nested binding, not
 * through a plain view field. Both inflate overloads inflate the layout and delegate to bind,
 * which finds the child by ID, binds it, and then builds the instance.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelStudentProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built in bind from the child with ID student_profile_header_player_header,
   * rather than the child view itself.
   */
  @NonNull
  public final PlayerHeaderBinding studentProfileHeaderPlayerHeader;

  private EpoxyModelStudentProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerHeaderBinding studentProfileHeaderPlayerHeader) {
    this.rootView = rootView;
    this.studentProfileHeaderPlayerHeader = studentProfileHeaderPlayerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelStudentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelStudentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; addView attaches it only when attachToParent is true,
    // which then needs a non-null parent.
    View view = inflater.inflate(R.layout.epoxy_model_student_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EpoxyModelStudentProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.student_profile_header_player_header;
      // Looked up as a plain View, since only its presence is checked here; its own contents are
      // handled by the bind call below.
      View studentProfileHeaderPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileHeaderPlayerHeader == null) {
        break missingId;
      }
      // Nothing here catches what PlayerHeaderBinding.bind throws, so such a failure reaches the
      // caller directly instead of through the missing-ID message below.
      PlayerHeaderBinding binding_studentProfileHeaderPlayerHeader = PlayerHeaderBinding.bind(studentProfileHeaderPlayerHeader);

      return new EpoxyModelStudentProfileHeaderBinding((ConstraintLayout) rootView,
          binding_studentProfileHeaderPlayerHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
