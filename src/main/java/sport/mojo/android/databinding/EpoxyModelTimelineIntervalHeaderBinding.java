/*
 * Exposes the single MaterialButton child of the ConstraintLayout-rooted
 * epoxy_model_timeline_interval_header layout. inflate builds the layout and passes its root to
 * bind. bind either wraps the root and the button in a new instance or, when the button is absent,
 * throws a NullPointerException naming the button's id.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelTimelineIntervalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton timelineIntervalHeaderButton;

  private EpoxyModelTimelineIntervalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton timelineIntervalHeaderButton) {
    this.rootView = rootView;
    this.timelineIntervalHeaderButton = timelineIntervalHeaderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineIntervalHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineIntervalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_interval_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineIntervalHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.timeline_interval_header_button;
      MaterialButton timelineIntervalHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineIntervalHeaderButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException. With a single
      // lookup, any failure always names the button's id.
      return new EpoxyModelTimelineIntervalHeaderBinding((ConstraintLayout) rootView,
          timelineIntervalHeaderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
