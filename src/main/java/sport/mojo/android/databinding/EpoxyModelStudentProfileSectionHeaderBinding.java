/*
 * Wraps the student-profile section header layout: a ConstraintLayout root holding a
 * MaterialButton and a text view. Both inflate overloads inflate the layout and pass it to bind.
 * bind finds the button and then the text by ID, and calls the private constructor only when both
 * exist.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelStudentProfileSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material Components MaterialButton, so the view with this ID must be that class
   * or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton studentProfileSectionHeaderButton;

  @NonNull
  public final TextView studentProfileSectionHeaderTextView;

  private EpoxyModelStudentProfileSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton studentProfileSectionHeaderButton,
      @NonNull TextView studentProfileSectionHeaderTextView) {
    this.rootView = rootView;
    this.studentProfileSectionHeaderButton = studentProfileSectionHeaderButton;
    this.studentProfileSectionHeaderTextView = studentProfileSectionHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelStudentProfileSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelStudentProfileSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters;
    // attachToParent true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.epoxy_model_student_profile_section_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EpoxyModelStudentProfileSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up first, so a layout missing both views reports
    // student_profile_section_header_button. A layout missing only the text reports
    // student_profile_section_header_text_view. The root cast runs only after both lookups
    // succeed.
    missingId: {
      id = R.id.student_profile_section_header_button;
      MaterialButton studentProfileSectionHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileSectionHeaderButton == null) {
        break missingId;
      }

      id = R.id.student_profile_section_header_text_view;
      TextView studentProfileSectionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileSectionHeaderTextView == null) {
        break missingId;
      }

      return new EpoxyModelStudentProfileSectionHeaderBinding((ConstraintLayout) rootView,
          studentProfileSectionHeaderButton, studentProfileSectionHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
