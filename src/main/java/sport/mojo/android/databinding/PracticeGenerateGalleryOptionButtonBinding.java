/*
 * Wraps the practice_generate_gallery_option_button layout, whose root is a single MaterialButton
 * with no children to look up. inflate creates the button and can add it to a parent before
 * handing it to bind, which only checks and casts the root.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class PracticeGenerateGalleryOptionButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private PracticeGenerateGalleryOptionButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeGenerateGalleryOptionButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeGenerateGalleryOptionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the button itself, not the parent, reaches bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.practice_generate_gallery_option_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeGenerateGalleryOptionButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name as the message; a non-null view that is not a
    // MaterialButton fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PracticeGenerateGalleryOptionButtonBinding((MaterialButton) rootView);
  }
}
