/*
 * Wraps the epoxy_model_timeline_event_edit_add_media layout: a ConstraintLayout root and the
 * MaterialButton under it. Both inflate overloads end in bind, which finds the button by id before
 * building the instance. The field is therefore never null on a returned binding, and a layout
 * without the button makes bind throw.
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

public final class EpoxyModelTimelineEventEditAddMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton timelineEventEditAddMediaButton;

  private EpoxyModelTimelineEventEditAddMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton timelineEventEditAddMediaButton) {
    this.rootView = rootView;
    this.timelineEventEditAddMediaButton = timelineEventEditAddMediaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineEventEditAddMediaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineEventEditAddMediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // since the view is added to it on the next lines.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_event_edit_add_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineEventEditAddMediaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.timeline_event_edit_add_media_button;
      // findChildViewById returns null instead of throwing when the id isn't found, and the break
      // below turns that into the error after the block.
      MaterialButton timelineEventEditAddMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditAddMediaButton == null) {
        break missingId;
      }

      return new EpoxyModelTimelineEventEditAddMediaBinding((ConstraintLayout) rootView,
          timelineEventEditAddMediaButton);
    }
    // id still holds the button's id here, so the message reads "Missing required view with ID: "
    // followed by a name of the form package:id/timeline_event_edit_add_media_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
