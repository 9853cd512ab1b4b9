/*
 * Binds the mojo_bottom_button layout: a ConstraintLayout root holding a LoadingButton and a
 * MaterialDivider. The inflate overloads delegate to bind, which looks up both children by id and
 * fails on the first one missing. The root is exposed twice, through getRoot and through the
 * mojoBottomButton field.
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

import com.google.android.material.divider.MaterialDivider;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class MojoBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same cast of the bound root as rootView, so the two always refer to one object.
   */
  @NonNull
  public final ConstraintLayout mojoBottomButton;

  @NonNull
  public final LoadingButton mojoBottomButtonButton;

  @NonNull
  public final MaterialDivider mojoBottomButtonDivider;

  private MojoBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mojoBottomButton,
      @NonNull LoadingButton mojoBottomButtonButton,
      @NonNull MaterialDivider mojoBottomButtonDivider) {
    this.rootView = rootView;
    this.mojoBottomButton = mojoBottomButton;
    this.mojoBottomButtonButton = mojoBottomButtonButton;
    this.mojoBottomButtonDivider = mojoBottomButtonDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MojoBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MojoBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.mojo_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MojoBottomButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // The root view itself is mojoBottomButton.
      ConstraintLayout mojoBottomButton = (ConstraintLayout) rootView;
      // The button is checked before the divider, so a layout lacking both reports
      // mojo_bottom_button_button.
      id = R.id.mojo_bottom_button_button;
      LoadingButton mojoBottomButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (mojoBottomButtonButton == null) {
        break missingId;
      }

      id = R.id.mojo_bottom_button_divider;
      MaterialDivider mojoBottomButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (mojoBottomButtonDivider == null) {
        break missingId;
      }

      return new MojoBottomButtonBinding((ConstraintLayout) rootView, mojoBottomButton,
          mojoBottomButtonButton, mojoBottomButtonDivider);
    }
    // id is the first id not found, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
