/*
 * Binds an equipment panel: a FrameLayout root with a title text view and a second text view, each
 * exposed as a typed field. inflate builds the tree from R.layout.equipment and calls bind. bind
 * looks up both text views and throws an exception naming the first one not found.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EquipmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView equipmentTextView;

  @NonNull
  public final TextView equipmentTitleTextView;

  private EquipmentBinding(@NonNull FrameLayout rootView, @NonNull TextView equipmentTextView,
      @NonNull TextView equipmentTitleTextView) {
    this.rootView = rootView;
    this.equipmentTextView = equipmentTextView;
    this.equipmentTitleTextView = equipmentTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only through addView when attachToParent is true, which requires a non-null
   * parent; otherwise the parent serves only for layout parameters.
   */
  @NonNull
  public static EquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentBinding bind(@NonNull View rootView) {
    int id;
    // The body text view is checked before the title, so if both are absent the error names
    // equipment_text_view.
    missingId: {
      id = R.id.equipment_text_view;
      TextView equipmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTextView == null) {
        break missingId;
      }

      id = R.id.equipment_title_text_view;
      TextView equipmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new EquipmentBinding((FrameLayout) rootView, equipmentTextView,
          equipmentTitleTextView);
    }
    // Converts the failed integer ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
