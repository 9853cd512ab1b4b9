/*
 * Binds the generic list item layout to typed fields for its title, description, image and a
 * nested post duration include. inflate creates the tree from the layout resource, adds it to the
 * parent if asked, and passes it to bind. bind finds each required child in order, wraps the
 * include in its own binding, and casts the root, which both getRoot and listItemRoot return. A
 * missing child ends the lookup with a NullPointerException naming its resource.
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

public final class EpoxyModelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemDescriptionTextView;

  @NonNull
  public final ImageView listItemImageView;

  /**
   * Nested binding for an included layout. Its children are read through this object's fields, not
   * found directly on the root.
   */
  @NonNull
  public final PostDurationBinding listItemPostDuration;

  @NonNull
  public final ConstraintLayout listItemRoot;

  @NonNull
  public final TextView listItemTitleTextView;

  private EpoxyModelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemDescriptionTextView, @NonNull ImageView listItemImageView,
      @NonNull PostDurationBinding listItemPostDuration,
      @NonNull ConstraintLayout listItemRoot, @NonNull TextView listItemTitleTextView) {
    this.rootView = rootView;
    this.listItemDescriptionTextView = listItemDescriptionTextView;
    this.listItemImageView = listItemImageView;
    this.listItemPostDuration = listItemPostDuration;
    this.listItemRoot = listItemRoot;
    this.listItemTitleTextView = listItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent and no layout params from one. The caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent only decides whether addView runs, and a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // A null lookup breaks out of this block with id naming the view that was not found. The code
    // after the block turns that id into the error message.
    missingId: {
      id = R.id.list_item_description_text_view;
      TextView listItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.list_item_image_view;
      ImageView listItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (listItemImageView == null) {
        break missingId;
      }

      id = R.id.list_item_post_duration;
      View listItemPostDuration = ViewBindings.findChildViewById(rootView, id);
      if (listItemPostDuration == null) {
        break missingId;
      }
      // Called only once the include's root exists, so a missing include is reported with
      // list_item_post_duration.
      PostDurationBinding binding_listItemPostDuration = PostDurationBinding.bind(listItemPostDuration);

      // This cast sits between lookups but performs none, so it leaves id unchanged. A root of
      // another class fails here with ClassCastException.
      ConstraintLayout listItemRoot = (ConstraintLayout) rootView;

      id = R.id.list_item_title_text_view;
      TextView listItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelListItemBinding((ConstraintLayout) rootView,
          listItemDescriptionTextView, listItemImageView, binding_listItemPostDuration, listItemRoot,
          listItemTitleTextView);
    }
    // For example, a layout without the title text view reaches this line with id equal to
    // R.id.list_item_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
