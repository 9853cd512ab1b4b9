/*
 * Binds the attendance summary layout: a chevron image, a text view and three nested buttons for
 * going, no response and not going. bind checks the children in the order chevron, going, no
 * response, not going, text. Each button is bound through AttendanceButtonBinding as soon as it is
 * found, and bind throws on the first absent view. The resulting object holds the ConstraintLayout
 * root and five children. The inflate overloads only build the view tree and pass its root to
 * bind.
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
 * A view binding class for the R.layout.attendance_summary layout resource. 
 */
public final class AttendanceSummaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attendanceSummaryChevronImageView;

  /**
   * The three button fields share one type, but each wraps a different view found by its own id.
   */
  @NonNull
  public final AttendanceButtonBinding attendanceSummaryGoingButton;

  @NonNull
  public final AttendanceButtonBinding attendanceSummaryNoResponseButton;

  @NonNull
  public final AttendanceButtonBinding attendanceSummaryNotGoingButton;

  @NonNull
  public final TextView attendanceSummaryTextView;

  private AttendanceSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attendanceSummaryChevronImageView,
      @NonNull AttendanceButtonBinding attendanceSummaryGoingButton,
      @NonNull AttendanceButtonBinding attendanceSummaryNoResponseButton,
      @NonNull AttendanceButtonBinding attendanceSummaryNotGoingButton,
      @NonNull TextView attendanceSummaryTextView) {
    this.rootView = rootView;
    this.attendanceSummaryChevronImageView = attendanceSummaryChevronImageView;
    this.attendanceSummaryGoingButton = attendanceSummaryGoingButton;
    this.attendanceSummaryNoResponseButton = attendanceSummaryNoResponseButton;
    this.attendanceSummaryNotGoingButton = attendanceSummaryNotGoingButton;
    this.attendanceSummaryTextView = attendanceSummaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; when attachToParent is true, addView runs on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.attendance_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every outer lookup so the code after the block can report which view caused
    // the break. Any of the three nested binds may throw its own exception first.
    missingId: {
      id = R.id.attendance_summary_chevron_image_view;
      ImageView attendanceSummaryChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSummaryChevronImageView == null) {
        break missingId;
      }

      id = R.id.attendance_summary_going_button;
      View attendanceSummaryGoingButton = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSummaryGoingButton == null) {
        break missingId;
      }
      AttendanceButtonBinding binding_attendanceSummaryGoingButton = AttendanceButtonBinding.bind(attendanceSummaryGoingButton);

      id = R.id.attendance_summary_no_response_button;
      View attendanceSummaryNoResponseButton = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSummaryNoResponseButton == null) {
        break missingId;
      }
      // Suppose the going and no-response buttons both exist but the no-response button lacks its
      // text view. The exception then comes from this inner bind, names that inner text view id,
      // and the not-going button and summary text are never checked.
      AttendanceButtonBinding binding_attendanceSummaryNoResponseButton = AttendanceButtonBinding.bind(attendanceSummaryNoResponseButton);

      id = R.id.attendance_summary_not_going_button;
      View attendanceSummaryNotGoingButton = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSummaryNotGoingButton == null) {
        break missingId;
      }
      AttendanceButtonBinding binding_attendanceSummaryNotGoingButton = AttendanceButtonBinding.bind(attendanceSummaryNotGoingButton);

      id = R.id.attendance_summary_text_view;
      TextView attendanceSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSummaryTextView == null) {
        break missingId;
      }

      return new AttendanceSummaryBinding((ConstraintLayout) rootView,
          attendanceSummaryChevronImageView, binding_attendanceSummaryGoingButton,
          binding_attendanceSummaryNoResponseButton, binding_attendanceSummaryNotGoingButton,
          attendanceSummaryTextView);
    }
    // Runs only after a break; id holds the first outer view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
