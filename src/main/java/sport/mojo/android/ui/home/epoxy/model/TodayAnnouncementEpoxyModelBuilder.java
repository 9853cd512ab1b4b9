/*
 * Lists the chained setters for an announcement row model; each returns the builder, so calls can
 * be strung together before the model is added to a controller.
 */
package sport.mojo.android.ui.home.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.AnnouncementDto;

/**
 * A builder interface for {@link TodayAnnouncementEpoxyModel_}.
 */
public interface TodayAnnouncementEpoxyModelBuilder {

  /**
   * The id overloads give the row a stable identity built from numbers, strings or both, so the
   * list can match the row across rebuilds.
   */
  TodayAnnouncementEpoxyModelBuilder id(long id);

  TodayAnnouncementEpoxyModelBuilder id(long id1, long id2);

  TodayAnnouncementEpoxyModelBuilder id(CharSequence key);

  TodayAnnouncementEpoxyModelBuilder id(CharSequence key, long id);

  TodayAnnouncementEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TodayAnnouncementEpoxyModelBuilder id(Number... ids);

  TodayAnnouncementEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lifecycle listeners receive the concrete model and its holder, so they can read the
   * announcement without casting.
   */
  TodayAnnouncementEpoxyModelBuilder onBind(
      OnModelBoundListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> listener);

  TodayAnnouncementEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> listener);

  TodayAnnouncementEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> listener);

  TodayAnnouncementEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> listener);

  TodayAnnouncementEpoxyModelBuilder announcement(AnnouncementDto announcement);

  /**
   * Both click overloads set the same handler; the model-aware form also gives the listener the
   * model and its holder.
   */
  TodayAnnouncementEpoxyModelBuilder onClickListener(
      OnModelClickListener<TodayAnnouncementEpoxyModel_, TodayAnnouncementEpoxyModel.Holder> listener);

  TodayAnnouncementEpoxyModelBuilder onClickListener(View.OnClickListener listener);

  /**
   * Lets the row span a different number of grid columns than the default.
   */
  TodayAnnouncementEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
