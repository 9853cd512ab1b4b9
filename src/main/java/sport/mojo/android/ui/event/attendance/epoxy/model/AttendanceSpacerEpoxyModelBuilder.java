/*
 * Declares the chainable setters a controller uses to configure AttendanceSpacerEpoxyModel_: id
 * overloads, a layout override, bind, unbind and visibility listeners, and a span size override.
 * Each setter returns the builder, so calls can be chained.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link AttendanceSpacerEpoxyModel_}.
 */
public interface AttendanceSpacerEpoxyModelBuilder {

  /**
   * The id overloads give different ways to form one identity from numbers or strings, which Epoxy
   * uses to match the row across builds.
   */
  AttendanceSpacerEpoxyModelBuilder id(long id);

  AttendanceSpacerEpoxyModelBuilder id(Number... ids);

  AttendanceSpacerEpoxyModelBuilder id(long id1, long id2);

  AttendanceSpacerEpoxyModelBuilder id(CharSequence key);

  AttendanceSpacerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AttendanceSpacerEpoxyModelBuilder id(CharSequence key, long id);

  AttendanceSpacerEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listeners receive the concrete model and its Holder, so a callback can read the spacer's state
   * without a cast.
   */
  AttendanceSpacerEpoxyModelBuilder onBind(
      OnModelBoundListener<AttendanceSpacerEpoxyModel_, AttendanceSpacerEpoxyModel.Holder> listener);

  AttendanceSpacerEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AttendanceSpacerEpoxyModel_, AttendanceSpacerEpoxyModel.Holder> listener);

  AttendanceSpacerEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttendanceSpacerEpoxyModel_, AttendanceSpacerEpoxyModel.Holder> listener);

  AttendanceSpacerEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AttendanceSpacerEpoxyModel_, AttendanceSpacerEpoxyModel.Holder> listener);

  AttendanceSpacerEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
