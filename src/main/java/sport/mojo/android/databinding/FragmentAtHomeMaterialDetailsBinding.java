/*
 * Binds the fragment_at_home_material_details layout, whose root is a NestedScrollView rather than
 * a ConstraintLayout, to eight typed child views: text views for title, description, equipment and
 * instructions, a share button and a skill FlexboxLayout. inflate inflates the layout and hands
 * its root to bind. bind looks each id up in a fixed order and returns a binding only when all
 * eight are present; otherwise it throws, naming the first missing id. Its fields cover the
 * activity details binding's text, share and skill views but hold no action buttons, images or
 * duration views.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentAtHomeMaterialDetailsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns it with that type and callers get scrolling
   * methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView atHomeMaterialDetailsDescriptionTextView;

  @NonNull
  public final TextView atHomeMaterialDetailsDescriptionTitleTextView;

  @NonNull
  public final TextView atHomeMaterialDetailsEquipmentTextView;

  @NonNull
  public final TextView atHomeMaterialDetailsEquipmentTitleTextView;

  @NonNull
  public final TextView atHomeMaterialDetailsInstructionsTextView;

  @NonNull
  public final MaterialButton atHomeMaterialDetailsShareButton;

  /**
   * bind checks only that this container exists; it adds no children to it.
   */
  @NonNull
  public final FlexboxLayout atHomeMaterialDetailsSkillContainer;

  @NonNull
  public final TextView atHomeMaterialDetailsTitleTextView;

  /**
   * Private, so only bind can build an instance, and it does so only with every view already
   * found.
   */
  private FragmentAtHomeMaterialDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView atHomeMaterialDetailsDescriptionTextView,
      @NonNull TextView atHomeMaterialDetailsDescriptionTitleTextView,
      @NonNull TextView atHomeMaterialDetailsEquipmentTextView,
      @NonNull TextView atHomeMaterialDetailsEquipmentTitleTextView,
      @NonNull TextView atHomeMaterialDetailsInstructionsTextView,
      @NonNull MaterialButton atHomeMaterialDetailsShareButton,
      @NonNull FlexboxLayout atHomeMaterialDetailsSkillContainer,
      @NonNull TextView atHomeMaterialDetailsTitleTextView) {
    this.rootView = rootView;
    this.atHomeMaterialDetailsDescriptionTextView = atHomeMaterialDetailsDescriptionTextView;
    this.atHomeMaterialDetailsDescriptionTitleTextView = atHomeMaterialDetailsDescriptionTitleTextView;
    this.atHomeMaterialDetailsEquipmentTextView = atHomeMaterialDetailsEquipmentTextView;
    this.atHomeMaterialDetailsEquipmentTitleTextView = atHomeMaterialDetailsEquipmentTitleTextView;
    this.atHomeMaterialDetailsInstructionsTextView = atHomeMaterialDetailsInstructionsTextView;
    this.atHomeMaterialDetailsShareButton = atHomeMaterialDetailsShareButton;
    this.atHomeMaterialDetailsSkillContainer = atHomeMaterialDetailsSkillContainer;
    this.atHomeMaterialDetailsTitleTextView = atHomeMaterialDetailsTitleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtHomeMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the inflated tree has no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtHomeMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than parent; bind needs that root to find the children and to
    // cast it.
    View root = inflater.inflate(R.layout.fragment_at_home_material_details, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the root is already added to parent before bind runs, so a failing
    // bind leaves it attached.
    return bind(root);
  }

  /**
   * Works on any view with this layout's ids beneath it; the root itself must be a
   * NestedScrollView, which is checked by the cast at the return.
   */
  @NonNull
  public static FragmentAtHomeMaterialDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break here skips the return and lands at the throw, with id holding the id whose lookup
    // came back null.
    missingId: {
      id = R.id.at_home_material_details_description_text_view;
      // The lookup result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException, not the missing-view exception.
      TextView atHomeMaterialDetailsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialDetailsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.at_home_material_details_description_title_text_view;
      TextView atHomeMaterialDetailsDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialDetailsDescriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.at_home_material_details_equipment_text_view;
      TextView atHomeMaterialDetailsEquipmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialDetailsEquipmentTextView == null) {
        break missingId;
      }

      id = R.id.at_home_material_details_equipment_title_text_view;
      TextView atHomeMaterialDetailsEquipmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialDetailsEquipmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.at_home_material_details_instructions_text_view;
      TextView atHomeMaterialDetailsInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialDetailsInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.at_home_material_details_share_button;
      MaterialButton atHomeMaterialDetailsShareButton = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialDetailsShareButton == null) {
        break missingId;
      }

      id = R.id.at_home_material_details_skill_container;
      FlexboxLayout atHomeMaterialDetailsSkillContainer = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialDetailsSkillContainer == null) {
        break missingId;
      }

      id = R.id.at_home_material_details_title_text_view;
      TextView atHomeMaterialDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialDetailsTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, for example a
      // ConstraintLayout root from a different layout that happens to contain all eight ids.
      return new FragmentAtHomeMaterialDetailsBinding((NestedScrollView) rootView,
          atHomeMaterialDetailsDescriptionTextView, atHomeMaterialDetailsDescriptionTitleTextView,
          atHomeMaterialDetailsEquipmentTextView, atHomeMaterialDetailsEquipmentTitleTextView,
          atHomeMaterialDetailsInstructionsTextView, atHomeMaterialDetailsShareButton,
          atHomeMaterialDetailsSkillContainer, atHomeMaterialDetailsTitleTextView);
    }
    // Example: if the first five views exist but the share button is missing, id holds the share
    // button's id and the message ends with its resource name; the skill container and title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
