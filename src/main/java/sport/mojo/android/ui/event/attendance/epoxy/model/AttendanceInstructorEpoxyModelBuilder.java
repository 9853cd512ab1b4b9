package sport.mojo.android.ui.event.attendance.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.InstructorEventAttendanceDto;

/**
 * Defines the configuration methods of the generated instructor attendance model.
 */
public interface AttendanceInstructorEpoxyModelBuilder {
  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  AttendanceInstructorEpoxyModelBuilder onBind(
      OnModelBoundListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  AttendanceInstructorEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> listener);

  /**
   * Register a listener for when this item's visibility state on screen changes
   * see {@link com.airbnb.epoxy.VisibilityState}.
   */
  AttendanceInstructorEpoxyModelBuilder onVisibilityStateChanged(
 OnModelVisibilityStateChangedListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> listener);

  /**
   * Register a listener for when this item's visibility changes on screen.
   */
  AttendanceInstructorEpoxyModelBuilder onVisibilityChanged(
 OnModelVisibilityChangedListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> listener);

  /**
   * Configuration of the instructor row. Each method returns the builder, so calls can be chained.
   */
  AttendanceInstructorEpoxyModelBuilder instructorEventAttendance(
      InstructorEventAttendanceDto instructorEventAttendance);

  AttendanceInstructorEpoxyModelBuilder currentUserId(String currentUserId);

  AttendanceInstructorEpoxyModelBuilder lastItem(boolean lastItem);

  AttendanceInstructorEpoxyModelBuilder inPast(boolean inPast);

  AttendanceInstructorEpoxyModelBuilder loading(boolean loading);

  /**
   * Each click setter has two overloads. The OnModelClickListener form receives the model and the
   * holder, while the View.OnClickListener form receives only the view.
   */
  AttendanceInstructorEpoxyModelBuilder notGoingOnClickListener(
      OnModelClickListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> onClickListener);

  AttendanceInstructorEpoxyModelBuilder notGoingOnClickListener(
      View.OnClickListener onClickListener);

  AttendanceInstructorEpoxyModelBuilder noResponseOnClickListener(
      OnModelClickListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> onClickListener);

  AttendanceInstructorEpoxyModelBuilder noResponseOnClickListener(
      View.OnClickListener onClickListener);

  AttendanceInstructorEpoxyModelBuilder goingOnClickListener(
      OnModelClickListener<AttendanceInstructorEpoxyModel_, AttendanceInstructorEpoxyModel.Holder> onClickListener);

  AttendanceInstructorEpoxyModelBuilder goingOnClickListener(
      View.OnClickListener onClickListener);

  /**
   * The id overloads let the key be a number, a pair of numbers, text, or text combined with
   * numbers.
   */
  AttendanceInstructorEpoxyModelBuilder id(long id);

  AttendanceInstructorEpoxyModelBuilder id(long id1, long id2);

  AttendanceInstructorEpoxyModelBuilder id(CharSequence key);

  AttendanceInstructorEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  AttendanceInstructorEpoxyModelBuilder id(CharSequence key, long id);

  AttendanceInstructorEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource the model inflates for its view.
   */
  AttendanceInstructorEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets the model take a custom span size in a grid.
   */
  AttendanceInstructorEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
