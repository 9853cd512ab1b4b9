package sport.mojo.android.ui.event.attendance.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for generating a model at runtime.
 */
public interface AttendanceHeaderEpoxyModelBuilder {
  /**
   * Attach a listener to this model which will be called when the model's holder is bound.
   */
  AttendanceHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> listener);

  /**
   * Attach a listener to this model which will be called when the model's holder is unbound.
   */
  AttendanceHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> listener);

  /**
   * Attach a listener to this model which will be called when the visibility state of the
   * model's view changes.
   */
  AttendanceHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> listener);

  /**
   * Attach a listener to this model which will be called when the visible part of the model's
   * view changes.
   */
  AttendanceHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> listener);

  /**
   * Override the default span size for the model.
   *
   * @param spanSizeCallback Returns the span size overrides for the model.
   */
  AttendanceHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Ids follow the same rule as for other models: distinct within one list, stable across
   * rebuilds.
   */
  AttendanceHeaderEpoxyModelBuilder id(long id);

  AttendanceHeaderEpoxyModelBuilder id(long id1, long id2);

  AttendanceHeaderEpoxyModelBuilder id(CharSequence key);

  AttendanceHeaderEpoxyModelBuilder id(CharSequence key1, long key2);

  AttendanceHeaderEpoxyModelBuilder id(Number... ids);

  AttendanceHeaderEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Replaces the model's default layout resource.
   */
  AttendanceHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * Set a listener that receives clicks on the model's view together with the model.
   */
  AttendanceHeaderEpoxyModelBuilder onClickListener(
      OnModelClickListener<AttendanceHeaderEpoxyModel_, AttendanceHeaderEpoxyModel.Holder> clickListener);

  /**
   * Alternative to the overload above: this listener receives only the clicked view, not the
   * model.
   */
  AttendanceHeaderEpoxyModelBuilder onClickListener(View.OnClickListener clickListener);

  /**
   * Header title text.
   */
  AttendanceHeaderEpoxyModelBuilder title(String title);

  /**
   * Takes a drawable resource id, not a loaded drawable.
   */
  AttendanceHeaderEpoxyModelBuilder imageDrawableResourceId(int imageDrawableResourceId);

  /**
   * Takes a colour resource id, not a resolved colour value.
   */
  AttendanceHeaderEpoxyModelBuilder imageTintColorResourceId(int imageTintColorResourceId);

  /**
   * A flag that is stored with the model. Changing it produces a different model state for
   * diffing.
   */
  AttendanceHeaderEpoxyModelBuilder actionInProgress(boolean actionInProgress);

  /**
   * Action label text.
   */
  AttendanceHeaderEpoxyModelBuilder action(String action);
}
