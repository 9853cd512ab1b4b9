/*
 * Binds the attendance header layout: a ConstraintLayout root holding a button, an image, a
 * circular progress indicator and a text. The no-parent inflate delegates to the three-argument
 * one, which inflates and then calls bind. bind looks each child up in turn and either returns a
 * binding with all four set or throws.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import sport.mojo.android.R;

/**
 * Provides direct access to all the {@link android.view.View View} elements in an attendance header.
 */
public final class EpoxyModelAttendanceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final MaterialButton attendanceHeaderButton;

  @Nullable
  public final ImageView attendanceHeaderImageView;

  @Nullable
  public final CircularProgressIndicator attendanceHeaderProgressIndicator;

  @Nullable
  public final TextView attendanceHeaderTextView;

  private EpoxyModelAttendanceHeaderBinding(@NonNull ConstraintLayout rootView,
      @Nullable MaterialButton materialButton, @Nullable ImageView imageView,
      @Nullable CircularProgressIndicator circularProgressIndicator, @Nullable TextView textView) {
    this.rootView = rootView;
    this.attendanceHeaderButton = materialButton;
    this.attendanceHeaderImageView = imageView;
    this.attendanceHeaderProgressIndicator = circularProgressIndicator;
    this.attendanceHeaderTextView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelAttendanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelAttendanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_attendance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelAttendanceHeaderBinding bind(@NonNull View rootView) {
    // Holds the first ID found missing; it is read only after a break out of missingId, so every
    // path that reaches the throw has set it.
    int id;
    // Lookups run in field order and stop at the first miss: if the button is present but both the
    // image view and text view are absent, the message names only the image view.
    missingId: {
      @Nullable
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, R.id.attendance_header_button);
      if (materialButton == null) {
        id = R.id.attendance_header_button;
        break missingId;
      }

      @Nullable
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.attendance_header_image_view);
      if (imageView == null) {
        id = R.id.attendance_header_image_view;
        break missingId;
      }

      @Nullable
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, R.id.attendance_header_progress_indicator);
      if (circularProgressIndicator == null) {
        id = R.id.attendance_header_progress_indicator;
        break missingId;
      }

      @Nullable
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.attendance_header_text_view);
      if (textView == null) {
        id = R.id.attendance_header_text_view;
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new EpoxyModelAttendanceHeaderBinding((ConstraintLayout) rootView, materialButton,
          imageView, circularProgressIndicator, textView);
    }
    // The message uses the resource name of the missing ID, in the form package:id/entry, so the
    // failure points at the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
