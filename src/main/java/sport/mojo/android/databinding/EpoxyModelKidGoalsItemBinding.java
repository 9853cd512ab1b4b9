/*
 * Binds the kid goals item layout, a ConstraintLayout root, to an object holding a checkbox, a
 * text view and the root under a second name. inflate always finishes in bind. bind looks up the
 * checkbox, casts the root, then looks up the text view, throwing on the first missing child. It
 * builds the instance only when both children exist.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import sport.mojo.android.R;

public final class EpoxyModelKidGoalsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; kidGoalsItemRoot is this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox kidGoalsItemCheckBox;

  /**
   * Assigned from the root cast in bind, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout kidGoalsItemRoot;

  @NonNull
  public final TextView kidGoalsItemTextView;

  /**
   * Only bind calls this, after its null checks on both children.
   */
  private EpoxyModelKidGoalsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox kidGoalsItemCheckBox, @NonNull ConstraintLayout kidGoalsItemRoot,
      @NonNull TextView kidGoalsItemTextView) {
    this.rootView = rootView;
    this.kidGoalsItemCheckBox = kidGoalsItemCheckBox;
    this.kidGoalsItemRoot = kidGoalsItemRoot;
    this.kidGoalsItemTextView = kidGoalsItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelKidGoalsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelKidGoalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attaching happens below
    // via addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_kid_goals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelKidGoalsItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // The checkbox is checked before the text view, so with both missing the error names
    // kid_goals_item_check_box.
    missingId: {
      id = R.id.kid_goals_item_check_box;
      MaterialCheckBox kidGoalsItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (kidGoalsItemCheckBox == null) {
        break missingId;
      }

      // The cast sits between the two lookups: with a non-ConstraintLayout root and a missing text
      // view, ClassCastException is thrown before the text view is checked.
      ConstraintLayout kidGoalsItemRoot = (ConstraintLayout) rootView;

      id = R.id.kid_goals_item_text_view;
      TextView kidGoalsItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (kidGoalsItemTextView == null) {
        break missingId;
      }

      return new EpoxyModelKidGoalsItemBinding((ConstraintLayout) rootView, kidGoalsItemCheckBox,
          kidGoalsItemRoot, kidGoalsItemTextView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
