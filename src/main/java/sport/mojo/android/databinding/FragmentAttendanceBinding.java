/*
 * Gives typed access to the attendance layout's recycler view and toolbar. inflate builds the
 * layout and hands it to bind. bind finds both views by ID, recycler view first, and either
 * returns a binding holding them or throws a NullPointerException naming the first one absent.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

public final class FragmentAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView attendanceRecyclerView;

  @NonNull
  public final MaterialToolbar attendanceToolbar;

  /**
   * The fields are final and set once here; bind passes only views it has found.
   */
  private FragmentAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView attendanceRecyclerView,
      @NonNull MaterialToolbar attendanceToolbar) {
    this.rootView = rootView;
    this.attendanceRecyclerView = attendanceRecyclerView;
    this.attendanceToolbar = attendanceToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    // attachToParent needs a non-null parent, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each check sets id before its lookup, so a break carries the ID that failed to resolve.
    missingId: {
      id = R.id.attendance_recycler_view;
      EpoxyRecyclerView attendanceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceRecyclerView == null) {
        break missingId;
      }

      id = R.id.attendance_toolbar;
      MaterialToolbar attendanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (attendanceToolbar == null) {
        break missingId;
      }

      return new FragmentAttendanceBinding((ConstraintLayout) rootView, attendanceRecyclerView,
          attendanceToolbar);
    }
    // Example: if only the toolbar is absent, the recycler check passes, id is
    // R.id.attendance_toolbar, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
