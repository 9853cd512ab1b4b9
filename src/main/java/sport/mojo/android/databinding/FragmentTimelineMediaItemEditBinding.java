/*
 * Binds the timeline media item edit layout to typed fields. The inflate methods build the view
 * tree from R.layout.fragment_timeline_media_item_edit and hand its root to bind. bind then finds
 * two TextField children, a NestedScrollView, a toolbar and an apply button. Every one of the five
 * is required. bind returns a filled instance only when all five are found and the root is a
 * ConstraintLayout; otherwise it throws, so a caller never sees a partly filled binding.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentTimelineMediaItemEditBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; callers add this view to the screen, not any single
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextField timelineMediaItemEditIntervalTextField;

  @NonNull
  public final NestedScrollView timelineMediaItemEditScrollView;

  @NonNull
  public final TextField timelineMediaItemEditTitleTextField;

  @NonNull
  public final MaterialToolbar timelineMediaItemEditToolbar;

  @NonNull
  public final MaterialButton timelineMediaItemEditToolbarActionApplyButton;

  /**
   * Only bind calls this, so every argument has already been checked for null. The argument order
   * must match the order used in bind's return statement.
   */
  private FragmentTimelineMediaItemEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField timelineMediaItemEditIntervalTextField,
      @NonNull NestedScrollView timelineMediaItemEditScrollView,
      @NonNull TextField timelineMediaItemEditTitleTextField,
      @NonNull MaterialToolbar timelineMediaItemEditToolbar,
      @NonNull MaterialButton timelineMediaItemEditToolbarActionApplyButton) {
    this.rootView = rootView;
    this.timelineMediaItemEditIntervalTextField = timelineMediaItemEditIntervalTextField;
    this.timelineMediaItemEditScrollView = timelineMediaItemEditScrollView;
    this.timelineMediaItemEditTitleTextField = timelineMediaItemEditTitleTextField;
    this.timelineMediaItemEditToolbar = timelineMediaItemEditToolbar;
    this.timelineMediaItemEditToolbarActionApplyButton = timelineMediaItemEditToolbarActionApplyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineMediaItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineMediaItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens through the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_timeline_media_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineMediaItemEditBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // The lookup order decides which id is reported. For example, if both the scroll view and the
    // apply button are absent, the error names the scroll view, because it is checked first.
    missingId: {
      id = R.id.timeline_media_item_edit_interval_text_field;
      TextField timelineMediaItemEditIntervalTextField = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemEditIntervalTextField == null) {
        break missingId;
      }

      // The lookup searches every subtree under the root, so it does not matter where in the
      // hierarchy the scroll view sits.
      id = R.id.timeline_media_item_edit_scroll_view;
      NestedScrollView timelineMediaItemEditScrollView = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemEditScrollView == null) {
        break missingId;
      }

      id = R.id.timeline_media_item_edit_title_text_field;
      TextField timelineMediaItemEditTitleTextField = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemEditTitleTextField == null) {
        break missingId;
      }

      id = R.id.timeline_media_item_edit_toolbar;
      MaterialToolbar timelineMediaItemEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemEditToolbar == null) {
        break missingId;
      }

      id = R.id.timeline_media_item_edit_toolbar_action_apply_button;
      MaterialButton timelineMediaItemEditToolbarActionApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineMediaItemEditToolbarActionApplyButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even when
      // all five children were found.
      return new FragmentTimelineMediaItemEditBinding((ConstraintLayout) rootView,
          timelineMediaItemEditIntervalTextField, timelineMediaItemEditScrollView,
          timelineMediaItemEditTitleTextField, timelineMediaItemEditToolbar,
          timelineMediaItemEditToolbarActionApplyButton);
    }
    // Turns the id left in place by the failing lookup into its full resource name. For example, a
    // missing title field gives a message ending in
    // package:id/timeline_media_item_edit_title_text_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
