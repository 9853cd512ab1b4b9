/*
 * Binds a week row: a LinearLayout root containing seven day views, each wrapped in its own
 * WeeklyCalendarDayBinding so callers reach the children of every day through one object. inflate
 * creates the tree from R.layout.epoxy_model_week and calls bind. For each day, bind first finds
 * the container view by ID and then passes it to WeeklyCalendarDayBinding.bind before moving to
 * the next day. Days are processed in alphabetical order of their names, Friday through Wednesday,
 * not in calendar order.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeeklyCalendarDayBinding weekFriday;

  @NonNull
  public final WeeklyCalendarDayBinding weekMonday;

  @NonNull
  public final WeeklyCalendarDayBinding weekSaturday;

  @NonNull
  public final WeeklyCalendarDayBinding weekSunday;

  @NonNull
  public final WeeklyCalendarDayBinding weekThursday;

  @NonNull
  public final WeeklyCalendarDayBinding weekTuesday;

  @NonNull
  public final WeeklyCalendarDayBinding weekWednesday;

  /**
   * Parameters follow the same alphabetical order as the fields and as the lookups in bind. All
   * seven share one type, so a swapped pair still compiles and silently stores a day in the wrong
   * field.
   */
  private EpoxyModelWeekBinding(@NonNull LinearLayout rootView,
      @NonNull WeeklyCalendarDayBinding weekFriday, @NonNull WeeklyCalendarDayBinding weekMonday,
      @NonNull WeeklyCalendarDayBinding weekSaturday, @NonNull WeeklyCalendarDayBinding weekSunday,
      @NonNull WeeklyCalendarDayBinding weekThursday, @NonNull WeeklyCalendarDayBinding weekTuesday,
      @NonNull WeeklyCalendarDayBinding weekWednesday) {
    this.rootView = rootView;
    this.weekFriday = weekFriday;
    this.weekMonday = weekMonday;
    this.weekSaturday = weekSaturday;
    this.weekSunday = weekSunday;
    this.weekThursday = weekThursday;
    this.weekTuesday = weekTuesday;
    this.weekWednesday = weekWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; attachToParent true requires
   * it to be non-null because addView is then called on it.
   */
  @NonNull
  public static EpoxyModelWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelWeekBinding bind(@NonNull View rootView) {
    int id;
    // Each day is bound right after it is found. So if Friday is found and bound but Monday is
    // absent, the error names Monday's ID and the Friday binding already built is discarded along
    // with the other locals.
    missingId: {
      id = R.id.week_friday;
      View weekFriday = ViewBindings.findChildViewById(rootView, id);
      if (weekFriday == null) {
        break missingId;
      }
      // There is no catch in this method, so any exception raised by the nested bind passes
      // straight out of this one, before the remaining days are looked up.
      WeeklyCalendarDayBinding binding_weekFriday = WeeklyCalendarDayBinding.bind(weekFriday);

      id = R.id.week_monday;
      View weekMonday = ViewBindings.findChildViewById(rootView, id);
      if (weekMonday == null) {
        break missingId;
      }
      WeeklyCalendarDayBinding binding_weekMonday = WeeklyCalendarDayBinding.bind(weekMonday);

      id = R.id.week_saturday;
      View weekSaturday = ViewBindings.findChildViewById(rootView, id);
      if (weekSaturday == null) {
        break missingId;
      }
      WeeklyCalendarDayBinding binding_weekSaturday = WeeklyCalendarDayBinding.bind(weekSaturday);

      id = R.id.week_sunday;
      View weekSunday = ViewBindings.findChildViewById(rootView, id);
      if (weekSunday == null) {
        break missingId;
      }
      WeeklyCalendarDayBinding binding_weekSunday = WeeklyCalendarDayBinding.bind(weekSunday);

      id = R.id.week_thursday;
      View weekThursday = ViewBindings.findChildViewById(rootView, id);
      if (weekThursday == null) {
        break missingId;
      }
      WeeklyCalendarDayBinding binding_weekThursday = WeeklyCalendarDayBinding.bind(weekThursday);

      id = R.id.week_tuesday;
      View weekTuesday = ViewBindings.findChildViewById(rootView, id);
      if (weekTuesday == null) {
        break missingId;
      }
      WeeklyCalendarDayBinding binding_weekTuesday = WeeklyCalendarDayBinding.bind(weekTuesday);

      id = R.id.week_wednesday;
      View weekWednesday = ViewBindings.findChildViewById(rootView, id);
      if (weekWednesday == null) {
        break missingId;
      }
      WeeklyCalendarDayBinding binding_weekWednesday = WeeklyCalendarDayBinding.bind(weekWednesday);

      // The root is cast to LinearLayout without a check; a root of another type throws
      // ClassCastException after all seven nested bindings are built.
      return new EpoxyModelWeekBinding((LinearLayout) rootView, binding_weekFriday,
          binding_weekMonday, binding_weekSaturday, binding_weekSunday, binding_weekThursday,
          binding_weekTuesday, binding_weekWednesday);
    }
    // Reached only through a break, when id names the first day view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
