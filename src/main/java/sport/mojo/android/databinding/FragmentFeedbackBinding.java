/*
 * Holds typed references to the sixteen child views of the fragment_feedback layout and to its
 * ConstraintLayout root, so callers can use fields instead of repeated lookups. Either inflate
 * overload inflates the layout resource and hands the result to bind. bind looks up every view by
 * ID and calls the private constructor only after all lookups succeed. Because bind stops at the
 * first absent view, any instance that exists has every field set. Each inflate or bind call
 * builds a new object, and instances share no state.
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

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which the ViewBinding interface
   * requires. bind casts it to ConstraintLayout, so a layout whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackFunQuestionTextView;

  @NonNull
  public final TextView feedbackNeedsQuestionTextView;

  @NonNull
  public final TextView feedbackNeedsSubQuestionTextView;

  /**
   * Declared as a FrameLayout, so the view with this ID must be a FrameLayout or a subclass of it,
   * or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout feedbackProgressIndicator;

  @NonNull
  public final TextView feedbackPromptTextView;

  @NonNull
  public final NestedScrollView feedbackScrollView;

  /**
   * TextField is a project view class, and bind types the lookup to it, so the layout must use
   * that class for this ID.
   */
  @NonNull
  public final TextField feedbackTextField;

  @NonNull
  public final MaterialButton feedbackToggleButtonNo;

  @NonNull
  public final MaterialButton feedbackToggleButtonNotFun;

  @NonNull
  public final MaterialButton feedbackToggleButtonOkay;

  @NonNull
  public final MaterialButton feedbackToggleButtonReallyFun;

  @NonNull
  public final MaterialButton feedbackToggleButtonSomewhat;

  @NonNull
  public final MaterialButton feedbackToggleButtonYes;

  /**
   * Both toggle groups and all six buttons are bound as separate fields, and this class records no
   * link between a button and a group.
   */
  @NonNull
  public final MaterialButtonToggleGroup feedbackToggleGroupFun;

  @NonNull
  public final MaterialButtonToggleGroup feedbackToggleGroupNeeds;

  @NonNull
  public final MaterialToolbar feedbackToolbar;

  /**
   * Private, so instances come only from bind, which checks every argument first. The constructor
   * itself does no null checks and only stores the references.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackFunQuestionTextView,
      @NonNull TextView feedbackNeedsQuestionTextView,
      @NonNull TextView feedbackNeedsSubQuestionTextView,
      @NonNull FrameLayout feedbackProgressIndicator, @NonNull TextView feedbackPromptTextView,
      @NonNull NestedScrollView feedbackScrollView, @NonNull TextField feedbackTextField,
      @NonNull MaterialButton feedbackToggleButtonNo,
      @NonNull MaterialButton feedbackToggleButtonNotFun,
      @NonNull MaterialButton feedbackToggleButtonOkay,
      @NonNull MaterialButton feedbackToggleButtonReallyFun,
      @NonNull MaterialButton feedbackToggleButtonSomewhat,
      @NonNull MaterialButton feedbackToggleButtonYes,
      @NonNull MaterialButtonToggleGroup feedbackToggleGroupFun,
      @NonNull MaterialButtonToggleGroup feedbackToggleGroupNeeds,
      @NonNull MaterialToolbar feedbackToolbar) {
    this.rootView = rootView;
    this.feedbackFunQuestionTextView = feedbackFunQuestionTextView;
    this.feedbackNeedsQuestionTextView = feedbackNeedsQuestionTextView;
    this.feedbackNeedsSubQuestionTextView = feedbackNeedsSubQuestionTextView;
    this.feedbackProgressIndicator = feedbackProgressIndicator;
    this.feedbackPromptTextView = feedbackPromptTextView;
    this.feedbackScrollView = feedbackScrollView;
    this.feedbackTextField = feedbackTextField;
    this.feedbackToggleButtonNo = feedbackToggleButtonNo;
    this.feedbackToggleButtonNotFun = feedbackToggleButtonNotFun;
    this.feedbackToggleButtonOkay = feedbackToggleButtonOkay;
    this.feedbackToggleButtonReallyFun = feedbackToggleButtonReallyFun;
    this.feedbackToggleButtonSomewhat = feedbackToggleButtonSomewhat;
    this.feedbackToggleButtonYes = feedbackToggleButtonYes;
    this.feedbackToggleGroupFun = feedbackToggleGroupFun;
    this.feedbackToggleGroupNeeds = feedbackToggleGroupNeeds;
    this.feedbackToolbar = feedbackToolbar;
  }

  /**
   * Returns the view that was passed to bind. After inflate(inflater, parent, true), this view is
   * already a child of parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one. The caller must add
   * getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root and not parent.
    // parent is still passed so the root gets layout parameters that match it. Passing true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true a failed lookup throws while the root
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, and the first null result breaks out of the labeled block with
    // id still holding that ID. For example, if feedback_fun_question_text_view is found but
    // feedback_needs_question_text_view is not, the block exits at the second lookup and the
    // message names that second ID. Later views are never checked, so only the first absent one is
    // reported.
    missingId: {
      id = R.id.feedback_fun_question_text_view;
      // findChildViewById takes its return type from the assignment, so a view of another class
      // under this ID throws ClassCastException here and does not return null.
      TextView feedbackFunQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFunQuestionTextView == null) {
        break missingId;
      }

      id = R.id.feedback_needs_question_text_view;
      TextView feedbackNeedsQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNeedsQuestionTextView == null) {
        break missingId;
      }

      id = R.id.feedback_needs_sub_question_text_view;
      TextView feedbackNeedsSubQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNeedsSubQuestionTextView == null) {
        break missingId;
      }

      id = R.id.feedback_progress_indicator;
      FrameLayout feedbackProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProgressIndicator == null) {
        break missingId;
      }

      id = R.id.feedback_prompt_text_view;
      TextView feedbackPromptTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPromptTextView == null) {
        break missingId;
      }

      id = R.id.feedback_scroll_view;
      NestedScrollView feedbackScrollView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScrollView == null) {
        break missingId;
      }

      id = R.id.feedback_text_field;
      TextField feedbackTextField = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextField == null) {
        break missingId;
      }

      id = R.id.feedback_toggle_button_no;
      MaterialButton feedbackToggleButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToggleButtonNo == null) {
        break missingId;
      }

      id = R.id.feedback_toggle_button_not_fun;
      MaterialButton feedbackToggleButtonNotFun = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToggleButtonNotFun == null) {
        break missingId;
      }

      id = R.id.feedback_toggle_button_okay;
      MaterialButton feedbackToggleButtonOkay = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToggleButtonOkay == null) {
        break missingId;
      }

      id = R.id.feedback_toggle_button_really_fun;
      MaterialButton feedbackToggleButtonReallyFun = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToggleButtonReallyFun == null) {
        break missingId;
      }

      id = R.id.feedback_toggle_button_somewhat;
      MaterialButton feedbackToggleButtonSomewhat = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToggleButtonSomewhat == null) {
        break missingId;
      }

      id = R.id.feedback_toggle_button_yes;
      MaterialButton feedbackToggleButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToggleButtonYes == null) {
        break missingId;
      }

      id = R.id.feedback_toggle_group_fun;
      MaterialButtonToggleGroup feedbackToggleGroupFun = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToggleGroupFun == null) {
        break missingId;
      }

      id = R.id.feedback_toggle_group_needs;
      MaterialButtonToggleGroup feedbackToggleGroupNeeds = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToggleGroupNeeds == null) {
        break missingId;
      }

      id = R.id.feedback_toolbar;
      MaterialToolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast also requires rootView itself
      // to be a ConstraintLayout.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, feedbackFunQuestionTextView,
          feedbackNeedsQuestionTextView, feedbackNeedsSubQuestionTextView,
          feedbackProgressIndicator, feedbackPromptTextView, feedbackScrollView, feedbackTextField,
          feedbackToggleButtonNo, feedbackToggleButtonNotFun, feedbackToggleButtonOkay,
          feedbackToggleButtonReallyFun, feedbackToggleButtonSomewhat, feedbackToggleButtonYes,
          feedbackToggleGroupFun, feedbackToggleGroupNeeds, feedbackToolbar);
    }
    // getResourceName turns the integer ID into its full resource name (package, type and entry),
    // so the message identifies the layout entry and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes out of bind and both inflate overloads
    // without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
