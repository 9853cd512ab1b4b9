/*
 * Binds the five child views of fragment_roster_create_kid to final fields on an immutable object.
 * The views are first-name and last-name TextFields, a message and a title TextView, and a
 * toolbar. Callers use inflate, which builds the layout and calls bind. bind looks up each id in
 * order and throws a NullPointerException naming the first one absent, so a returned binding
 * always has every field set.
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

public final class FragmentRosterCreateKidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextField rosterCreateKidFirstNameTextField;

  @NonNull
  public final TextField rosterCreateKidLastNameTextField;

  @NonNull
  public final TextView rosterCreateKidMessageTextView;

  @NonNull
  public final TextView rosterCreateKidTitleTextView;

  @NonNull
  public final MaterialToolbar rosterCreateKidToolbar;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private FragmentRosterCreateKidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField rosterCreateKidFirstNameTextField,
      @NonNull TextField rosterCreateKidLastNameTextField,
      @NonNull TextView rosterCreateKidMessageTextView,
      @NonNull TextView rosterCreateKidTitleTextView,
      @NonNull MaterialToolbar rosterCreateKidToolbar) {
    this.rootView = rootView;
    this.rosterCreateKidFirstNameTextField = rosterCreateKidFirstNameTextField;
    this.rosterCreateKidLastNameTextField = rosterCreateKidLastNameTextField;
    this.rosterCreateKidMessageTextView = rosterCreateKidMessageTextView;
    this.rosterCreateKidTitleTextView = rosterCreateKidTitleTextView;
    this.rosterCreateKidToolbar = rosterCreateKidToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentRosterCreateKidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout attributes are ignored until the view is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRosterCreateKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. With attachToRoot false, inflate returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_roster_create_kid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRosterCreateKidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still identifies the view that was
      // not found.
      id = R.id.roster_create_kid_first_name_text_field;
      TextField rosterCreateKidFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (rosterCreateKidFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.roster_create_kid_last_name_text_field;
      TextField rosterCreateKidLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (rosterCreateKidLastNameTextField == null) {
        break missingId;
      }

      id = R.id.roster_create_kid_message_text_view;
      TextView rosterCreateKidMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (rosterCreateKidMessageTextView == null) {
        break missingId;
      }

      id = R.id.roster_create_kid_title_text_view;
      TextView rosterCreateKidTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rosterCreateKidTitleTextView == null) {
        break missingId;
      }

      id = R.id.roster_create_kid_toolbar;
      MaterialToolbar rosterCreateKidToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rosterCreateKidToolbar == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast requires a ConstraintLayout root.
      return new FragmentRosterCreateKidBinding((ConstraintLayout) rootView,
          rosterCreateKidFirstNameTextField, rosterCreateKidLastNameTextField,
          rosterCreateKidMessageTextView, rosterCreateKidTitleTextView, rosterCreateKidToolbar);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
