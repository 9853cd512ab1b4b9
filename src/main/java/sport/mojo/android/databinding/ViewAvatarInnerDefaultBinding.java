/*
 * Binds a layout whose root is itself the only bound view, a single ImageView. bind does no id
 * lookup: it casts the root and stores it twice, so getRoot and avatarInnerDefaultImageView return
 * the same object.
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

public final class ViewAvatarInnerDefaultBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView avatarInnerDefaultImageView;

  private ViewAvatarInnerDefaultBinding(@NonNull ImageView rootView,
      @NonNull ImageView avatarInnerDefaultImageView) {
    this.rootView = rootView;
    this.avatarInnerDefaultImageView = avatarInnerDefaultImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarInnerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarInnerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_avatar_inner_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarInnerDefaultBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a message naming the argument, even though
    // the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView; no child search is made,
    // so the view's id is never checked.
    ImageView avatarInnerDefaultImageView = (ImageView) rootView;

    return new ViewAvatarInnerDefaultBinding((ImageView) rootView, avatarInnerDefaultImageView);
  }
}
