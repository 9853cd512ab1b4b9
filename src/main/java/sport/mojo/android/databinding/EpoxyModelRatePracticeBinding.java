/*
 * Wraps the rate practice layout, a ConstraintLayout containing one button, and exposes that
 * button as a typed field. Inflation feeds the new root into bind. bind looks up the button by id
 * and throws an exception naming that id if it is absent.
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

public final class EpoxyModelRatePracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton ratePracticeButton;

  private EpoxyModelRatePracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton ratePracticeButton) {
    this.rootView = rootView;
    this.ratePracticeButton = ratePracticeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelRatePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelRatePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_rate_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelRatePracticeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means the button id was not found, and id already
    // holds it.
    missingId: {
      id = R.id.rate_practice_button;
      MaterialButton ratePracticeButton = ViewBindings.findChildViewById(rootView, id);
      if (ratePracticeButton == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of the wrong type throws ClassCastException
      // instead of the missing-id error.
      return new EpoxyModelRatePracticeBinding((ConstraintLayout) rootView, ratePracticeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
