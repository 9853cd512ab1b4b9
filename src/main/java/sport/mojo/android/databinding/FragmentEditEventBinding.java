/*
 * Holds typed references to the views of the fragment_edit_event layout, so callers reach each one
 * without their own ID lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every required child by resource ID in a fixed order and calls the private constructor only
 * when all of them are found. If a lookup fails, no binding is created and bind throws with the
 * name of the first missing ID, so every field of a constructed instance is non-null.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

/**
 * The ViewBinding for the fragment_edit_event layout.
 */
public final class FragmentEditEventBinding implements ViewBinding {
  /**
   * The layout's root, which bind receives as a View and casts to ConstraintLayout; getRoot
   * returns this same object and nothing else in the class reads it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant of rootView found by its matching resource ID in bind.
   * They are final and set once, so a binding keeps pointing at the views of the tree it was bound
   * to.
   */
  @NonNull
  public final ImageView editEventArrivalTimeImageView;

  @NonNull
  public final TextField editEventArrivalTimeTextField;

  @NonNull
  public final MaterialButton editEventCancelButton;

  @NonNull
  public final ConstraintLayout editEventContent;

  @NonNull
  public final ImageView editEventDateImageView;

  @NonNull
  public final TextField editEventDateTextField;

  @NonNull
  public final MaterialButton editEventDeleteButton;

  @NonNull
  public final ImageView editEventDisplayTitleImageView;

  @NonNull
  public final TextField editEventDisplayTitleTextField;

  @NonNull
  public final TextField editEventDummyNotesTextField;

  @NonNull
  public final TextField editEventDurationHoursTextField;

  @NonNull
  public final ImageView editEventDurationImageView;

  @NonNull
  public final TextView editEventDurationLabelTextView;

  @NonNull
  public final TextField editEventDurationMinutesTextField;

  @NonNull
  public final ImageView editEventEventTypeImageView;

  @NonNull
  public final TextField editEventEventTypeTextField;

  @NonNull
  public final ImageView editEventHomeAwayImageView;

  @NonNull
  public final TextField editEventHomeAwayTextField;

  @NonNull
  public final ImageView editEventLocationDetailsImageView;

  @NonNull
  public final TextField editEventLocationDetailsTextField;

  @NonNull
  public final ImageView editEventLocationImageView;

  @NonNull
  public final TextField editEventLocationTextField;

  @NonNull
  public final ImageView editEventNotesImageView;

  @NonNull
  public final TextField editEventNotesTextField;

  @NonNull
  public final ImageView editEventOpponentImageView;

  @NonNull
  public final TextField editEventOpponentTextField;

  /**
   * Declared as a FrameLayout, so bind needs the view with this ID to be a FrameLayout or a
   * subclass; any other class fails with a ClassCastException during binding.
   */
  @NonNull
  public final FrameLayout editEventProgressIndicator;

  @NonNull
  public final ImageView editEventRecurrenceImageView;

  @NonNull
  public final TextField editEventRecurrenceTextField;

  @NonNull
  public final ImageView editEventScoreImageView;

  @NonNull
  public final TextField editEventScoreTextField;

  @NonNull
  public final NestedScrollView editEventScrollView;

  @NonNull
  public final ImageView editEventStartTimeImageView;

  @NonNull
  public final TextField editEventStartTimeTextField;

  @NonNull
  public final MaterialToolbar editEventToolbar;

  @NonNull
  public final MaterialButton editEventToolbarActionSaveButton;

  @NonNull
  public final ImageView editEventUniformColorImageView;

