/*
 * Binds the subheader layout, whose root is itself a TextView, so there are no children to look
 * up. bind casts the root once and passes it twice, making getRoot and attendanceSubheaderTextView
 * return the same object.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

/**
 * Provides direct access to all the {@link android.view.View View} elements in an attendance subheader.
 */
public final class EpoxyModelAttendanceSubheaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @Nullable
  public final TextView attendanceSubheaderTextView;

  private EpoxyModelAttendanceSubheaderBinding(@NonNull TextView rootView,
      @Nullable TextView attendanceSubheaderTextView) {
    this.rootView = rootView;
    this.attendanceSubheaderTextView = attendanceSubheaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelAttendanceSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelAttendanceSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_attendance_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelAttendanceSubheaderBinding bind(@NonNull View rootView) {
    // Checked before the cast so a null root fails with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is anything other than a TextView or one of
    // its subclasses.
    TextView view = (TextView) rootView;
    return new EpoxyModelAttendanceSubheaderBinding(view, view);
  }
}
