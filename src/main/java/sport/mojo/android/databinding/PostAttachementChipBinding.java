/*
 * Binds the post_attachement_chip layout, whose root is itself a Chip, so the binding exposes only
 * that root and has no child fields. bind checks for null and casts. There is no id lookup, so it
 * never throws the missing-view error that the other bindings do.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import sport.mojo.android.R;

public final class PostAttachementChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private PostAttachementChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static PostAttachementChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAttachementChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.post_attachement_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAttachementChipBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime. This check gives a null root a
    // NullPointerException with a message before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than Chip fails here with ClassCastException.
    return new PostAttachementChipBinding((Chip) rootView);
  }
}
