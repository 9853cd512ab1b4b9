/*
 * Gives typed access to a button layout made of a ConstraintLayout root holding two icons and a
 * text view. Both inflate overloads create the view tree and end in bind, or a caller can pass an
 * existing view straight to bind. bind looks up each child by id and keeps the root and the three
 * children as final fields. Other bindings in this package call bind on their nested buttons, so
 * they share its lookup order and its failure message.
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

/**
 * A view binding class for the R.layout.attendance_button layout resource. 
 */
public final class AttendanceButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attendanceButtonEndIcon;

  @NonNull
  public final ImageView attendanceButtonStartIcon;

  @NonNull
  public final TextView attendanceButtonTextView;

  private AttendanceButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attendanceButtonEndIcon, @NonNull ImageView attendanceButtonStartIcon,
      @NonNull TextView attendanceButtonTextView) {
    this.rootView = rootView;
    this.attendanceButtonEndIcon = attendanceButtonEndIcon;
    this.attendanceButtonStartIcon = attendanceButtonStartIcon;
    this.attendanceButtonTextView = attendanceButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches the view and parent only supplies
    // layout parameters. Attachment, when asked for, is done by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.attendance_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first view not found. The
    // lookup order is end icon, then start icon, then text view.
    missingId: {
      id = R.id.attendance_button_end_icon;
      ImageView attendanceButtonEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (attendanceButtonEndIcon == null) {
        break missingId;
      }

      id = R.id.attendance_button_start_icon;
      ImageView attendanceButtonStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (attendanceButtonStartIcon == null) {
        break missingId;
      }

      id = R.id.attendance_button_text_view;
      TextView attendanceButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceButtonTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new AttendanceButtonBinding((ConstraintLayout) rootView, attendanceButtonEndIcon,
          attendanceButtonStartIcon, attendanceButtonTextView);
    }
    // Reached only by a break from the block above. getResourceName turns the failing id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
