/*
 * Turns the weekly_calendar_day layout into an object with typed fields for an inner box, a
 * completion check mark and the date and weekday text views. inflate builds the views from the
 * layout and can add them to a parent, then bind searches for each child by id in a fixed order. A
 * missing child ends the search with a NullPointerException that names its resource. The private
 * constructor stores the found views once, and getRoot returns the outer ConstraintLayout.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class WeeklyCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested ConstraintLayout found by id under the root, so it is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout weeklyCalendarDayBox;

  @NonNull
  public final ImageView weeklyCalendarDayCompleteCheckMark;

  @NonNull
  public final TextView weeklyCalendarDayDateTextView;

  @NonNull
  public final TextView weeklyCalendarDayWeekdayTextView;

  private WeeklyCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout weeklyCalendarDayBox,
      @NonNull ImageView weeklyCalendarDayCompleteCheckMark,
      @NonNull TextView weeklyCalendarDayDateTextView,
      @NonNull TextView weeklyCalendarDayWeekdayTextView) {
    this.rootView = rootView;
    this.weeklyCalendarDayBox = weeklyCalendarDayBox;
    this.weeklyCalendarDayCompleteCheckMark = weeklyCalendarDayCompleteCheckMark;
    this.weeklyCalendarDayDateTextView = weeklyCalendarDayDateTextView;
    this.weeklyCalendarDayWeekdayTextView = weeklyCalendarDayWeekdayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the day's own root for bind, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.weekly_calendar_day, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCalendarDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each search, so a break leaves it on the missing view. For example,
      // if the box and the check mark exist but the date text view does not, the message names
      // weekly_calendar_day_date_text_view.
      id = R.id.weekly_calendar_day_box;
      ConstraintLayout weeklyCalendarDayBox = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCalendarDayBox == null) {
        break missingId;
      }

      id = R.id.weekly_calendar_day_complete_check_mark;
      ImageView weeklyCalendarDayCompleteCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCalendarDayCompleteCheckMark == null) {
        break missingId;
      }

      id = R.id.weekly_calendar_day_date_text_view;
      TextView weeklyCalendarDayDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCalendarDayDateTextView == null) {
        break missingId;
      }

      id = R.id.weekly_calendar_day_weekday_text_view;
      TextView weeklyCalendarDayWeekdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCalendarDayWeekdayTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new WeeklyCalendarDayBinding((ConstraintLayout) rootView, weeklyCalendarDayBox,
          weeklyCalendarDayCompleteCheckMark, weeklyCalendarDayDateTextView,
          weeklyCalendarDayWeekdayTextView);
    }
    // Runs only after a break and turns the failing id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
