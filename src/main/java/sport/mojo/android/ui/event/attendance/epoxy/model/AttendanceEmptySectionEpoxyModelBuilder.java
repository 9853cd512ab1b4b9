package sport.mojo.android.ui.event.attendance.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for generating a model at runtime.
 */
public interface AttendanceEmptySectionEpoxyModelBuilder {
  /**
   * Attach a listener to this model which will be called when the model's holder is bound.
   */
  AttendanceEmptySectionEpoxyModelBuilder onBind(
      OnModelBoundListener<AttendanceEmptySectionEpoxyModel_, AttendanceEmptySectionEpoxyModel.Holder> listener);

  /**
   * Attach a listener to this model which will be called when the model's holder is unbound.
   */
  AttendanceEmptySectionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AttendanceEmptySectionEpoxyModel_, AttendanceEmptySectionEpoxyModel.Holder> listener);

  /**
   * Attach a listener to this model which will be called when the visibility state of the
   * model's view changes.
   */
  AttendanceEmptySectionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttendanceEmptySectionEpoxyModel_, AttendanceEmptySectionEpoxyModel.Holder> listener);

  /**
   * Attach a listener to this model which will be called when the visible part of the model's
   * view changes.
   */
  AttendanceEmptySectionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AttendanceEmptySectionEpoxyModel_, AttendanceEmptySectionEpoxyModel.Holder> listener);

  /**
   * Override the default span size for the model.
   *
   * @param spanSizeCallback Returns the span size overrides for the model.
   */
  AttendanceEmptySectionEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These overloads give the model a stable identity that Epoxy uses to diff lists. Each model in
   * one list needs a distinct id.
   */
  AttendanceEmptySectionEpoxyModelBuilder id(long id);

  AttendanceEmptySectionEpoxyModelBuilder id(long id1, long id2);

  AttendanceEmptySectionEpoxyModelBuilder id(CharSequence key);

  AttendanceEmptySectionEpoxyModelBuilder id(CharSequence key1, long key2);

  /**
   * Several numbers are combined into one id.
   */
  AttendanceEmptySectionEpoxyModelBuilder id(Number... ids);

  AttendanceEmptySectionEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Replaces the model's default layout resource.
   */
  AttendanceEmptySectionEpoxyModelBuilder layout(int layoutRes);

  /**
   * Section title. Null is allowed, and equals treats two null titles as equal.
   */
  AttendanceEmptySectionEpoxyModelBuilder title(String title);
}
