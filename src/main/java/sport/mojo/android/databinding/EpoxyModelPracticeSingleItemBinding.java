/*
 * Exposes the practice single item layout, a ConstraintLayout with a description text and an
 * image, as two typed fields. Inflating runs the layout resource through LayoutInflater and then
 * calls bind. bind also accepts a view tree that already exists, and it builds an instance only
 * when both children are present.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelPracticeSingleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the bound view to fill it, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView practiceSingleItemDescriptionTextView;

  @NonNull
  public final ImageView practiceSingleItemImageView;

  private EpoxyModelPracticeSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView practiceSingleItemDescriptionTextView,
      @NonNull ImageView practiceSingleItemImageView) {
    this.rootView = rootView;
    this.practiceSingleItemDescriptionTextView = practiceSingleItemDescriptionTextView;
    this.practiceSingleItemImageView = practiceSingleItemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPracticeSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPracticeSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the returned view is the item root, not the
    // parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.epoxy_model_practice_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPracticeSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so a break leaves the missing id in it. The description
    // is checked before the image, so if both are absent the description id is reported.
    missingId: {
      id = R.id.practice_single_item_description_text_view;
      TextView practiceSingleItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceSingleItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.practice_single_item_image_view;
      ImageView practiceSingleItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (practiceSingleItemImageView == null) {
        break missingId;
      }

      return new EpoxyModelPracticeSingleItemBinding((ConstraintLayout) rootView,
          practiceSingleItemDescriptionTextView, practiceSingleItemImageView);
    }
    // Converts the numeric id into its resource name so the NullPointerException text identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
