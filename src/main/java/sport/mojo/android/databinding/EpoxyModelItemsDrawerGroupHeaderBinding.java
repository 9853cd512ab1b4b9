/*
 * Binds the items drawer group header layout, a ConstraintLayout root, to an object holding its
 * message and title text views. inflate always goes through bind. bind looks up the message view
 * first and then the title, throwing on the first one missing, and builds the instance only when
 * both are found.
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

import sport.mojo.android.R;

public final class EpoxyModelItemsDrawerGroupHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot and set once, by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemsDrawerGroupHeaderMessageTextView;

  @NonNull
  public final TextView itemsDrawerGroupHeaderTitleTextView;

  /**
   * Private; bind is the sole caller, and it passes only non-null views.
   */
  private EpoxyModelItemsDrawerGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemsDrawerGroupHeaderMessageTextView,
      @NonNull TextView itemsDrawerGroupHeaderTitleTextView) {
    this.rootView = rootView;
    this.itemsDrawerGroupHeaderMessageTextView = itemsDrawerGroupHeaderMessageTextView;
    this.itemsDrawerGroupHeaderTitleTextView = itemsDrawerGroupHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelItemsDrawerGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelItemsDrawerGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; addView attaches it
    // afterwards on request, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_items_drawer_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelItemsDrawerGroupHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // The message view is checked before the title, so if both are missing the error names
    // items_drawer_group_header_message_text_view.
    missingId: {
      id = R.id.items_drawer_group_header_message_text_view;
      TextView itemsDrawerGroupHeaderMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsDrawerGroupHeaderMessageTextView == null) {
        break missingId;
      }

      id = R.id.items_drawer_group_header_title_text_view;
      TextView itemsDrawerGroupHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsDrawerGroupHeaderTitleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after both lookups succeeded.
      return new EpoxyModelItemsDrawerGroupHeaderBinding((ConstraintLayout) rootView,
          itemsDrawerGroupHeaderMessageTextView, itemsDrawerGroupHeaderTitleTextView);
    }
    // Builds the readable resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