  @NonNull
  public final TextField editEventUniformColorTextField;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type
   * (ImageView, TextField, MaterialButton), so the compiler cannot catch a swapped argument. The
   * order here must match bind's constructor call exactly, or fields would silently point at the
   * wrong views.
   */
  private FragmentEditEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editEventArrivalTimeImageView, @NonNull TextField editEventArrivalTimeTextField,
      @NonNull MaterialButton editEventCancelButton, @NonNull ConstraintLayout editEventContent,
      @NonNull ImageView editEventDateImageView, @NonNull TextField editEventDateTextField,
      @NonNull MaterialButton editEventDeleteButton, @NonNull ImageView editEventDisplayTitleImageView,
      @NonNull TextField editEventDisplayTitleTextField, @NonNull TextField editEventDummyNotesTextField,
      @NonNull TextField editEventDurationHoursTextField, @NonNull ImageView editEventDurationImageView,
      @NonNull TextView editEventDurationLabelTextView, @NonNull TextField editEventDurationMinutesTextField,
      @NonNull ImageView editEventEventTypeImageView, @NonNull TextField editEventEventTypeTextField,
      @NonNull ImageView editEventHomeAwayImageView, @NonNull TextField editEventHomeAwayTextField,
      @NonNull ImageView editEventLocationDetailsImageView,
      @NonNull TextField editEventLocationDetailsTextField, @NonNull ImageView editEventLocationImageView,
      @NonNull TextField editEventLocationTextField, @NonNull ImageView editEventNotesImageView,
      @NonNull TextField editEventNotesTextField, @NonNull ImageView editEventOpponentImageView,
      @NonNull TextField editEventOpponentTextField, @NonNull FrameLayout editEventProgressIndicator,
      @NonNull ImageView editEventRecurrenceImageView, @NonNull TextField editEventRecurrenceTextField,
      @NonNull ImageView editEventScoreImageView, @NonNull TextField editEventScoreTextField,
      @NonNull NestedScrollView editEventScrollView, @NonNull ImageView editEventStartTimeImageView,
      @NonNull TextField editEventStartTimeTextField, @NonNull MaterialToolbar editEventToolbar,
      @NonNull MaterialButton editEventToolbarActionSaveButton,
      @NonNull ImageView editEventUniformColorImageView, @NonNull TextField editEventUniformColorTextField) {
    // Plain assignments with no null checks, because bind has already left early for any missing
    // view.
    this.rootView = rootView;
    this.editEventArrivalTimeImageView = editEventArrivalTimeImageView;
    this.editEventArrivalTimeTextField = editEventArrivalTimeTextField;
    this.editEventCancelButton = editEventCancelButton;
    this.editEventContent = editEventContent;
    this.editEventDateImageView = editEventDateImageView;
    this.editEventDateTextField = editEventDateTextField;
    this.editEventDeleteButton = editEventDeleteButton;
    this.editEventDisplayTitleImageView = editEventDisplayTitleImageView;
    this.editEventDisplayTitleTextField = editEventDisplayTitleTextField;
    this.editEventDummyNotesTextField = editEventDummyNotesTextField;
    this.editEventDurationHoursTextField = editEventDurationHoursTextField;
    this.editEventDurationImageView = editEventDurationImageView;
    this.editEventDurationLabelTextView = editEventDurationLabelTextView;
    this.editEventDurationMinutesTextField = editEventDurationMinutesTextField;
    this.editEventEventTypeImageView = editEventEventTypeImageView;
    this.editEventEventTypeTextField = editEventEventTypeTextField;
    this.editEventHomeAwayImageView = editEventHomeAwayImageView;
    this.editEventHomeAwayTextField = editEventHomeAwayTextField;
    this.editEventLocationDetailsImageView = editEventLocationDetailsImageView;
    this.editEventLocationDetailsTextField = editEventLocationDetailsTextField;
    this.editEventLocationImageView = editEventLocationImageView;
    this.editEventLocationTextField = editEventLocationTextField;
    this.editEventNotesImageView = editEventNotesImageView;
    this.editEventNotesTextField = editEventNotesTextField;
    this.editEventOpponentImageView = editEventOpponentImageView;
    this.editEventOpponentTextField = editEventOpponentTextField;
    this.editEventProgressIndicator = editEventProgressIndicator;
    this.editEventRecurrenceImageView = editEventRecurrenceImageView;
    this.editEventRecurrenceTextField = editEventRecurrenceTextField;
    this.editEventScoreImageView = editEventScoreImageView;
    this.editEventScoreTextField = editEventScoreTextField;
    this.editEventScrollView = editEventScrollView;
    this.editEventStartTimeImageView = editEventStartTimeImageView;
    this.editEventStartTimeTextField = editEventStartTimeTextField;
    this.editEventToolbar = editEventToolbar;
    this.editEventToolbarActionSaveButton = editEventToolbarActionSaveButton;
    this.editEventUniformColorImageView = editEventUniformColorImageView;
    this.editEventUniformColorTextField = editEventUniformColorTextField;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
   * real type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params for the
   * root, and the layout_ attributes on the root element are not turned into layout params.
   */
  @NonNull
  public static FragmentEditEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: with true, inflate
    // would return the parent instead of the layout root, and bind would then search the wrong
    // view. The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_edit_event, parent, false);
    // When attaching, the parent must be non-null despite the @Nullable annotation; a null parent
    // with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a view is missing, bind throws while the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Looks up each required view in the order the fields are declared and stops at the first one
   * that is absent. It works on any already inflated tree, not only one made by inflate, as long
   * as rootView is a ConstraintLayout whose descendants carry all these IDs.
   */
  @NonNull
  public static FragmentEditEventBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported after the block.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and landing on the
    // error path below, while id still holds the ID that failed.
    missingId: {
      id = R.id.edit_event_arrival_time_image_view;
      // findChildViewById searches the children of rootView rather than rootView itself and
      // returns null when no view has the ID. Its result type comes from the variable, so a view
      // that exists but has another class throws ClassCastException here instead of reaching the
      // missing-view message.
      ImageView editEventArrivalTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventArrivalTimeImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_arrival_time_text_field;
      TextField editEventArrivalTimeTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventArrivalTimeTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_cancel_button;
      MaterialButton editEventCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (editEventCancelButton == null) {
        break missingId;
      }

      // The content container is also a ConstraintLayout and is bound like any other child; the
      // views inside it are still looked up from rootView, so how deeply they are nested does not
      // matter.
      id = R.id.edit_event_content;
      ConstraintLayout editEventContent = ViewBindings.findChildViewById(rootView, id);
      if (editEventContent == null) {
        break missingId;
      }

      id = R.id.edit_event_date_image_view;
      ImageView editEventDateImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventDateImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_date_text_field;
      TextField editEventDateTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventDateTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_delete_button;
      MaterialButton editEventDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (editEventDeleteButton == null) {
        break missingId;
      }

      id = R.id.edit_event_display_title_image_view;
      ImageView editEventDisplayTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventDisplayTitleImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_display_title_text_field;
      TextField editEventDisplayTitleTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventDisplayTitleTextField == null) {
        break missingId;
      }

      // For example, if this view is missing, the nine lookups above have succeeded, id now holds
      // edit_event_dummy_notes_text_field, and none of the lookups below are attempted.
      id = R.id.edit_event_dummy_notes_text_field;
      TextField editEventDummyNotesTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventDummyNotesTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_duration_hours_text_field;
      TextField editEventDurationHoursTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventDurationHoursTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_duration_image_view;
      ImageView editEventDurationImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventDurationImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_duration_label_text_view;
      TextView editEventDurationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (editEventDurationLabelTextView == null) {
        break missingId;
      }

      id = R.id.edit_event_duration_minutes_text_field;
      TextField editEventDurationMinutesTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventDurationMinutesTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_event_type_image_view;
      ImageView editEventEventTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventEventTypeImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_event_type_text_field;
      TextField editEventEventTypeTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventEventTypeTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_home_away_image_view;
      ImageView editEventHomeAwayImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventHomeAwayImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_home_away_text_field;
      TextField editEventHomeAwayTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventHomeAwayTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_location_details_image_view;
      ImageView editEventLocationDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventLocationDetailsImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_location_details_text_field;
      TextField editEventLocationDetailsTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventLocationDetailsTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_location_image_view;
      ImageView editEventLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventLocationImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_location_text_field;
      TextField editEventLocationTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventLocationTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_notes_image_view;
      ImageView editEventNotesImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventNotesImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_notes_text_field;
      TextField editEventNotesTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventNotesTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_opponent_image_view;
      ImageView editEventOpponentImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventOpponentImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_opponent_text_field;
      TextField editEventOpponentTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventOpponentTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_progress_indicator;
      FrameLayout editEventProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editEventProgressIndicator == null) {
        break missingId;
      }

      id = R.id.edit_event_recurrence_image_view;
      ImageView editEventRecurrenceImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventRecurrenceImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_recurrence_text_field;
      TextField editEventRecurrenceTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventRecurrenceTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_score_image_view;
      ImageView editEventScoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventScoreImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_score_text_field;
      TextField editEventScoreTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventScoreTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_scroll_view;
      NestedScrollView editEventScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editEventScrollView == null) {
        break missingId;
      }

      id = R.id.edit_event_start_time_image_view;
      ImageView editEventStartTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventStartTimeImageView == null) {
        break missingId;
      }

      id = R.id.edit_event_start_time_text_field;
      TextField editEventStartTimeTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventStartTimeTextField == null) {
        break missingId;
      }

      id = R.id.edit_event_toolbar;
      MaterialToolbar editEventToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editEventToolbar == null) {
        break missingId;
      }

      id = R.id.edit_event_toolbar_action_save_button;
      MaterialButton editEventToolbarActionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editEventToolbarActionSaveButton == null) {
        break missingId;
      }

      id = R.id.edit_event_uniform_color_image_view;
      ImageView editEventUniformColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEventUniformColorImageView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-eight children were found.
      id = R.id.edit_event_uniform_color_text_field;
      TextField editEventUniformColorTextField = ViewBindings.findChildViewById(rootView, id);
      if (editEventUniformColorTextField == null) {
        break missingId;
      }

      // The cast of rootView is the only type check on the root and runs after all lookups, so a
      // root that is not a ConstraintLayout fails with ClassCastException only once every child
      // was found.
      return new FragmentEditEventBinding((ConstraintLayout) rootView,
          editEventArrivalTimeImageView, editEventArrivalTimeTextField, editEventCancelButton,
          editEventContent, editEventDateImageView, editEventDateTextField, editEventDeleteButton,
          editEventDisplayTitleImageView, editEventDisplayTitleTextField,
          editEventDummyNotesTextField, editEventDurationHoursTextField,
          editEventDurationImageView, editEventDurationLabelTextView,
          editEventDurationMinutesTextField, editEventEventTypeImageView, editEventEventTypeTextField,
          editEventHomeAwayImageView, editEventHomeAwayTextField,
          editEventLocationDetailsImageView, editEventLocationDetailsTextField,
          editEventLocationImageView, editEventLocationTextField, editEventNotesImageView,
          editEventNotesTextField, editEventOpponentImageView, editEventOpponentTextField,
          editEventProgressIndicator, editEventRecurrenceImageView, editEventRecurrenceTextField,
          editEventScoreImageView, editEventScoreTextField, editEventScrollView,
          editEventStartTimeImageView, editEventStartTimeTextField, editEventToolbar,
          editEventToolbarActionSaveButton, editEventUniformColorImageView,
          editEventUniformColorTextField);
    }
    // Turns the failing ID into its full resource name, in the package:type/entry form, so the
    // message names the missing view instead of a raw integer. For an ID absent from the app's
    // resources, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException, carrying the resource name, for any missing required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
