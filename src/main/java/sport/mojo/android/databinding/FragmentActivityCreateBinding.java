/*
 * Binds the screen layout for creating an activity, holding two TextField inputs (name and
 * description) and a MaterialToolbar under a ConstraintLayout root. inflate inflates the layout
 * and calls bind; bind resolves the three views in a fixed order and throws at the first missing
 * id with its resource name, otherwise returning a binding whose final fields are all non-null.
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

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentActivityCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextField activityCreateActivityNameTextField;

  @NonNull
  public final TextField activityCreateDescriptionTextField;

  @NonNull
  public final MaterialToolbar activityCreateToolbar;

  /**
   * Private, so every instance has passed bind's checks; the two TextField parameters share a type
   * and must keep the name-then-description order used below.
   */
  private FragmentActivityCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField activityCreateActivityNameTextField,
      @NonNull TextField activityCreateDescriptionTextField,
      @NonNull MaterialToolbar activityCreateToolbar) {
    this.rootView = rootView;
    this.activityCreateActivityNameTextField = activityCreateActivityNameTextField;
    this.activityCreateDescriptionTextField = activityCreateDescriptionTextField;
    this.activityCreateToolbar = activityCreateToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; adding the view is left to the next step
    // and happens only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activity_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityCreateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was not found,
    // which the error below reports.
    missingId: {
      // The name field is resolved first; if it and the toolbar were both missing, only the name
      // field's id would be reported.
      id = R.id.activity_create_activity_name_text_field;
      // The result is cast to TextField at this assignment, so a view with this id of another
      // class fails with a ClassCastException instead of the missing-view error.
      TextField activityCreateActivityNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateActivityNameTextField == null) {
        break missingId;
      }

      id = R.id.activity_create_description_text_field;
      TextField activityCreateDescriptionTextField = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateDescriptionTextField == null) {
        break missingId;
      }

      id = R.id.activity_create_toolbar;
      MaterialToolbar activityCreateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityCreateToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new FragmentActivityCreateBinding((ConstraintLayout) rootView,
          activityCreateActivityNameTextField, activityCreateDescriptionTextField,
          activityCreateToolbar);
    }
    // The numeric id becomes its resource name in package:type/entry form, so the message shows
    // which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
