/*
 * Binds the layout for an unsupported sport entry: a ConstraintLayout root holding one Material
 * button and one message text view. inflate creates the view tree from
 * R.layout.epoxy_model_unsupported_sport and calls bind. bind looks up both children and builds
 * the binding only if both are found.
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

public final class EpoxyModelUnsupportedSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton unsupportedSportButton;

  @NonNull
  public final TextView unsupportedSportMessage;

  private EpoxyModelUnsupportedSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton unsupportedSportButton,
      @NonNull TextView unsupportedSportMessage) {
    this.rootView = rootView;
    this.unsupportedSportButton = unsupportedSportButton;
    this.unsupportedSportMessage = unsupportedSportMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelUnsupportedSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters but attaches only through addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static EpoxyModelUnsupportedSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_unsupported_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelUnsupportedSportBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first. If it is absent, the message view is never looked up and the
    // error names the button's ID.
    missingId: {
      id = R.id.unsupported_sport_button;
      MaterialButton unsupportedSportButton = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedSportButton == null) {
        break missingId;
      }

      id = R.id.unsupported_sport_message;
      TextView unsupportedSportMessage = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedSportMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EpoxyModelUnsupportedSportBinding((ConstraintLayout) rootView,
          unsupportedSportButton, unsupportedSportMessage);
    }
    // The thrown exception carries the full resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
