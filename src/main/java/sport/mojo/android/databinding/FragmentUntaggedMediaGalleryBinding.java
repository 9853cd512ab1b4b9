/*
 * Binds the untagged media gallery layout, which needs exactly two children: an EpoxyRecyclerView
 * and a MaterialToolbar. Either inflate method builds the tree and passes its root to bind. bind
 * finds both children by id, or throws naming the first one that is missing.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

public final class FragmentUntaggedMediaGalleryBinding implements ViewBinding {
  /**
   * The root as passed to bind; getRoot returns it for the caller to place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView untaggedMediaGalleryRecyclerView;

  @NonNull
  public final MaterialToolbar untaggedMediaGalleryToolbar;

  private FragmentUntaggedMediaGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView untaggedMediaGalleryRecyclerView,
      @NonNull MaterialToolbar untaggedMediaGalleryToolbar) {
    this.rootView = rootView;
    this.untaggedMediaGalleryRecyclerView = untaggedMediaGalleryRecyclerView;
    this.untaggedMediaGalleryToolbar = untaggedMediaGalleryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUntaggedMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUntaggedMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.fragment_untagged_media_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUntaggedMediaGalleryBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // The recycler view is checked before the toolbar, so if both are missing the recycler view's
    // id is reported.
    missingId: {
      id = R.id.untagged_media_gallery_recycler_view;
      EpoxyRecyclerView untaggedMediaGalleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (untaggedMediaGalleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.untagged_media_gallery_toolbar;
      MaterialToolbar untaggedMediaGalleryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (untaggedMediaGalleryToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentUntaggedMediaGalleryBinding((ConstraintLayout) rootView,
          untaggedMediaGalleryRecyclerView, untaggedMediaGalleryToolbar);
    }
    // Example: a missing toolbar leaves id at R.id.untagged_media_gallery_toolbar, giving a
    // message that ends in id/untagged_media_gallery_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
