/*
 * Wraps the more-item layout, a ConstraintLayout root with two ImageViews and two TextViews
 * exposed as final fields. inflate loads the layout, optionally adds it to a parent, then calls
 * bind. bind resolves the four children in a fixed order, stops at the first one missing and
 * reports it by resource name, and otherwise builds the binding. The root is also exposed as
 * moreItemRootView.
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

public final class EpoxyModelMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreItemChevron;

  @NonNull
  public final ImageView moreItemIconImageView;

  @NonNull
  public final TextView moreItemMessageTextView;

  @NonNull
  public final TextView moreItemNameTextView;

  /**
   * Holds the same object as rootView. It is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout moreItemRootView;

  private EpoxyModelMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreItemChevron, @NonNull ImageView moreItemIconImageView,
      @NonNull TextView moreItemMessageTextView, @NonNull TextView moreItemNameTextView,
      @NonNull ConstraintLayout moreItemRootView) {
    this.rootView = rootView;
    this.moreItemChevron = moreItemChevron;
    this.moreItemIconImageView = moreItemIconImageView;
    this.moreItemMessageTextView = moreItemMessageTextView;
    this.moreItemNameTextView = moreItemNameTextView;
    this.moreItemRootView = moreItemRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root rather than parent, and bind
    // needs that root. The addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing child. For
    // example, if the chevron is found but the icon is not, the message carries the icon's
    // resource name, and the two text views are never searched.
    missingId: {
      id = R.id.more_item_chevron;
      // Each generic lookup casts its result to the declared type on assignment. A view with a
      // matching id but another type throws ClassCastException rather than taking the missing-view
      // path.
      ImageView moreItemChevron = ViewBindings.findChildViewById(rootView, id);
      if (moreItemChevron == null) {
        break missingId;
      }

      id = R.id.more_item_icon_image_view;
      ImageView moreItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreItemIconImageView == null) {
        break missingId;
      }

      id = R.id.more_item_message_text_view;
      TextView moreItemMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreItemMessageTextView == null) {
        break missingId;
      }

      id = R.id.more_item_name_text_view;
      TextView moreItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreItemNameTextView == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so it runs only once every child has been
      // found.
      ConstraintLayout moreItemRootView = (ConstraintLayout) rootView;

      return new EpoxyModelMoreItemBinding((ConstraintLayout) rootView, moreItemChevron,
          moreItemIconImageView, moreItemMessageTextView, moreItemNameTextView, moreItemRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name of the id left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
