/*
 * Wraps the inflated more-header layout, whose ConstraintLayout root holds an AvatarView and a
 * MaterialButton, and exposes those two views as final fields. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both routes end
 * in bind, which looks up each child in turn and builds the binding only when every one is found.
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
import sport.mojo.android.view.AvatarView;

public final class EpoxyModelMoreHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView moreHeaderAvatarView;

  @NonNull
  public final MaterialButton moreHeaderNameButton;

  private EpoxyModelMoreHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView moreHeaderAvatarView, @NonNull MaterialButton moreHeaderNameButton) {
    this.rootView = rootView;
    this.moreHeaderAvatarView = moreHeaderAvatarView;
    this.moreHeaderNameButton = moreHeaderNameButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent but
    // returns the layout's own root instead of parent. Attaching is done separately below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_more_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelMoreHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the code breaks out of this block it holds the id of
    // the first child not found, and the error below names that child.
    missingId: {
      id = R.id.more_header_avatar_view;
      // The lookup is generic, so its result is cast to AvatarView on assignment. A view with the
      // right id but the wrong type throws ClassCastException instead of reaching the missing-view
      // error.
      AvatarView moreHeaderAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (moreHeaderAvatarView == null) {
        break missingId;
      }

      id = R.id.more_header_name_button;
      MaterialButton moreHeaderNameButton = ViewBindings.findChildViewById(rootView, id);
      if (moreHeaderNameButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new EpoxyModelMoreHeaderBinding((ConstraintLayout) rootView, moreHeaderAvatarView,
          moreHeaderNameButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
