/*
 * Binds the practice description layout, a ConstraintLayout root with a text view and a more
 * MaterialButton. Callers inflate through either overload, or hand an existing view to bind. bind
 * finds both children by id and builds the binding, or throws with the resource name of the first
 * child it cannot find.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelPracticeDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton practiceDescriptionMoreButton;

  @NonNull
  public final TextView practiceDescriptionTextView;

  private EpoxyModelPracticeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton practiceDescriptionMoreButton,
      @NonNull TextView practiceDescriptionTextView) {
    this.rootView = rootView;
    this.practiceDescriptionMoreButton = practiceDescriptionMoreButton;
    this.practiceDescriptionTextView = practiceDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPracticeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPracticeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields layout params for that parent without attaching
    // the view. The addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.epoxy_model_practice_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPracticeDescriptionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    // The button is searched first, so when both children are missing the error names
    // practice_description_more_button.
    missingId: {
      id = R.id.practice_description_more_button;
      MaterialButton practiceDescriptionMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceDescriptionMoreButton == null) {
        break missingId;
      }

      id = R.id.practice_description_text_view;
      TextView practiceDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceDescriptionTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another view type fails here with a
      // ClassCastException after both children were found.
      return new EpoxyModelPracticeDescriptionBinding((ConstraintLayout) rootView,
          practiceDescriptionMoreButton, practiceDescriptionTextView);
    }
    // Reached only through a break, where id still holds the resource id of the failed lookup;
    // getResourceName turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
