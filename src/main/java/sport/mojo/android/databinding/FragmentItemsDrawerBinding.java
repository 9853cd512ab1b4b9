/*
 * Holds direct references to the drag handle, Epoxy recycler and title text of the items drawer
 * layout, whose root must be a ConstraintLayout. Either inflate overload builds the view tree from
 * R.layout.fragment_items_drawer and hands its root to bind. bind looks up each child by id in a
 * fixed order. bind can also be called on its own for a view that is already inflated. A binding
 * is returned only once all three children are found, so callers can use the fields without null
 * checks.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import sport.mojo.android.R;

public final class FragmentItemsDrawerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the ViewBinding accessor, so callers see the root as the
   * layout's top ConstraintLayout rather than a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView itemsDrawerBottomSheetDragHandleView;

  @NonNull
  public final EpoxyRecyclerView itemsDrawerRecyclerView;

  @NonNull
  public final TextView itemsDrawerTitleTextView;

  private FragmentItemsDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView itemsDrawerBottomSheetDragHandleView,
      @NonNull EpoxyRecyclerView itemsDrawerRecyclerView, @NonNull TextView itemsDrawerTitleTextView) {
    this.rootView = rootView;
    this.itemsDrawerBottomSheetDragHandleView = itemsDrawerBottomSheetDragHandleView;
    this.itemsDrawerRecyclerView = itemsDrawerRecyclerView;
    this.itemsDrawerTitleTextView = itemsDrawerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without parent-derived
    // layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // separately below so that bind gets the layout's own root, not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.fragment_items_drawer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemsDrawerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the error. The block can only end normally through its return.
    missingId: {
      id = R.id.items_drawer_bottom_sheet_drag_handle_view;
      BottomSheetDragHandleView itemsDrawerBottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (itemsDrawerBottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.items_drawer_recycler_view;
      EpoxyRecyclerView itemsDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsDrawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.items_drawer_title_text_view;
      TextView itemsDrawerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsDrawerTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // this throw ClassCastException.
      return new FragmentItemsDrawerBinding((ConstraintLayout) rootView,
          itemsDrawerBottomSheetDragHandleView, itemsDrawerRecyclerView, itemsDrawerTitleTextView);
    }
    // Lookups stop at the first null, so only the first missing view in the order above is named.
    // For example, if the drag handle exists but the recycler does not, id still holds
    // R.id.items_drawer_recycler_view and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
