/*
 * Wraps the subject layout, a ConstraintLayout with one button, and exposes the button as a typed
 * field. Inflation passes the new root to bind. bind looks up the button by id and casts the root,
 * throwing an exception that names the id when the button is absent.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton subjectButton;

  private EpoxyModelSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton subjectButton) {
    this.rootView = rootView;
    this.subjectButton = subjectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root stays detached and takes no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelSubjectBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break here always refers to the button id, which id already
    // holds.
    missingId: {
      id = R.id.subject_button;
      MaterialButton subjectButton = ViewBindings.findChildViewById(rootView, id);
      if (subjectButton == null) {
        break missingId;
      }

      return new EpoxyModelSubjectBinding((ConstraintLayout) rootView, subjectButton);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
