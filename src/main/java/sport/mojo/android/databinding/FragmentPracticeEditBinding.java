/*
 * Holds typed references to the four views of the practice edit layout plus its ConstraintLayout
 * root. inflate builds R.layout.fragment_practice_edit and passes the result to bind. bind looks
 * each view up in turn, stops at the first one absent and reports its resource name, so an
 * existing instance never holds a null view.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import sport.mojo.android.R;

public final class FragmentPracticeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton practiceEditAddActivityFab;

  @NonNull
  public final EpoxyRecyclerView practiceEditRecyclerView;

  @NonNull
  public final MaterialToolbar practiceEditToolbar;

  @NonNull
  public final TextView practiceEditTotalDurationTextView;

  /**
   * Called only from bind, after each argument has passed its null check.
   */
  private FragmentPracticeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton practiceEditAddActivityFab,
      @NonNull EpoxyRecyclerView practiceEditRecyclerView,
      @NonNull MaterialToolbar practiceEditToolbar,
      @NonNull TextView practiceEditTotalDurationTextView) {
    this.rootView = rootView;
    this.practiceEditAddActivityFab = practiceEditAddActivityFab;
    this.practiceEditRecyclerView = practiceEditRecyclerView;
    this.practiceEditToolbar = practiceEditToolbar;
    this.practiceEditTotalDurationTextView = practiceEditTotalDurationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, while a
    // given parent still supplies layout params. Attaching happens next and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_practice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeEditBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw, with id left at the view that was missing. For
    // example, a missing toolbar is reported as practice_edit_toolbar after the add-activity
    // button and the recycler view were both found.
    missingId: {
      id = R.id.practice_edit_add_activity_fab;
      ExtendedFloatingActionButton practiceEditAddActivityFab = ViewBindings.findChildViewById(rootView, id);
      if (practiceEditAddActivityFab == null) {
        break missingId;
      }

      id = R.id.practice_edit_recycler_view;
      EpoxyRecyclerView practiceEditRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (practiceEditRecyclerView == null) {
        break missingId;
      }

      id = R.id.practice_edit_toolbar;
      MaterialToolbar practiceEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (practiceEditToolbar == null) {
        break missingId;
      }

      id = R.id.practice_edit_total_duration_text_view;
      TextView practiceEditTotalDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceEditTotalDurationTextView == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentPracticeEditBinding((ConstraintLayout) rootView,
          practiceEditAddActivityFab, practiceEditRecyclerView, practiceEditToolbar,
          practiceEditTotalDurationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
