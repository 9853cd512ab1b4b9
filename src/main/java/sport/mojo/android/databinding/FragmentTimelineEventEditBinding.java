/*
 * Gives typed access to the views of the timeline event edit layout. The two inflate methods build
 * the view tree and pass its root to bind. bind looks up four required children by id, casts the
 * root to ConstraintLayout and stores everything in final fields. Callers can also hand an already
 * inflated root straight to bind. Both paths end in the same checks, so a layout lacking any of
 * these ids fails at once instead of leaving a null field.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentTimelineEventEditBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout timelineEventEditProgressIndicator;

  @NonNull
  public final EpoxyRecyclerView timelineEventEditRecyclerView;

  @NonNull
  public final MaterialToolbar timelineEventEditToolbar;

  @NonNull
  public final MaterialButton timelineEventEditToolbarActionSaveButton;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private FragmentTimelineEventEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout timelineEventEditProgressIndicator,
      @NonNull EpoxyRecyclerView timelineEventEditRecyclerView,
      @NonNull MaterialToolbar timelineEventEditToolbar,
      @NonNull MaterialButton timelineEventEditToolbarActionSaveButton) {
    this.rootView = rootView;
    this.timelineEventEditProgressIndicator = timelineEventEditProgressIndicator;
    this.timelineEventEditRecyclerView = timelineEventEditRecyclerView;
    this.timelineEventEditToolbar = timelineEventEditToolbar;
    this.timelineEventEditToolbarActionSaveButton = timelineEventEditToolbarActionSaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineEventEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_timeline_event_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineEventEditBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Lookups run in this fixed order, so when several ids are absent the first one in this order
    // is reported. Views found before the break are simply dropped.
    missingId: {
      id = R.id.timeline_event_edit_progress_indicator;
      FrameLayout timelineEventEditProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditProgressIndicator == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_recycler_view;
      EpoxyRecyclerView timelineEventEditRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_toolbar;
      MaterialToolbar timelineEventEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditToolbar == null) {
        break missingId;
      }

      id = R.id.timeline_event_edit_toolbar_action_save_button;
      MaterialButton timelineEventEditToolbarActionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineEventEditToolbarActionSaveButton == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the NullPointerException below.
      return new FragmentTimelineEventEditBinding((ConstraintLayout) rootView,
          timelineEventEditProgressIndicator, timelineEventEditRecyclerView,
          timelineEventEditToolbar, timelineEventEditToolbarActionSaveButton);
    }
    // Reached only through a break. For example, if the toolbar is missing, id still holds
    // R.id.timeline_event_edit_toolbar, and the message ends in a name of the form
    // package:id/timeline_event_edit_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
