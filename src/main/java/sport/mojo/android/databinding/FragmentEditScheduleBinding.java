/*
 * Gives typed, final references to the views of the fragment_edit_schedule layout: paired text
 * views for date, practice length, repeats and start time, plus a toolbar and a circular progress
 * indicator. inflate builds the view tree and passes its root to bind. bind looks up the ten
 * children by id in a fixed order and throws on the first one that is absent, so a binding exists
 * only when all ten are found. getRoot returns the ConstraintLayout root that bind cast from the
 * view it was given. Callers can either attach that root themselves or have inflate add it to a
 * parent.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import sport.mojo.android.R;

/**
 * Every public field is final and set once in the private constructor, so an instance can only
 * come from bind or from one of the inflate methods.
 */
public final class FragmentEditScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editScheduleDateLabelTextView;

  @NonNull
  public final TextView editScheduleDateTextView;

  @NonNull
  public final TextView editSchedulePracticeLengthLabelTextView;

  @NonNull
  public final TextView editSchedulePracticeLengthTextView;

  @NonNull
  public final CircularProgressIndicator editScheduleProgressIndicator;

  @NonNull
  public final TextView editScheduleRepeatLabelTextView;

  @NonNull
  public final TextView editScheduleRepeatsTextView;

  @NonNull
  public final TextView editScheduleStartTimeLabelTextView;

  @NonNull
  public final TextView editScheduleStartTimeTextView;

  @NonNull
  public final MaterialToolbar editScheduleToolbar;

  private FragmentEditScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editScheduleDateLabelTextView, @NonNull TextView editScheduleDateTextView,
      @NonNull TextView editSchedulePracticeLengthLabelTextView,
      @NonNull TextView editSchedulePracticeLengthTextView,
      @NonNull CircularProgressIndicator editScheduleProgressIndicator,
      @NonNull TextView editScheduleRepeatLabelTextView,
      @NonNull TextView editScheduleRepeatsTextView,
      @NonNull TextView editScheduleStartTimeLabelTextView,
      @NonNull TextView editScheduleStartTimeTextView, @NonNull MaterialToolbar editScheduleToolbar) {
    this.rootView = rootView;
    this.editScheduleDateLabelTextView = editScheduleDateLabelTextView;
    this.editScheduleDateTextView = editScheduleDateTextView;
    this.editSchedulePracticeLengthLabelTextView = editSchedulePracticeLengthLabelTextView;
    this.editSchedulePracticeLengthTextView = editSchedulePracticeLengthTextView;
    this.editScheduleProgressIndicator = editScheduleProgressIndicator;
    this.editScheduleRepeatLabelTextView = editScheduleRepeatLabelTextView;
    this.editScheduleRepeatsTextView = editScheduleRepeatsTextView;
    this.editScheduleStartTimeLabelTextView = editScheduleStartTimeLabelTextView;
    this.editScheduleStartTimeTextView = editScheduleStartTimeTextView;
    this.editScheduleToolbar = editScheduleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the returned root is not attached to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so inflate returns the layout root itself and not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_schedule, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the same root whether it was attached above or not.
    return bind(root);
  }

  @NonNull
  public static FragmentEditScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the id
    // that was not found; the order of the steps decides which missing view is reported.
    missingId: {
      id = R.id.edit_schedule_date_label_text_view;
      TextView editScheduleDateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.edit_schedule_date_text_view;
      TextView editScheduleDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleDateTextView == null) {
        break missingId;
      }

      id = R.id.edit_schedule_practice_length_label_text_view;
      TextView editSchedulePracticeLengthLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (editSchedulePracticeLengthLabelTextView == null) {
        break missingId;
      }

      id = R.id.edit_schedule_practice_length_text_view;
      TextView editSchedulePracticeLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (editSchedulePracticeLengthTextView == null) {
        break missingId;
      }

      id = R.id.edit_schedule_progress_indicator;
      // The lookup's return type is inferred from this variable, so a child with this id that is
      // not a CircularProgressIndicator fails here with ClassCastException.
      CircularProgressIndicator editScheduleProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleProgressIndicator == null) {
        break missingId;
      }

      id = R.id.edit_schedule_repeat_label_text_view;
      TextView editScheduleRepeatLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleRepeatLabelTextView == null) {
        break missingId;
      }

      id = R.id.edit_schedule_repeats_text_view;
      TextView editScheduleRepeatsTextView = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleRepeatsTextView == null) {
        break missingId;
      }

      id = R.id.edit_schedule_start_time_label_text_view;
      TextView editScheduleStartTimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleStartTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.edit_schedule_start_time_text_view;
      TextView editScheduleStartTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleStartTimeTextView == null) {
        break missingId;
      }

      id = R.id.edit_schedule_toolbar;
      MaterialToolbar editScheduleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleToolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the arguments match the constructor's
      // parameters one for one, and rootView must be a ConstraintLayout for the cast to succeed.
      return new FragmentEditScheduleBinding((ConstraintLayout) rootView,
          editScheduleDateLabelTextView, editScheduleDateTextView,
          editSchedulePracticeLengthLabelTextView, editSchedulePracticeLengthTextView,
          editScheduleProgressIndicator, editScheduleRepeatLabelTextView,
          editScheduleRepeatsTextView, editScheduleStartTimeLabelTextView,
          editScheduleStartTimeTextView, editScheduleToolbar);
    }
    // getResourceName turns the number left in id into a readable name, for example one ending in
    // id/edit_schedule_toolbar, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops any of the ten ids reaches this throw on every bind, so the failure
    // shows up as soon as the view is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
