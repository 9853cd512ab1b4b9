/*
 * Binds a row showing one person's attendance: an avatar, a text view and two nested buttons. Each
 * button is wrapped by AttendanceButtonBinding, so callers reach its icons and text through that
 * object rather than through raw views. bind resolves the four children in a fixed order and binds
 * each button as soon as it is found. It throws at the first view that is absent, naming it by
 * resource name. The inflate overloads only create the view tree before delegating to bind.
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
import sport.mojo.android.view.AvatarView;

/**
 * A view binding class for the R.layout.attendance_individual layout resource. 
 */
public final class AttendanceIndividualBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView attendanceIndividualAvatarView;

  /**
   * Holds the nested button's binding rather than a view; its getRoot() returns the button's own
   * ConstraintLayout.
   */
  @NonNull
  public final AttendanceButtonBinding attendanceIndividualGoingButton;

  @NonNull
  public final AttendanceButtonBinding attendanceIndividualNotGoingButton;

  @NonNull
  public final TextView attendanceIndividualTextView;

  private AttendanceIndividualBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView attendanceIndividualAvatarView,
      @NonNull AttendanceButtonBinding attendanceIndividualGoingButton,
      @NonNull AttendanceButtonBinding attendanceIndividualNotGoingButton,
      @NonNull TextView attendanceIndividualTextView) {
    this.rootView = rootView;
    this.attendanceIndividualAvatarView = attendanceIndividualAvatarView;
    this.attendanceIndividualGoingButton = attendanceIndividualGoingButton;
    this.attendanceIndividualNotGoingButton = attendanceIndividualNotGoingButton;
    this.attendanceIndividualTextView = attendanceIndividualTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.attendance_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceIndividualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attendance_individual_avatar_view;
      AvatarView attendanceIndividualAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceIndividualAvatarView == null) {
        break missingId;
      }

      id = R.id.attendance_individual_going_button;
      // Kept as a plain View because it goes straight to AttendanceButtonBinding.bind, which casts
      // it and checks its children.
      View attendanceIndividualGoingButton = ViewBindings.findChildViewById(rootView, id);
      if (attendanceIndividualGoingButton == null) {
        break missingId;
      }
      // This nested bind runs before the not-going button is looked up. If the going button lacks
      // its start icon, the exception names that inner id, and the later outer views are never
      // checked.
      AttendanceButtonBinding binding_attendanceIndividualGoingButton = AttendanceButtonBinding.bind(attendanceIndividualGoingButton);

      id = R.id.attendance_individual_not_going_button;
      View attendanceIndividualNotGoingButton = ViewBindings.findChildViewById(rootView, id);
      if (attendanceIndividualNotGoingButton == null) {
        break missingId;
      }
      AttendanceButtonBinding binding_attendanceIndividualNotGoingButton = AttendanceButtonBinding.bind(attendanceIndividualNotGoingButton);

      id = R.id.attendance_individual_text_view;
      TextView attendanceIndividualTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceIndividualTextView == null) {
        break missingId;
      }

      return new AttendanceIndividualBinding((ConstraintLayout) rootView,
          attendanceIndividualAvatarView, binding_attendanceIndividualGoingButton,
          binding_attendanceIndividualNotGoingButton, attendanceIndividualTextView);
    }
    // After a break, id names the outer view that was missing. For example, it names the text view
    // when the avatar and both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
