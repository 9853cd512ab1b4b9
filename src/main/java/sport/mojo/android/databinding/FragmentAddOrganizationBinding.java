/*
 * Binds the fragment_add_organization layout to four typed fields: two TextField views, a note
 * TextView and a toolbar. Both inflate overloads go through bind. bind requires all four ids
 * beneath the root and a ConstraintLayout root; otherwise it throws instead of returning a partial
 * binding.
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

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentAddOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind accepts this field only if the view under its id is a TextField; any other view class
   * fails the cast in bind.
   */
  @NonNull
  public final TextField addOrganizationLocationTextField;

  @NonNull
  public final TextField addOrganizationNameTextField;

  @NonNull
  public final TextView addOrganizationNoteTextView;

  @NonNull
  public final MaterialToolbar addOrganizationToolbar;

  /**
   * Stores the views bind found, with no null checks here because bind calls it only after every
   * lookup returned a view.
   */
  private FragmentAddOrganizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField addOrganizationLocationTextField,
      @NonNull TextField addOrganizationNameTextField,
      @NonNull TextView addOrganizationNoteTextView,
      @NonNull MaterialToolbar addOrganizationToolbar) {
    this.rootView = rootView;
    this.addOrganizationLocationTextField = addOrganizationLocationTextField;
    this.addOrganizationNameTextField = addOrganizationNameTextField;
    this.addOrganizationNoteTextView = addOrganizationNoteTextView;
    this.addOrganizationToolbar = addOrganizationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller attaches getRoot() itself and the root gets no
   * parent layout params.
   */
  @NonNull
  public static FragmentAddOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view itself comes back for bind; attaching, if asked for,
    // is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOrganizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_organization_location_text_field;
      // The found view is cast to TextField at this assignment, so a plain text view under this id
      // fails with ClassCastException rather than the missing-view message.
      TextField addOrganizationLocationTextField = ViewBindings.findChildViewById(rootView, id);
      if (addOrganizationLocationTextField == null) {
        break missingId;
      }

      id = R.id.add_organization_name_text_field;
      TextField addOrganizationNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (addOrganizationNameTextField == null) {
        break missingId;
      }

      id = R.id.add_organization_note_text_view;
      TextView addOrganizationNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (addOrganizationNoteTextView == null) {
        break missingId;
      }

      id = R.id.add_organization_toolbar;
      MaterialToolbar addOrganizationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addOrganizationToolbar == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups pass, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentAddOrganizationBinding((ConstraintLayout) rootView,
          addOrganizationLocationTextField, addOrganizationNameTextField, addOrganizationNoteTextView,
          addOrganizationToolbar);
    }
    // Example: if both text fields exist but the note text view is missing, id holds the note's id
    // and the message ends with its resource name; the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
