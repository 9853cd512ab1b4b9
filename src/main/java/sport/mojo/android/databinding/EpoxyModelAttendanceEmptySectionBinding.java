/*
 * Wraps an inflated empty-section layout so callers reach its root ConstraintLayout and its one
 * text view through fields instead of repeated ID lookups. Both inflate overloads end in bind,
 * which does the lookup and throws if the text view is absent, so every returned instance holds a
 * non-null text view.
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

/**
 * Provides direct access to all the {@link android.view.View View} elements in an attendance empty section.
 */
public final class EpoxyModelAttendanceEmptySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final TextView attendanceEmptySectionTextView;

  private EpoxyModelAttendanceEmptySectionBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView textView) {
    this.rootView = rootView;
    this.attendanceEmptySectionTextView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelAttendanceEmptySectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelAttendanceEmptySectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from parent without attaching it; attaching is done below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_attendance_empty_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelAttendanceEmptySectionBinding bind(@NonNull View rootView) {
    @Nullable
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.attendance_empty_section_text_view);
    // The exception message names the missing ID by its resource name rather than its bare integer
    // value.
    if (textView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.attendance_empty_section_text_view)));
    }
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new EpoxyModelAttendanceEmptySectionBinding((ConstraintLayout) rootView, textView);
  }
}
