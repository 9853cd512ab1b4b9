/*
 * Wraps the epoxy_model_timeline_dotted_line layout, whose ConstraintLayout root is the only view
 * it keeps. Both inflate overloads end in bind, which checks and casts the view without looking up
 * any child.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class EpoxyModelTimelineDottedLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EpoxyModelTimelineDottedLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineDottedLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineDottedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added afterwards, so passing attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_timeline_dotted_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineDottedLineBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView rather than in the cast. A root that isn't
    // a ConstraintLayout throws ClassCastException on the next step.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EpoxyModelTimelineDottedLineBinding((ConstraintLayout) rootView);
  }
}
