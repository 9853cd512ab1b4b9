/*
 * Wraps one inflated layout and holds a typed reference to its single image view. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up the image view under that root and builds
 * the instance, or throws naming the missing ID.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelPlayerCardIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playerCardIntroImageView;

  private EpoxyModelPlayerCardIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playerCardIntroImageView) {
    this.rootView = rootView;
    this.playerCardIntroImageView = playerCardIntroImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPlayerCardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPlayerCardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // layout's attributes. Attaching is done by hand below, so calling with attachToParent true
    // and a null parent throws at addView.
    View root = inflater.inflate(R.layout.epoxy_model_player_card_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPlayerCardIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.player_card_intro_image_view;
      ImageView playerCardIntroImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardIntroImageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a ConstraintLayout.
      // This can only happen after the image view lookup has succeeded.
      return new EpoxyModelPlayerCardIntroBinding((ConstraintLayout) rootView,
          playerCardIntroImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
