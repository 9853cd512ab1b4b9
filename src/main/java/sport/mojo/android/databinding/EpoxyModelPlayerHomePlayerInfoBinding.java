/*
 * Binds a layout whose root is a ConstraintLayout and holds a typed reference to one button inside
 * it. Both inflate methods end in bind, which finds the button by ID under the root and builds the
 * instance. If the button is absent, bind instead throws a NullPointerException naming the ID.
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

public final class EpoxyModelPlayerHomePlayerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton playerHomePlayerCardPlayerInfoButton;

  private EpoxyModelPlayerHomePlayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton playerHomePlayerCardPlayerInfoButton) {
    this.rootView = rootView;
    this.playerHomePlayerCardPlayerInfoButton = playerHomePlayerCardPlayerInfoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPlayerHomePlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPlayerHomePlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root, but the inflater does not attach it; addView
    // below does that. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_player_home_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPlayerHomePlayerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.player_home_player_card_player_info_button;
      MaterialButton playerHomePlayerCardPlayerInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (playerHomePlayerCardPlayerInfoButton == null) {
        break missingId;
      }

      // Reached only after the button is found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new EpoxyModelPlayerHomePlayerInfoBinding((ConstraintLayout) rootView,
          playerHomePlayerCardPlayerInfoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
