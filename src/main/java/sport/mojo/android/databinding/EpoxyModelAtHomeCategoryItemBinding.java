/*
 * Binds the at-home category item layout to typed fields for an image and a card, held with the
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. Bind
 * looks up the two children by id and returns an instance only when both are found. Otherwise it
 * throws NullPointerException naming the id that was missing.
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

import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

public final class EpoxyModelAtHomeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atHomeCategoryItemImageView;

  /**
   * This card is a descendant found by id under the ConstraintLayout root, not the root itself.
   */
  @NonNull
  public final MaterialCardView atHomeCategoryItemRoot;

  private EpoxyModelAtHomeCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atHomeCategoryItemImageView,
      @NonNull MaterialCardView atHomeCategoryItemRoot) {
    this.rootView = rootView;
    this.atHomeCategoryItemImageView = atHomeCategoryItemImageView;
    this.atHomeCategoryItemRoot = atHomeCategoryItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelAtHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelAtHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.epoxy_model_at_home_category_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelAtHomeCategoryItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.at_home_category_item_image_view;
      ImageView atHomeCategoryItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeCategoryItemImageView == null) {
        break missingId;
      }

      // The lookup searches below rootView, so this id must be on a child view; the root's own id
      // would not match here.
      id = R.id.at_home_category_item_root;
      MaterialCardView atHomeCategoryItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (atHomeCategoryItemRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new EpoxyModelAtHomeCategoryItemBinding((ConstraintLayout) rootView,
          atHomeCategoryItemImageView, atHomeCategoryItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
