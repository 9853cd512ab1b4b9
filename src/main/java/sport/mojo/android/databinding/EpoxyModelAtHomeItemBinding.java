/*
 * Binds the at-home item layout, whose root is a MaterialCardView, to typed fields for that card
 * and its image. Inflating goes through bind, which looks up the image by id and takes the card
 * directly from the root. Only a missing image can trigger the missing-view error.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

public final class EpoxyModelAtHomeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView atHomeItemImageView;

  /**
   * The same object as rootView, exposed again under its own name.
   */
  @NonNull
  public final MaterialCardView atHomeItemRoot;

  private EpoxyModelAtHomeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView atHomeItemImageView, @NonNull MaterialCardView atHomeItemRoot) {
    this.rootView = rootView;
    this.atHomeItemImageView = atHomeItemImageView;
    this.atHomeItemRoot = atHomeItemRoot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelAtHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelAtHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card root itself; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.epoxy_model_at_home_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelAtHomeItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.at_home_item_image_view;
      ImageView atHomeItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeItemImageView == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than looked up and needs no null check;
      // a root of another type throws ClassCastException.
      MaterialCardView atHomeItemRoot = (MaterialCardView) rootView;

      return new EpoxyModelAtHomeItemBinding((MaterialCardView) rootView, atHomeItemImageView,
          atHomeItemRoot);
    }
    // Only the image lookup can lead here, so id is always the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
