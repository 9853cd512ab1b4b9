/*
 * Wraps a layout made of one ImageView that is both the root and the exposed
 * avatarInnerImageImageView field. inflate creates the view and bind casts it without any child
 * lookup, so both references name the same view.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class ViewAvatarInnerImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView avatarInnerImageImageView;

  private ViewAvatarInnerImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView avatarInnerImageImageView) {
    this.rootView = rootView;
    this.avatarInnerImageImageView = avatarInnerImageImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarInnerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarInnerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_avatar_inner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarInnerImageBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the parameter, instead of failing later on the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with a ClassCastException; any ImageView is
    // accepted, whatever its id.
    ImageView avatarInnerImageImageView = (ImageView) rootView;

    return new ViewAvatarInnerImageBinding((ImageView) rootView, avatarInnerImageImageView);
  }
}
