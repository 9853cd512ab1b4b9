/*
 * Binds the views of the fragment_rate_event layout to typed final fields, so a fragment can reach
 * them without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required id in turn and calls the private constructor only when all
 * seventeen child views are found. A missing view stops the lookup at once and raises a
 * NullPointerException naming that id, so a binding never holds a null field. getRoot hands back
 * the same ConstraintLayout that bind was given, and the caller uses it as the fragment's view.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

/**
 * Holds view references and nothing else. Instances come only from bind, because the constructor
 * is private.
 */
public final class FragmentRateEventBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts it to ConstraintLayout, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rateEventContent;

  @NonNull
  public final TextView rateEventFunQuestionTextView;

  @NonNull
  public final TextView rateEventNeedsQuestionTextView;

  @NonNull
  public final TextView rateEventNeedsSubQuestionTextView;

  @NonNull
  public final FrameLayout rateEventProgressIndicator;

  @NonNull
  public final TextView rateEventPromptTextView;

  @NonNull
  public final NestedScrollView rateEventScrollView;

  /**
   * TextField is the app's own view class from sport.mojo.android.view, found by id in the same
   * way as the framework and Material views.
   */
  @NonNull
  public final TextField rateEventTextField;

  @NonNull
  public final MaterialButton rateEventToggleButtonNo;

  @NonNull
  public final MaterialButton rateEventToggleButtonNotFun;

  @NonNull
  public final MaterialButton rateEventToggleButtonOkay;

  @NonNull
  public final MaterialButton rateEventToggleButtonReallyFun;

  @NonNull
  public final MaterialButton rateEventToggleButtonSomewhat;

  @NonNull
  public final MaterialButton rateEventToggleButtonYes;

  /**
   * The two toggle groups are stored next to their buttons, but which buttons belong to which
   * group is set by the layout, not by this class.
   */
  @NonNull
  public final MaterialButtonToggleGroup rateEventToggleGroupFun;

  @NonNull
  public final MaterialButtonToggleGroup rateEventToggleGroupNeeds;

  @NonNull
  public final MaterialToolbar rateEventToolbar;

  private FragmentRateEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rateEventContent, @NonNull TextView rateEventFunQuestionTextView,
      @NonNull TextView rateEventNeedsQuestionTextView,
      @NonNull TextView rateEventNeedsSubQuestionTextView,
      @NonNull FrameLayout rateEventProgressIndicator, @NonNull TextView rateEventPromptTextView,
      @NonNull NestedScrollView rateEventScrollView, @NonNull TextField rateEventTextField,
      @NonNull MaterialButton rateEventToggleButtonNo,
      @NonNull MaterialButton rateEventToggleButtonNotFun,
      @NonNull MaterialButton rateEventToggleButtonOkay,
      @NonNull MaterialButton rateEventToggleButtonReallyFun,
      @NonNull MaterialButton rateEventToggleButtonSomewhat,
      @NonNull MaterialButton rateEventToggleButtonYes,
      @NonNull MaterialButtonToggleGroup rateEventToggleGroupFun,
      @NonNull MaterialButtonToggleGroup rateEventToggleGroupNeeds,
      @NonNull MaterialToolbar rateEventToolbar) {
    this.rootView = rootView;
    this.rateEventContent = rateEventContent;
    this.rateEventFunQuestionTextView = rateEventFunQuestionTextView;
    this.rateEventNeedsQuestionTextView = rateEventNeedsQuestionTextView;
    this.rateEventNeedsSubQuestionTextView = rateEventNeedsSubQuestionTextView;
    this.rateEventProgressIndicator = rateEventProgressIndicator;
    this.rateEventPromptTextView = rateEventPromptTextView;
    this.rateEventScrollView = rateEventScrollView;
    this.rateEventTextField = rateEventTextField;
    this.rateEventToggleButtonNo = rateEventToggleButtonNo;
    this.rateEventToggleButtonNotFun = rateEventToggleButtonNotFun;
    this.rateEventToggleButtonOkay = rateEventToggleButtonOkay;
    this.rateEventToggleButtonReallyFun = rateEventToggleButtonReallyFun;
    this.rateEventToggleButtonSomewhat = rateEventToggleButtonSomewhat;
    this.rateEventToggleButtonYes = rateEventToggleButtonYes;
    this.rateEventToggleGroupFun = rateEventToggleGroupFun;
    this.rateEventToggleGroupNeeds = rateEventToggleGroupNeeds;
    this.rateEventToolbar = rateEventToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, so it is the one to hand to the framework or to add to
    // a parent.
    return rootView;
  }

  @NonNull
  public static FragmentRateEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root have nothing to build LayoutParams from
    // and are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams suited to it. Keeping attachToRoot
    // false makes inflate return the layout root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_rate_event, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same tree as attaching during inflation. parent must be
      // non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so after a break id still holds the id whose
      // lookup returned null.
      id = R.id.rate_event_content;
      ConstraintLayout rateEventContent = ViewBindings.findChildViewById(rootView, id);
      if (rateEventContent == null) {
        break missingId;
      }

      id = R.id.rate_event_fun_question_text_view;
      TextView rateEventFunQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateEventFunQuestionTextView == null) {
        break missingId;
      }

      id = R.id.rate_event_needs_question_text_view;
      TextView rateEventNeedsQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateEventNeedsQuestionTextView == null) {
        break missingId;
      }

      id = R.id.rate_event_needs_sub_question_text_view;
      TextView rateEventNeedsSubQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateEventNeedsSubQuestionTextView == null) {
        break missingId;
      }

      id = R.id.rate_event_progress_indicator;
      FrameLayout rateEventProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rateEventProgressIndicator == null) {
        break missingId;
      }

      id = R.id.rate_event_prompt_text_view;
      TextView rateEventPromptTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateEventPromptTextView == null) {
        break missingId;
      }

      id = R.id.rate_event_scroll_view;
      NestedScrollView rateEventScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rateEventScrollView == null) {
        break missingId;
      }

      id = R.id.rate_event_text_field;
      TextField rateEventTextField = ViewBindings.findChildViewById(rootView, id);
      if (rateEventTextField == null) {
        break missingId;
      }

      id = R.id.rate_event_toggle_button_no;
      MaterialButton rateEventToggleButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (rateEventToggleButtonNo == null) {
        break missingId;
      }

      id = R.id.rate_event_toggle_button_not_fun;
      MaterialButton rateEventToggleButtonNotFun = ViewBindings.findChildViewById(rootView, id);
      if (rateEventToggleButtonNotFun == null) {
        break missingId;
      }

      id = R.id.rate_event_toggle_button_okay;
      MaterialButton rateEventToggleButtonOkay = ViewBindings.findChildViewById(rootView, id);
      if (rateEventToggleButtonOkay == null) {
        break missingId;
      }

      id = R.id.rate_event_toggle_button_really_fun;
      MaterialButton rateEventToggleButtonReallyFun = ViewBindings.findChildViewById(rootView, id);
      if (rateEventToggleButtonReallyFun == null) {
        break missingId;
      }

      id = R.id.rate_event_toggle_button_somewhat;
      MaterialButton rateEventToggleButtonSomewhat = ViewBindings.findChildViewById(rootView, id);
      if (rateEventToggleButtonSomewhat == null) {
        break missingId;
      }

      id = R.id.rate_event_toggle_button_yes;
      MaterialButton rateEventToggleButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (rateEventToggleButtonYes == null) {
        break missingId;
      }

      id = R.id.rate_event_toggle_group_fun;
      MaterialButtonToggleGroup rateEventToggleGroupFun = ViewBindings.findChildViewById(rootView, id);
      if (rateEventToggleGroupFun == null) {
        break missingId;
      }

      id = R.id.rate_event_toggle_group_needs;
      MaterialButtonToggleGroup rateEventToggleGroupNeeds = ViewBindings.findChildViewById(rootView, id);
      if (rateEventToggleGroupNeeds == null) {
        break missingId;
      }

      // Last of the seventeen lookups. If this is the only view missing, every earlier check
      // passes and the message names rate_event_toolbar.
      id = R.id.rate_event_toolbar;
      MaterialToolbar rateEventToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rateEventToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentRateEventBinding((ConstraintLayout) rootView, rateEventContent,
          rateEventFunQuestionTextView, rateEventNeedsQuestionTextView,
          rateEventNeedsSubQuestionTextView, rateEventProgressIndicator, rateEventPromptTextView,
          rateEventScrollView, rateEventTextField, rateEventToggleButtonNo,
          rateEventToggleButtonNotFun, rateEventToggleButtonOkay, rateEventToggleButtonReallyFun,
          rateEventToggleButtonSomewhat, rateEventToggleButtonYes, rateEventToggleGroupFun,
          rateEventToggleGroupNeeds, rateEventToolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message is readable instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
