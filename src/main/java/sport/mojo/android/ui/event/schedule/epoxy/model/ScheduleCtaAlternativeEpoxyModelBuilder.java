/*
 * Declares the chainable setter contract for a schedule call-to-action row model. It covers ids,
 * layout, span size, four lifecycle listeners, title and call-to-action string resource ids, four
 * padding values and a click listener. Each method returns the builder, so a caller can set
 * several values in one expression. ScheduleCtaAlternativeEpoxyModel_ implements it and narrows
 * each return type to its own class.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ScheduleCtaAlternativeEpoxyModelBuilder {
  /**
   * The six id overloads all set the model's identity. A caller picks whichever key shape it has:
   * one long, two longs, a string key, a string plus a long, or several parts.
   */
  ScheduleCtaAlternativeEpoxyModelBuilder id(long id);

  ScheduleCtaAlternativeEpoxyModelBuilder id(long id1, long id2);

  ScheduleCtaAlternativeEpoxyModelBuilder id(CharSequence key);

  ScheduleCtaAlternativeEpoxyModelBuilder id(CharSequence key, long id1);

  ScheduleCtaAlternativeEpoxyModelBuilder id(CharSequence key, CharSequence... ids);

  ScheduleCtaAlternativeEpoxyModelBuilder id(Number... key);

  ScheduleCtaAlternativeEpoxyModelBuilder layout(int layoutRes);

  ScheduleCtaAlternativeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ScheduleCtaAlternativeEpoxyModelBuilder onBind(
      OnModelBoundListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> listener);

  ScheduleCtaAlternativeEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> listener);

  ScheduleCtaAlternativeEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> listener);

  ScheduleCtaAlternativeEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> listener);

  /**
   * Takes a string resource id, not the text itself; the call-to-action label below works the same
   * way.
   */
  ScheduleCtaAlternativeEpoxyModelBuilder titleStringResourceId(int titleStringResourceId);

  ScheduleCtaAlternativeEpoxyModelBuilder ctaStringResourceId(int ctaStringResourceId);

  ScheduleCtaAlternativeEpoxyModelBuilder startPaddingDp(int startPaddingDp);

  ScheduleCtaAlternativeEpoxyModelBuilder topPaddingDp(int topPaddingDp);

  ScheduleCtaAlternativeEpoxyModelBuilder endPaddingDp(int endPaddingDp);

  ScheduleCtaAlternativeEpoxyModelBuilder bottomPaddingDp(int bottomPaddingDp);

  /**
   * There are two click overloads. This one's listener is handed the model and its holder along
   * with the click, while the View form below gets only the clicked view.
   */
  ScheduleCtaAlternativeEpoxyModelBuilder onClickListener(
      OnModelClickListener<ScheduleCtaAlternativeEpoxyModel_, ScheduleCtaAlternativeEpoxyModel.Holder> listener);

  ScheduleCtaAlternativeEpoxyModelBuilder onClickListener(View.OnClickListener listener);
}
