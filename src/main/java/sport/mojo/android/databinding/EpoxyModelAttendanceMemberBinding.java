/*
 * Binds the attendance member row: a ConstraintLayout root with an avatar, two nested attendance
 * buttons, contact and name texts, a divider and a progress indicator. Both inflate overloads end
 * in bind, which resolves the children in a fixed order, wraps each button subview in its own
 * AttendanceButtonBinding, and throws on the first absent ID. The root appears twice in the
 * result: as the private rootView returned by getRoot and as the public attendanceMemberRoot
 * field.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

/**
 * Provides direct access to all the {@link android.view.View View} elements in an attendance member.
 */
public final class EpoxyModelAttendanceMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final AvatarView attendanceMemberAvatarView;

  @Nullable
  public final AttendanceButtonBinding attendanceMemberButtonOne;

  @Nullable
  public final AttendanceButtonBinding attendanceMemberButtonTwo;

  @Nullable
  public final TextView attendanceMemberContactTextView;

  @Nullable
  public final MaterialDivider attendanceMemberDivider;

  @Nullable
  public final TextView attendanceMemberNameTextView;

  @Nullable
  public final CircularProgressIndicator attendanceMemberProgressIndicator;

  /**
   * Same object as rootView, exposed publicly; bind takes it by casting the root, not by a child
   * lookup.
   */
  @Nullable
  public final ConstraintLayout attendanceMemberRoot;

  /**
   * Arguments are positional, and same-typed pairs are told apart only by position: the first
   * button binding is button one and the second button two, the first text view is the contact and
   * the second the name.
   */
  private EpoxyModelAttendanceMemberBinding(@NonNull ConstraintLayout rootView,
      @Nullable AvatarView avatarView, @Nullable AttendanceButtonBinding attendanceButtonBinding,
      @Nullable AttendanceButtonBinding attendanceButtonBinding1, @Nullable TextView textView,
      @Nullable MaterialDivider materialDivider, @Nullable TextView textView1,
      @Nullable CircularProgressIndicator circularProgressIndicator,
      @Nullable ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.attendanceMemberAvatarView = avatarView;
    this.attendanceMemberButtonOne = attendanceButtonBinding;
    this.attendanceMemberButtonTwo = attendanceButtonBinding1;
    this.attendanceMemberContactTextView = textView;
    this.attendanceMemberDivider = materialDivider;
    this.attendanceMemberNameTextView = textView1;
    this.attendanceMemberProgressIndicator = circularProgressIndicator;
    this.attendanceMemberRoot = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelAttendanceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelAttendanceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.epoxy_model_attendance_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelAttendanceMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out, so the first missing view in the order
    // avatar, button one, button two, contact, divider, name, progress decides the message; a
    // layout lacking both divider and name reports the divider.
    missingId: {
      @Nullable
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, R.id.attendance_member_avatar_view);
      if (avatarView == null) {
        id = R.id.attendance_member_avatar_view;
        break missingId;
      }

      @Nullable
      View attendanceMemberButtonOne = ViewBindings.findChildViewById(rootView, R.id.attendance_member_button_one);
      // The null start value never reaches the constructor: when the view is absent the else
      // branch leaves the block, so on the success path this holds the result of
      // AttendanceButtonBinding.bind.
      AttendanceButtonBinding attendanceButtonBindingOne = null;
      if (attendanceMemberButtonOne != null) {
        // Binding of the nested button is delegated; any exception it raises propagates out of
        // this bind.
        attendanceButtonBindingOne = AttendanceButtonBinding.bind(attendanceMemberButtonOne);
      } else {
        id = R.id.attendance_member_button_one;
        break missingId;
      }

      @Nullable
      View attendanceMemberButtonTwo = ViewBindings.findChildViewById(rootView, R.id.attendance_member_button_two);
      AttendanceButtonBinding attendanceButtonBindingTwo = null;
      if (attendanceMemberButtonTwo != null) {
        attendanceButtonBindingTwo = AttendanceButtonBinding.bind(attendanceMemberButtonTwo);
      } else {
        id = R.id.attendance_member_button_two;
        break missingId;
      }

      @Nullable
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.attendance_member_contact_text_view);
      if (textView == null) {
        id = R.id.attendance_member_contact_text_view;
        break missingId;
      }

      @Nullable
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, R.id.attendance_member_divider);
      if (materialDivider == null) {
        id = R.id.attendance_member_divider;
        break missingId;
      }

      @Nullable
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.attendance_member_name_text_view);
      if (textView1 == null) {
        id = R.id.attendance_member_name_text_view;
        break missingId;
      }

      @Nullable
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, R.id.attendance_member_progress_indicator);
      if (circularProgressIndicator == null) {
        id = R.id.attendance_member_progress_indicator;
        break missingId;
      }

      // The root is cast rather than looked up, so this field and rootView end up as the same
      // object; a root that is not a ConstraintLayout throws ClassCastException here.
      @Nullable
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new EpoxyModelAttendanceMemberBinding((ConstraintLayout) rootView, avatarView,
          attendanceButtonBindingOne, attendanceButtonBindingTwo, textView, materialDivider,
          textView1, circularProgressIndicator, constraintLayout);
    }
    // Reached only through a break, so id is always assigned by then.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
