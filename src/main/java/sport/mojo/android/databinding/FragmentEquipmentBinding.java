/*
 * Binds the fragment_equipment layout, keeping its ConstraintLayout root, a
 * BottomSheetDragHandleView and two TextViews as final fields. inflate creates the tree and calls
 * bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * absent one before the constructor is ever reached.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import sport.mojo.android.R;

public final class FragmentEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView equipmentBottomSheetDragHandleView;

  @NonNull
  public final TextView equipmentMessage;

  @NonNull
  public final TextView equipmentTitleTextView;

  private FragmentEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView equipmentBottomSheetDragHandleView,
      @NonNull TextView equipmentMessage, @NonNull TextView equipmentTitleTextView) {
    this.rootView = rootView;
    this.equipmentBottomSheetDragHandleView = equipmentBottomSheetDragHandleView;
    this.equipmentMessage = equipmentMessage;
    this.equipmentTitleTextView = equipmentTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout params but returns the inflated root. parent must be
   * non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The three lookups go drag handle, message, title. If the message and title are both missing,
    // the exception names equipment_message only.
    missingId: {
      id = R.id.equipment_bottom_sheet_drag_handle_view;
      BottomSheetDragHandleView equipmentBottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentBottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.equipment_message;
      TextView equipmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (equipmentMessage == null) {
        break missingId;
      }

      id = R.id.equipment_title_text_view;
      TextView equipmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTitleTextView == null) {
        break missingId;
      }

      // rootView is cast here, after the lookups, so a root of another type throws
      // ClassCastException.
      return new FragmentEquipmentBinding((ConstraintLayout) rootView,
          equipmentBottomSheetDragHandleView, equipmentMessage, equipmentTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
