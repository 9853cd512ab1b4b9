/*
 * Declares the chainable configuration calls a controller uses on the dotted-line timeline model,
 * each returning the builder so calls can be strung together. The listener methods are typed to
 * TimelineDottedLineEpoxyModel_ and its Holder, so callbacks receive the concrete model and holder
 * rather than the base types.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TimelineDottedLineEpoxyModelBuilder {
  /**
   * The id overloads let a caller key the model by numbers, strings or a mix of them.
   */
  TimelineDottedLineEpoxyModelBuilder id(long id);

  TimelineDottedLineEpoxyModelBuilder id(long id1, long id2);

  TimelineDottedLineEpoxyModelBuilder id(CharSequence key);

  TimelineDottedLineEpoxyModelBuilder id(CharSequence key1, long id2);

  TimelineDottedLineEpoxyModelBuilder id(CharSequence key1, CharSequence... subKeyPieces);

  TimelineDottedLineEpoxyModelBuilder id(Number... ids);

  TimelineDottedLineEpoxyModelBuilder layout(int layoutRes);

  /**
   * Each listener setter replaces any listener set before; passing null removes it.
   */
  TimelineDottedLineEpoxyModelBuilder onBind(
      OnModelBoundListener<TimelineDottedLineEpoxyModel_, TimelineDottedLineEpoxyModel.Holder> listener);

  TimelineDottedLineEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TimelineDottedLineEpoxyModel_, TimelineDottedLineEpoxyModel.Holder> listener);

  TimelineDottedLineEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineDottedLineEpoxyModel_, TimelineDottedLineEpoxyModel.Holder> listener);

  TimelineDottedLineEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineDottedLineEpoxyModel_, TimelineDottedLineEpoxyModel.Holder> listener);

  /**
   * The callback decides how many grid columns the model spans.
   */
  TimelineDottedLineEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
