package sport.mojo.android.ui.player.timeline.edit.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder methods of {@link TimelineEventEditAddMediaEpoxyModel_}.
 *
 * @see TimelineEventEditAddMediaEpoxyModel_
 */
public interface TimelineEventEditAddMediaEpoxyModelBuilder {

  /**
   * @param id The view id.
   */
  TimelineEventEditAddMediaEpoxyModelBuilder id(long id);

  /**
   * The two numbers together form the id. The pair must be unique among models in one build, not
   * each number alone.
   */
  TimelineEventEditAddMediaEpoxyModelBuilder id(long id1, long id2);

  /**
   * @param id The view id.
   */
  TimelineEventEditAddMediaEpoxyModelBuilder id(CharSequence id);

  /**
   * @param id The view id.
   */
  TimelineEventEditAddMediaEpoxyModelBuilder id(CharSequence id, long id2);

  /**
   * @param id The view id.
   */
  TimelineEventEditAddMediaEpoxyModelBuilder id(CharSequence id, CharSequence... ids);

  /**
   * All given numbers together make up the model id.
   */
  TimelineEventEditAddMediaEpoxyModelBuilder id(Number... ids);

  /**
   * @param layoutRes The layout resource ID of a valid view to be used as the view for this model.
   */
  TimelineEventEditAddMediaEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener runs after each bind, once the model's own binding is done.
   */
  TimelineEventEditAddMediaEpoxyModelBuilder onBind(
      OnModelBoundListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> listener
  );

  TimelineEventEditAddMediaEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> listener
  );

  TimelineEventEditAddMediaEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> listener
  );

  TimelineEventEditAddMediaEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> listener
  );

  /**
   * The listener is wrapped, so on click it receives this model and its holder as well as the
   * view.
   */
  TimelineEventEditAddMediaEpoxyModelBuilder onClickListener(
      OnModelClickListener<TimelineEventEditAddMediaEpoxyModel_, TimelineEventEditAddMediaEpoxyModel.Holder> listener
  );

  /**
   * Shares one field with the other onClickListener setter, so whichever is called last replaces
   * the other.
   */
  TimelineEventEditAddMediaEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  TimelineEventEditAddMediaEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
