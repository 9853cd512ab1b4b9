/*
 * Holds typed references to the views of the fragment_activity_details layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up twenty child views by id in a fixed order, then either builds the
 * binding or throws an exception naming the first id it could not find. The private constructor
 * only stores what bind found, so every public field is set once and is non-null for the life of
 * the binding. getRoot returns the same root view that was passed to bind.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentActivityDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityDetailsActionContainer;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View activityDetailsActionContainerDivider;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, but bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier activityDetailsBarrier;

  @NonNull
  public final TextView activityDetailsDescriptionTextView;

  @NonNull
  public final TextView activityDetailsDescriptionTitleTextView;

  @NonNull
  public final ImageView activityDetailsDiagramImageView;

  @NonNull
  public final MaterialButton activityDetailsDurationActionButton;

  @NonNull
  public final TextView activityDetailsDurationMinutesTextView;

  @NonNull
  public final TextView activityDetailsDurationTextView;

  @NonNull
  public final MaterialButton activityDetailsEditButton;

  @NonNull
  public final TextView activityDetailsEquipmentTextView;

  @NonNull
  public final TextView activityDetailsEquipmentTitleTextView;

  @NonNull
  public final TextView activityDetailsInstructionsTextView;

  @NonNull
  public final ImageView activityDetailsNonMediaImageView;

  @NonNull
  public final MaterialButton activityDetailsRemoveActionButton;

  @NonNull
  public final MaterialButton activityDetailsSaveButton;

  /**
   * This scroll view sits beneath the root rather than being the root. The at-home details layout
   * differs here, since its root is itself a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView activityDetailsScrollView;

  @NonNull
  public final MaterialButton activityDetailsShareButton;

  /**
   * bind only checks that this container exists and adds no children to it; filling it is left to
   * whoever holds the binding.
   */
  @NonNull
  public final FlexboxLayout activityDetailsSkillContainer;

  @NonNull
  public final TextView activityDetailsTitleTextView;

  /**
   * Private, so the only way to obtain an instance is bind (directly or through inflate), which
   * has already checked every argument; the constructor does no checks of its own.
   */
  private FragmentActivityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDetailsActionContainer,
      @NonNull View activityDetailsActionContainerDivider, @NonNull Barrier activityDetailsBarrier,
      @NonNull TextView activityDetailsDescriptionTextView,
      @NonNull TextView activityDetailsDescriptionTitleTextView,
      @NonNull ImageView activityDetailsDiagramImageView,
      @NonNull MaterialButton activityDetailsDurationActionButton,
      @NonNull TextView activityDetailsDurationMinutesTextView,
      @NonNull TextView activityDetailsDurationTextView,
      @NonNull MaterialButton activityDetailsEditButton,
      @NonNull TextView activityDetailsEquipmentTextView,
      @NonNull TextView activityDetailsEquipmentTitleTextView,
      @NonNull TextView activityDetailsInstructionsTextView,
      @NonNull ImageView activityDetailsNonMediaImageView,
      @NonNull MaterialButton activityDetailsRemoveActionButton,
      @NonNull MaterialButton activityDetailsSaveButton,
      @NonNull NestedScrollView activityDetailsScrollView,
      @NonNull MaterialButton activityDetailsShareButton,
      @NonNull FlexboxLayout activityDetailsSkillContainer,
      @NonNull TextView activityDetailsTitleTextView) {
    this.rootView = rootView;
    this.activityDetailsActionContainer = activityDetailsActionContainer;
    this.activityDetailsActionContainerDivider = activityDetailsActionContainerDivider;
    this.activityDetailsBarrier = activityDetailsBarrier;
    this.activityDetailsDescriptionTextView = activityDetailsDescriptionTextView;
    this.activityDetailsDescriptionTitleTextView = activityDetailsDescriptionTitleTextView;
    this.activityDetailsDiagramImageView = activityDetailsDiagramImageView;
    this.activityDetailsDurationActionButton = activityDetailsDurationActionButton;
    this.activityDetailsDurationMinutesTextView = activityDetailsDurationMinutesTextView;
    this.activityDetailsDurationTextView = activityDetailsDurationTextView;
    this.activityDetailsEditButton = activityDetailsEditButton;
    this.activityDetailsEquipmentTextView = activityDetailsEquipmentTextView;
    this.activityDetailsEquipmentTitleTextView = activityDetailsEquipmentTitleTextView;
    this.activityDetailsInstructionsTextView = activityDetailsInstructionsTextView;
    this.activityDetailsNonMediaImageView = activityDetailsNonMediaImageView;
    this.activityDetailsRemoveActionButton = activityDetailsRemoveActionButton;
    this.activityDetailsSaveButton = activityDetailsSaveButton;
    this.activityDetailsScrollView = activityDetailsScrollView;
    this.activityDetailsShareButton = activityDetailsShareButton;
    this.activityDetailsSkillContainer = activityDetailsSkillContainer;
    this.activityDetailsTitleTextView = activityDetailsTitleTextView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, which bind needs for its lookups and cast. Passing parent here only lets the
    // inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_activity_details, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a missing view throws while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one produced by inflate, for example
   * a view inflated elsewhere from the same layout.
   */
  @NonNull
  public static FragmentActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the code after it,
    // with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.activity_details_action_container;
      // The generic lookup result is cast to the declared type at this assignment, so a view of
      // the wrong class under this id throws ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout activityDetailsActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsActionContainer == null) {
        break missingId;
      }

      id = R.id.activity_details_action_container_divider;
      View activityDetailsActionContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsActionContainerDivider == null) {
        break missingId;
      }

      id = R.id.activity_details_barrier;
      Barrier activityDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsBarrier == null) {
        break missingId;
      }

      id = R.id.activity_details_description_text_view;
      TextView activityDetailsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.activity_details_description_title_text_view;
      TextView activityDetailsDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsDescriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.activity_details_diagram_image_view;
      ImageView activityDetailsDiagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsDiagramImageView == null) {
        break missingId;
      }

      id = R.id.activity_details_duration_action_button;
      MaterialButton activityDetailsDurationActionButton = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsDurationActionButton == null) {
        break missingId;
      }

      id = R.id.activity_details_duration_minutes_text_view;
      TextView activityDetailsDurationMinutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsDurationMinutesTextView == null) {
        break missingId;
      }

      id = R.id.activity_details_duration_text_view;
      TextView activityDetailsDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsDurationTextView == null) {
        break missingId;
      }

      id = R.id.activity_details_edit_button;
      MaterialButton activityDetailsEditButton = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsEditButton == null) {
        break missingId;
      }

      id = R.id.activity_details_equipment_text_view;
      TextView activityDetailsEquipmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsEquipmentTextView == null) {
        break missingId;
      }

      id = R.id.activity_details_equipment_title_text_view;
      TextView activityDetailsEquipmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsEquipmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.activity_details_instructions_text_view;
      TextView activityDetailsInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.activity_details_non_media_image_view;
      ImageView activityDetailsNonMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsNonMediaImageView == null) {
        break missingId;
      }

      id = R.id.activity_details_remove_action_button;
      MaterialButton activityDetailsRemoveActionButton = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsRemoveActionButton == null) {
        break missingId;
      }

      id = R.id.activity_details_save_button;
      MaterialButton activityDetailsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsSaveButton == null) {
        break missingId;
      }

      id = R.id.activity_details_scroll_view;
      NestedScrollView activityDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.activity_details_share_button;
      MaterialButton activityDetailsShareButton = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsShareButton == null) {
        break missingId;
      }

      id = R.id.activity_details_skill_container;
      FlexboxLayout activityDetailsSkillContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsSkillContainer == null) {
        break missingId;
      }

      id = R.id.activity_details_title_text_view;
      TextView activityDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsTitleTextView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast of rootView is the last
      // check, made after every child was found.
      return new FragmentActivityDetailsBinding((ConstraintLayout) rootView,
          activityDetailsActionContainer, activityDetailsActionContainerDivider,
          activityDetailsBarrier, activityDetailsDescriptionTextView,
          activityDetailsDescriptionTitleTextView, activityDetailsDiagramImageView,
          activityDetailsDurationActionButton, activityDetailsDurationMinutesTextView,
          activityDetailsDurationTextView, activityDetailsEditButton,
          activityDetailsEquipmentTextView, activityDetailsEquipmentTitleTextView,
          activityDetailsInstructionsTextView, activityDetailsNonMediaImageView,
          activityDetailsRemoveActionButton, activityDetailsSaveButton, activityDetailsScrollView,
          activityDetailsShareButton, activityDetailsSkillContainer, activityDetailsTitleTextView);
    }
    // Example: if the action container is present but the divider is absent, id was last set to
    // the divider's id, so getResourceName yields that view's full resource name for the message.
    // The later eighteen ids are never looked up, so only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
