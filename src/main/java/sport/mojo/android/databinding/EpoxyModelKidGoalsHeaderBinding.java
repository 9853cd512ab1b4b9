/*
 * Binds the kid goals header layout, a ConstraintLayout root, to an object holding its description
 * and title text views. inflate always finishes in bind. bind looks the two children up by id,
 * description first, and throws on the first one missing. It builds the instance only after both
 * are found.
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

import sport.mojo.android.R;

public final class EpoxyModelKidGoalsHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; assigned once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kidGoalsHeaderDescriptionTextView;

  @NonNull
  public final TextView kidGoalsHeaderTitleTextView;

  /**
   * Private, so bind is the only caller, and bind has already checked both views for null.
   */
  private EpoxyModelKidGoalsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kidGoalsHeaderDescriptionTextView,
      @NonNull TextView kidGoalsHeaderTitleTextView) {
    this.rootView = rootView;
    this.kidGoalsHeaderDescriptionTextView = kidGoalsHeaderDescriptionTextView;
    this.kidGoalsHeaderTitleTextView = kidGoalsHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelKidGoalsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor sized by parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelKidGoalsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it to the
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_kid_goals_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelKidGoalsHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // Description is checked before title; with both absent, the exception names
    // kid_goals_header_description_text_view.
    missingId: {
      id = R.id.kid_goals_header_description_text_view;
      TextView kidGoalsHeaderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (kidGoalsHeaderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.kid_goals_header_title_text_view;
      TextView kidGoalsHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kidGoalsHeaderTitleTextView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout only here means a wrong root type is found after the children
      // are.
      return new EpoxyModelKidGoalsHeaderBinding((ConstraintLayout) rootView,
          kidGoalsHeaderDescriptionTextView, kidGoalsHeaderTitleTextView);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
