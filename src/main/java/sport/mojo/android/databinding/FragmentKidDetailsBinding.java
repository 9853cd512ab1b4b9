/*
 * Binds the views of the kid details layout to typed fields, so callers reach them without
 * repeated id lookups. Both inflate methods build the layout from R.layout.fragment_kid_details
 * and pass its root to bind. bind looks up the two text fields, two text views and the toolbar by
 * id under that root. It returns a binding holding those five views plus the root, or throws when
 * any of them is not found. getRoot hands back the root ConstraintLayout.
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

public final class FragmentKidDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextField kidDetailsFirstNameTextField;

  @NonNull
  public final TextField kidDetailsLastNameTextField;

  @NonNull
  public final TextView kidDetailsMessageTextView;

  @NonNull
  public final TextView kidDetailsTitleTextView;

  @NonNull
  public final MaterialToolbar kidDetailsToolbar;

  private FragmentKidDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField kidDetailsFirstNameTextField,
      @NonNull TextField kidDetailsLastNameTextField, @NonNull TextView kidDetailsMessageTextView,
      @NonNull TextView kidDetailsTitleTextView, @NonNull MaterialToolbar kidDetailsToolbar) {
    this.rootView = rootView;
    this.kidDetailsFirstNameTextField = kidDetailsFirstNameTextField;
    this.kidDetailsLastNameTextField = kidDetailsLastNameTextField;
    this.kidDetailsMessageTextView = kidDetailsMessageTextView;
    this.kidDetailsTitleTextView = kidDetailsTitleTextView;
    this.kidDetailsToolbar = kidDetailsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated view gets no layout params from a parent
    // and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards. When attachToParent is true,
    // parent must be non-null or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_kid_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup most recently tried, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path below.
    missingId: {
      id = R.id.kid_details_first_name_text_field;
      TextField kidDetailsFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (kidDetailsFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.kid_details_last_name_text_field;
      TextField kidDetailsLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (kidDetailsLastNameTextField == null) {
        break missingId;
      }

      id = R.id.kid_details_message_text_view;
      TextView kidDetailsMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (kidDetailsMessageTextView == null) {
        break missingId;
      }

      id = R.id.kid_details_title_text_view;
      TextView kidDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kidDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.kid_details_toolbar;
      MaterialToolbar kidDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (kidDetailsToolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentKidDetailsBinding((ConstraintLayout) rootView, kidDetailsFirstNameTextField,
          kidDetailsLastNameTextField, kidDetailsMessageTextView, kidDetailsTitleTextView,
          kidDetailsToolbar);
    }
    // Converts the numeric id into its resource name so the exception message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
