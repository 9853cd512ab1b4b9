/*
 * Wraps one inflated timeline header layout: a ConstraintLayout root holding five text views and
 * one Material button, each reachable through a typed field instead of repeated lookups. Either
 * inflate overload builds the view tree from R.layout.epoxy_model_timeline_header and hands it to
 * bind. bind finds every child once and passes them all to the private constructor. bind can also
 * be called directly on a view tree that was inflated elsewhere. Instances hold only final
 * references and keep no other state.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelTimelineHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timelineHeaderCompletedTextView;

  @NonNull
  public final TextView timelineHeaderDateTextView;

  @NonNull
  public final TextView timelineHeaderDurationTextView;

  @NonNull
  public final MaterialButton timelineHeaderEditPracticeButton;

  @NonNull
  public final TextView timelineHeaderTimeTextView;

  @NonNull
  public final TextView timelineHeaderTitleTextView;

  private EpoxyModelTimelineHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timelineHeaderCompletedTextView,
      @NonNull TextView timelineHeaderDateTextView,
      @NonNull TextView timelineHeaderDurationTextView,
      @NonNull MaterialButton timelineHeaderEditPracticeButton,
      @NonNull TextView timelineHeaderTimeTextView, @NonNull TextView timelineHeaderTitleTextView) {
    this.rootView = rootView;
    this.timelineHeaderCompletedTextView = timelineHeaderCompletedTextView;
    this.timelineHeaderDateTextView = timelineHeaderDateTextView;
    this.timelineHeaderDurationTextView = timelineHeaderDurationTextView;
    this.timelineHeaderEditPracticeButton = timelineHeaderEditPracticeButton;
    this.timelineHeaderTimeTextView = timelineHeaderTimeTextView;
    this.timelineHeaderTitleTextView = timelineHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not turned into
   * parameters for any container; suited to callers that attach the view themselves.
   */
  @NonNull
  public static EpoxyModelTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while still inflating with false lets the inflater build layout parameters
   * for that parent without attaching the view. addView then attaches it only when asked; with
   * attachToParent true the parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static EpoxyModelTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_timeline_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineHeaderBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Each break leaves this labelled block early and falls through to the exception below; only
    // the path where all six lookups succeed reaches the return. Lookups run in the order of the
    // field names, so if both the completed and the date text views are absent, the error names
    // the completed one.
    missingId: {
      id = R.id.timeline_header_completed_text_view;
      TextView timelineHeaderCompletedTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineHeaderCompletedTextView == null) {
        break missingId;
      }

      id = R.id.timeline_header_date_text_view;
      TextView timelineHeaderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineHeaderDateTextView == null) {
        break missingId;
      }

      id = R.id.timeline_header_duration_text_view;
      TextView timelineHeaderDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineHeaderDurationTextView == null) {
        break missingId;
      }

      id = R.id.timeline_header_edit_practice_button;
      MaterialButton timelineHeaderEditPracticeButton = ViewBindings.findChildViewById(rootView, id);
      if (timelineHeaderEditPracticeButton == null) {
        break missingId;
      }

      id = R.id.timeline_header_time_text_view;
      TextView timelineHeaderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineHeaderTimeTextView == null) {
        break missingId;
      }

      id = R.id.timeline_header_title_text_view;
      TextView timelineHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timelineHeaderTitleTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException when given a view that
      // is not a ConstraintLayout.
      return new EpoxyModelTimelineHeaderBinding((ConstraintLayout) rootView,
          timelineHeaderCompletedTextView, timelineHeaderDateTextView,
          timelineHeaderDurationTextView, timelineHeaderEditPracticeButton,
          timelineHeaderTimeTextView, timelineHeaderTitleTextView);
    }
    // getResourceName turns the integer ID into its full package:type/entry name so the message
    // says which view the layout lacks. The thrown type is NullPointerException even though the
    // cause is an absent view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
