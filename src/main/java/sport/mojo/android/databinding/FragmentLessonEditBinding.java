/*
 * Binds the lesson edit screen: a toolbar with a save button, an Epoxy recycler, a
 * suggest-activities button, an extended FAB, two total text views, a content container and a
 * FrameLayout progress indicator, all under a ConstraintLayout root. Both inflate overloads feed
 * R.layout.fragment_lesson_edit into bind. bind looks up the nine children in a fixed order and
 * builds the binding only if all of them are found. Fields are final and set once in the private
 * constructor, so a binding always points at the view tree it came from and has to be rebuilt if
 * that tree is inflated again.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import sport.mojo.android.R;

public final class FragmentLessonEditBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; the root is the view a fragment would hand back as
   * its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton lessonEditAddActivityFab;

  @NonNull
  public final ConstraintLayout lessonEditContentContainer;

  /**
   * Held as a plain FrameLayout; bind requires only that the view with this id is a FrameLayout or
   * a subclass.
   */
  @NonNull
  public final FrameLayout lessonEditProgressIndicator;

  @NonNull
  public final EpoxyRecyclerView lessonEditRecyclerView;

  @NonNull
  public final MaterialButton lessonEditSuggestActivitiesButton;

  @NonNull
  public final MaterialToolbar lessonEditToolbar;

  /**
   * Looked up from rootView like every other field, not from lessonEditToolbar, so it is found
   * wherever it sits below the root.
   */
  @NonNull
  public final MaterialButton lessonEditToolbarActionSaveButton;

  @NonNull
  public final TextView lessonEditTotalDurationTextView;

  @NonNull
  public final TextView lessonEditTotalInstructionsTextView;

  private FragmentLessonEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton lessonEditAddActivityFab,
      @NonNull ConstraintLayout lessonEditContentContainer,
      @NonNull FrameLayout lessonEditProgressIndicator,
      @NonNull EpoxyRecyclerView lessonEditRecyclerView,
      @NonNull MaterialButton lessonEditSuggestActivitiesButton,
      @NonNull MaterialToolbar lessonEditToolbar,
      @NonNull MaterialButton lessonEditToolbarActionSaveButton,
      @NonNull TextView lessonEditTotalDurationTextView,
      @NonNull TextView lessonEditTotalInstructionsTextView) {
    this.rootView = rootView;
    this.lessonEditAddActivityFab = lessonEditAddActivityFab;
    this.lessonEditContentContainer = lessonEditContentContainer;
    this.lessonEditProgressIndicator = lessonEditProgressIndicator;
    this.lessonEditRecyclerView = lessonEditRecyclerView;
    this.lessonEditSuggestActivitiesButton = lessonEditSuggestActivitiesButton;
    this.lessonEditToolbar = lessonEditToolbar;
    this.lessonEditToolbarActionSaveButton = lessonEditToolbarActionSaveButton;
    this.lessonEditTotalDurationTextView = lessonEditTotalDurationTextView;
    this.lessonEditTotalInstructionsTextView = lessonEditTotalInstructionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind needs for
    // its lookups and its root cast.
    View root = inflater.inflate(R.layout.fragment_lesson_edit, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonEditBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Every lookup below either fills its local or breaks out of this block, so the return inside
    // runs only when all nine locals are non-null.
    missingId: {
      id = R.id.lesson_edit_add_activity_fab;
      // This is the first lookup. If the FAB is missing, the error names it even when later views
      // are missing too.
      ExtendedFloatingActionButton lessonEditAddActivityFab = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditAddActivityFab == null) {
        break missingId;
      }

      id = R.id.lesson_edit_content_container;
      ConstraintLayout lessonEditContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditContentContainer == null) {
        break missingId;
      }

      id = R.id.lesson_edit_progress_indicator;
      // The generic lookup is cast implicitly on assignment. A view with this id that is not a
      // FrameLayout fails here with ClassCastException, not with the NullPointerException below.
      FrameLayout lessonEditProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditProgressIndicator == null) {
        break missingId;
      }

      id = R.id.lesson_edit_recycler_view;
      EpoxyRecyclerView lessonEditRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditRecyclerView == null) {
        break missingId;
      }

      id = R.id.lesson_edit_suggest_activities_button;
      MaterialButton lessonEditSuggestActivitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditSuggestActivitiesButton == null) {
        break missingId;
      }

      id = R.id.lesson_edit_toolbar;
      MaterialToolbar lessonEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditToolbar == null) {
        break missingId;
      }

      id = R.id.lesson_edit_toolbar_action_save_button;
      // A second MaterialButton; it and lessonEditSuggestActivitiesButton share a type, so only
      // their ids tell them apart.
      MaterialButton lessonEditToolbarActionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditToolbarActionSaveButton == null) {
        break missingId;
      }

      id = R.id.lesson_edit_total_duration_text_view;
      TextView lessonEditTotalDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditTotalDurationTextView == null) {
        break missingId;
      }

      id = R.id.lesson_edit_total_instructions_text_view;
      TextView lessonEditTotalInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditTotalInstructionsTextView == null) {
        break missingId;
      }

      // The order must match the constructor's parameters. The two MaterialButtons and the two
      // TextViews have the same types, so a swap would compile but bind the wrong views.
      return new FragmentLessonEditBinding((ConstraintLayout) rootView, lessonEditAddActivityFab,
          lessonEditContentContainer, lessonEditProgressIndicator, lessonEditRecyclerView,
          lessonEditSuggestActivitiesButton, lessonEditToolbar,
          lessonEditToolbarActionSaveButton, lessonEditTotalDurationTextView,
          lessonEditTotalInstructionsTextView);
    }
    // Reached only through a break, with id set to the view that was missing. For example, if only
    // the duration text is absent, the message ends with its entry name,
    // lesson_edit_total_duration_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
