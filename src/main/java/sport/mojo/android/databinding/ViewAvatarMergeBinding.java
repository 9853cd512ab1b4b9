/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, and
 * exposes the Flow helper found there. There is no separate root: inflate attaches to parent and
 * then binds parent itself, so getRoot returns the caller's parent.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class ViewAvatarMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow avatarMergeFlow;

  private ViewAvatarMergeBinding(@NonNull View rootView, @NonNull Flow avatarMergeFlow) {
    this.rootView = rootView;
    this.avatarMergeFlow = avatarMergeFlow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is not
    // needed because bind searches parent.
    inflater.inflate(R.layout.view_avatar_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAvatarMergeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is looked up, so a parent without this Flow below it makes bind throw naming
      // this id.
      id = R.id.avatar_merge_flow;
      Flow avatarMergeFlow = ViewBindings.findChildViewById(rootView, id);
      if (avatarMergeFlow == null) {
        break missingId;
      }

      return new ViewAvatarMergeBinding(rootView, avatarMergeFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
