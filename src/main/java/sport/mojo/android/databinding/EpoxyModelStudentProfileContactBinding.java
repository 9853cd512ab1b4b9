/*
 * Wraps the student-profile contact layout: a ConstraintLayout root holding an AvatarView, a
 * chevron image and a name text, with the root also exposed as studentProfileContactRoot. Both
 * inflate overloads inflate the layout and hand it to bind. bind finds three children by ID in
 * order and only then casts the root and calls the private constructor, so a returned instance has
 * every field set.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

public final class EpoxyModelStudentProfileContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app's AvatarView type, so the view with this ID must be that class or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarView studentProfileContactAvatarView;

  @NonNull
  public final ImageView studentProfileContactChevron;

  @NonNull
  public final TextView studentProfileContactNameTextView;

  /**
   * The same object as rootView, obtained by casting the root after the three lookups, never by
   * its own ID lookup.
   */
  @NonNull
  public final ConstraintLayout studentProfileContactRoot;

  private EpoxyModelStudentProfileContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView studentProfileContactAvatarView,
      @NonNull ImageView studentProfileContactChevron,
      @NonNull TextView studentProfileContactNameTextView,
      @NonNull ConstraintLayout studentProfileContactRoot) {
    this.rootView = rootView;
    this.studentProfileContactAvatarView = studentProfileContactAvatarView;
    this.studentProfileContactChevron = studentProfileContactChevron;
    this.studentProfileContactNameTextView = studentProfileContactNameTextView;
    this.studentProfileContactRoot = studentProfileContactRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelStudentProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelStudentProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added only by addView below; attachToParent true
    // requires a non-null parent.
    View view = inflater.inflate(R.layout.epoxy_model_student_profile_contact, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EpoxyModelStudentProfileContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar, chevron, then name, and the first null breaks out with id at that ID. For
    // example, a layout without the chevron reports student_profile_contact_chevron, and the name
    // lookup never runs.
    missingId: {
      id = R.id.student_profile_contact_avatar_view;
      AvatarView studentProfileContactAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileContactAvatarView == null) {
        break missingId;
      }

      id = R.id.student_profile_contact_chevron;
      ImageView studentProfileContactChevron = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileContactChevron == null) {
        break missingId;
      }

      id = R.id.student_profile_contact_name_text_view;
      TextView studentProfileContactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentProfileContactNameTextView == null) {
        break missingId;
      }

      ConstraintLayout studentProfileContactRoot = (ConstraintLayout) rootView;

      return new EpoxyModelStudentProfileContactBinding((ConstraintLayout) rootView,
          studentProfileContactAvatarView, studentProfileContactChevron,
          studentProfileContactNameTextView, studentProfileContactRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
