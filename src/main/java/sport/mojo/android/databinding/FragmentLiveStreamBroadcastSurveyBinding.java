/*
 * Binds the layout fragment_live_stream_broadcast_survey to typed, non-null references to fourteen
 * of its views plus its ConstraintLayout root. Callers either use inflate, which builds the view
 * tree from the layout resource and hands the root to bind, or call bind directly on a tree
 * inflated elsewhere. bind looks up each required id in turn. It either constructs an instance
 * holding every view or throws NullPointerException naming the first absent id, so a constructed
 * instance never holds a null reference. The object keeps no state beyond these final fields and
 * does no work after construction.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * final and is assigned once by the private constructor, which only bind calls.
 */
public final class FragmentLiveStreamBroadcastSurveyBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a layout whose
   * top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout liveStreamBroadcastBottomActionContainer;

  @NonNull
  public final MaterialButton liveStreamBroadcastCancelButton;

  @NonNull
  public final MaterialButton liveStreamBroadcastSubmitButton;

  @NonNull
  public final BottomSheetDragHandleView liveStreamBroadcastSurveyBottomSheetDragHandleView;

  /**
   * TextField is this app's own view class. bind looks it up by id like the platform views and
   * stores it unchanged.
   */
  @NonNull
  public final TextField liveStreamBroadcastSurveyQuestionOneOtherTextField;

  @NonNull
  public final MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonFour;

  @NonNull
  public final MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonOne;

  @NonNull
  public final MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonOther;

  @NonNull
  public final MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonThree;

  @NonNull
  public final MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonTwo;

  /**
   * The group and the five radio buttons are bound separately. bind checks only that each id
   * exists under the root, not how these views are nested.
   */
  @NonNull
  public final RadioGroup liveStreamBroadcastSurveyQuestionOneRadioGroup;

  @NonNull
  public final TextView liveStreamBroadcastSurveyQuestionOneTextView;

  @NonNull
  public final NestedScrollView liveStreamBroadcastSurveyScrollView;

  @NonNull
  public final TextView liveStreamBroadcastSurveyTitleTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameters follow the order of the fields.
   */
  private FragmentLiveStreamBroadcastSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveStreamBroadcastBottomActionContainer,
      @NonNull MaterialButton liveStreamBroadcastCancelButton,
      @NonNull MaterialButton liveStreamBroadcastSubmitButton,
      @NonNull BottomSheetDragHandleView liveStreamBroadcastSurveyBottomSheetDragHandleView,
      @NonNull TextField liveStreamBroadcastSurveyQuestionOneOtherTextField,
      @NonNull MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonFour,
      @NonNull MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonOne,
      @NonNull MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonOther,
      @NonNull MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonThree,
      @NonNull MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonTwo,
      @NonNull RadioGroup liveStreamBroadcastSurveyQuestionOneRadioGroup,
      @NonNull TextView liveStreamBroadcastSurveyQuestionOneTextView,
      @NonNull NestedScrollView liveStreamBroadcastSurveyScrollView,
      @NonNull TextView liveStreamBroadcastSurveyTitleTextView) {
    this.rootView = rootView;
    this.liveStreamBroadcastBottomActionContainer = liveStreamBroadcastBottomActionContainer;
    this.liveStreamBroadcastCancelButton = liveStreamBroadcastCancelButton;
    this.liveStreamBroadcastSubmitButton = liveStreamBroadcastSubmitButton;
    this.liveStreamBroadcastSurveyBottomSheetDragHandleView = liveStreamBroadcastSurveyBottomSheetDragHandleView;
    this.liveStreamBroadcastSurveyQuestionOneOtherTextField = liveStreamBroadcastSurveyQuestionOneOtherTextField;
    this.liveStreamBroadcastSurveyQuestionOneRadioButtonFour = liveStreamBroadcastSurveyQuestionOneRadioButtonFour;
    this.liveStreamBroadcastSurveyQuestionOneRadioButtonOne = liveStreamBroadcastSurveyQuestionOneRadioButtonOne;
    this.liveStreamBroadcastSurveyQuestionOneRadioButtonOther = liveStreamBroadcastSurveyQuestionOneRadioButtonOther;
    this.liveStreamBroadcastSurveyQuestionOneRadioButtonThree = liveStreamBroadcastSurveyQuestionOneRadioButtonThree;
    this.liveStreamBroadcastSurveyQuestionOneRadioButtonTwo = liveStreamBroadcastSurveyQuestionOneRadioButtonTwo;
    this.liveStreamBroadcastSurveyQuestionOneRadioGroup = liveStreamBroadcastSurveyQuestionOneRadioGroup;
    this.liveStreamBroadcastSurveyQuestionOneTextView = liveStreamBroadcastSurveyQuestionOneTextView;
    this.liveStreamBroadcastSurveyScrollView = liveStreamBroadcastSurveyScrollView;
    this.liveStreamBroadcastSurveyTitleTextView = liveStreamBroadcastSurveyTitleTextView;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed narrower than View, which the
   * ViewBinding interface allows through a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentLiveStreamBroadcastSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then dereferenced for
   * addView.
   */
  @NonNull
  public static FragmentLiveStreamBroadcastSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. It still returns the layout's own root rather than parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_live_stream_broadcast_survey, parent, false);
    // Attaching happens after inflation but before any view lookup, so bind sees the same tree
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate, for example a view
   * that a fragment has already inflated.
   */
  @NonNull
  public static FragmentLiveStreamBroadcastSurveyBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id, which is then reported.
    int id;
    // Every lookup below assigns id before searching, so when a break leaves the block, id holds
    // the id that failed. The return inside the block means control reaches the code after it only
    // through a break.
    missingId: {
      id = R.id.live_stream_broadcast_bottom_action_container;
      // findChildViewById infers its return type from this assignment. A view with the right id
      // but another class therefore fails with ClassCastException, not with the
      // NullPointerException at the end.
      ConstraintLayout liveStreamBroadcastBottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastBottomActionContainer == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_cancel_button;
      MaterialButton liveStreamBroadcastCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastCancelButton == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_submit_button;
      MaterialButton liveStreamBroadcastSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSubmitButton == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_survey_bottom_sheet_drag_handle_view;
      BottomSheetDragHandleView liveStreamBroadcastSurveyBottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSurveyBottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_survey_question_one_other_text_field;
      TextField liveStreamBroadcastSurveyQuestionOneOtherTextField = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSurveyQuestionOneOtherTextField == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_survey_question_one_radio_button_four;
      MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSurveyQuestionOneRadioButtonFour == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_survey_question_one_radio_button_one;
      MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSurveyQuestionOneRadioButtonOne == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_survey_question_one_radio_button_other;
      MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonOther = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSurveyQuestionOneRadioButtonOther == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_survey_question_one_radio_button_three;
      MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSurveyQuestionOneRadioButtonThree == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_survey_question_one_radio_button_two;
      MaterialRadioButton liveStreamBroadcastSurveyQuestionOneRadioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSurveyQuestionOneRadioButtonTwo == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_survey_question_one_radio_group;
      RadioGroup liveStreamBroadcastSurveyQuestionOneRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSurveyQuestionOneRadioGroup == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_survey_question_one_text_view;
      TextView liveStreamBroadcastSurveyQuestionOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSurveyQuestionOneTextView == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_survey_scroll_view;
      NestedScrollView liveStreamBroadcastSurveyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSurveyScrollView == null) {
        break missingId;
      }

      id = R.id.live_stream_broadcast_survey_title_text_view;
      TextView liveStreamBroadcastSurveyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamBroadcastSurveyTitleTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The root cast happens last, so a
      // missing child is reported before a wrong root type.
      return new FragmentLiveStreamBroadcastSurveyBinding((ConstraintLayout) rootView,
          liveStreamBroadcastBottomActionContainer, liveStreamBroadcastCancelButton,
          liveStreamBroadcastSubmitButton, liveStreamBroadcastSurveyBottomSheetDragHandleView,
          liveStreamBroadcastSurveyQuestionOneOtherTextField,
          liveStreamBroadcastSurveyQuestionOneRadioButtonFour,
          liveStreamBroadcastSurveyQuestionOneRadioButtonOne,
          liveStreamBroadcastSurveyQuestionOneRadioButtonOther,
          liveStreamBroadcastSurveyQuestionOneRadioButtonThree,
          liveStreamBroadcastSurveyQuestionOneRadioButtonTwo,
          liveStreamBroadcastSurveyQuestionOneRadioGroup,
          liveStreamBroadcastSurveyQuestionOneTextView, liveStreamBroadcastSurveyScrollView,
          liveStreamBroadcastSurveyTitleTextView);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing cancel button
    // yields the message prefix followed by the resource package and
    // ":id/live_stream_broadcast_cancel_button". Only the first missing id is reported, even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which keeps the non-null contract of the fields, instead of
    // letting a null reach the constructor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
