/*
 * Wraps the skill layout, whose root must be a ConstraintLayout containing skill_text_view.
 * inflate builds the tree and hands its root to bind, which looks that single view up and throws a
 * NullPointerException naming the id if it is absent.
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

public final class SkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView skillTextView;

  private SkillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView skillTextView) {
    this.rootView = rootView;
    this.skillTextView = skillTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skill_text_view;
      TextView skillTextView = ViewBindings.findChildViewById(rootView, id);
      if (skillTextView == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a missing text view is reported before a wrong root
      // type.
      return new SkillBinding((ConstraintLayout) rootView, skillTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
