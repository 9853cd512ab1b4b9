/*
 * Binds a layout with a MaterialButton and a MaterialButtonToggleGroup under a ConstraintLayout
 * root. inflate creates the views and hands them to bind. bind finds the button first and then the
 * toggle group, failing on the first one that is absent.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import sport.mojo.android.R;

public final class EpoxyModelPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton pickerItemButton;

  /**
   * Looked up separately from rootView, so bind does not depend on whether the button sits inside
   * this group.
   */
  @NonNull
  public final MaterialButtonToggleGroup pickerItemButtonToggleGroup;

  private EpoxyModelPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton pickerItemButton,
      @NonNull MaterialButtonToggleGroup pickerItemButtonToggleGroup) {
    this.rootView = rootView;
    this.pickerItemButton = pickerItemButton;
    this.pickerItemButtonToggleGroup = pickerItemButtonToggleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated layout; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.epoxy_model_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPickerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.picker_item_button;
      MaterialButton pickerItemButton = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemButton == null) {
        break missingId;
      }

      id = R.id.picker_item_button_toggle_group;
      // The variable's type drives the generic lookup, so a view with this ID that is not a
      // MaterialButtonToggleGroup throws ClassCastException rather than reaching the missing-view
      // path.
      MaterialButtonToggleGroup pickerItemButtonToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemButtonToggleGroup == null) {
        break missingId;
      }

      return new EpoxyModelPickerItemBinding((ConstraintLayout) rootView, pickerItemButton,
          pickerItemButtonToggleGroup);
    }
    // If the button is found but not the group, id is R.id.picker_item_button_toggle_group and its
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
