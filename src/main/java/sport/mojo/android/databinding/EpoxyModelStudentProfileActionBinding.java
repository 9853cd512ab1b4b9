/*
 * Wraps the student-profile action layout: a ConstraintLayout root holding one text view. Both
 * inflate overloads inflate the layout and pass it to bind. bind finds the text view by ID and
 * returns an instance only when it exists.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelStudentProfileActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView studentProfileActionTextView;

  private EpoxyModelStudentProfileActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView studentProfileActionTextView) {
    this.rootView = rootView;
    this.studentProfileActionTextView = studentProfileActionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelStudentProfileActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelStudentProfileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only lends layout parameters; attachToParent
    // true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.epoxy_model_student_profile_action, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EpoxyModelStudentProfileActionBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked, so any missing-view error names student_profile_action_text_view.
    // The root cast to ConstraintLayout runs only after that lookup succeeds, and throws
    // ClassCastException for another root class.
    missingId: {
      id = R.id.student_profile_action_text_view;
      TextView studentProfileActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileActionTextView == null) {
        break missingId;
      }

      return new EpoxyModelStudentProfileActionBinding((ConstraintLayout) rootView,
          studentProfileActionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
