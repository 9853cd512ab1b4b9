/*
 * Wraps the epoxy_model_filter_list_filter_item layout, exposing its chevron image, divider, text
 * view and root. bind finds the chevron and divider, casts the root to ConstraintLayout, then
 * finds the text view, and only then builds the holder. inflate calls bind on the freshly inflated
 * root. getRoot and filterListFilterItemRoot return the same view.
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

import com.google.android.material.divider.MaterialDivider;

import sport.mojo.android.R;

public final class EpoxyModelFilterListFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterListFilterItemChevron;

  @NonNull
  public final MaterialDivider filterListFilterItemDivider;

  @NonNull
  public final ConstraintLayout filterListFilterItemRoot;

  @NonNull
  public final TextView filterListFilterItemTextView;

  /**
   * Arguments arrive in bind's order; rootView and filterListFilterItemRoot both receive the one
   * root object.
   */
  private EpoxyModelFilterListFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterListFilterItemChevron,
      @NonNull MaterialDivider filterListFilterItemDivider,
      @NonNull ConstraintLayout filterListFilterItemRoot,
      @NonNull TextView filterListFilterItemTextView) {
    this.rootView = rootView;
    this.filterListFilterItemChevron = filterListFilterItemChevron;
    this.filterListFilterItemDivider = filterListFilterItemDivider;
    this.filterListFilterItemRoot = filterListFilterItemRoot;
    this.filterListFilterItemTextView = filterListFilterItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelFilterListFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelFilterListFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent true requires a non-null parent
    // because addView runs on it.
    View root = inflater.inflate(R.layout.epoxy_model_filter_list_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelFilterListFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go chevron, divider, text view; if the chevron and the text view are both absent,
    // only the chevron id reaches the message.
    missingId: {
      id = R.id.filter_list_filter_item_chevron;
      ImageView filterListFilterItemChevron = ViewBindings.findChildViewById(rootView, id);
      if (filterListFilterItemChevron == null) {
        break missingId;
      }

      id = R.id.filter_list_filter_item_divider;
      MaterialDivider filterListFilterItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterListFilterItemDivider == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the text view is checked, even if that view is missing too.
      ConstraintLayout filterListFilterItemRoot = (ConstraintLayout) rootView;

      id = R.id.filter_list_filter_item_text_view;
      TextView filterListFilterItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterListFilterItemTextView == null) {
        break missingId;
      }

      return new EpoxyModelFilterListFilterItemBinding((ConstraintLayout) rootView,
          filterListFilterItemChevron, filterListFilterItemDivider, filterListFilterItemRoot,
          filterListFilterItemTextView);
    }
    // getResourceName gives the full package:type/name form of the id, so the message points at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
