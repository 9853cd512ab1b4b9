/*
 * Declares the chainable setters for the main schedule call-to-action row model. They match the
 * alternative builder's methods and add a subtitle string resource id and an image drawable
 * resource id. Every method returns the builder so values can be set in one expression. The
 * listener types tie each callback to ScheduleCtaEpoxyModel_ and its Holder.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ScheduleCtaEpoxyModelBuilder {
  /**
   * Each of the six id overloads sets the identity that tells this row apart from others; the
   * caller picks the key shape it has.
   */
  ScheduleCtaEpoxyModelBuilder id(long id);

  ScheduleCtaEpoxyModelBuilder id(long id1, long id2);

  ScheduleCtaEpoxyModelBuilder id(CharSequence key);

  ScheduleCtaEpoxyModelBuilder id(CharSequence key, long id1);

  ScheduleCtaEpoxyModelBuilder id(CharSequence key, CharSequence... ids);

  ScheduleCtaEpoxyModelBuilder id(Number... key);

  ScheduleCtaEpoxyModelBuilder layout(int layoutRes);

  ScheduleCtaEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ScheduleCtaEpoxyModelBuilder onBind(
      OnModelBoundListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> listener);

  ScheduleCtaEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> listener);

  ScheduleCtaEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> listener);

  ScheduleCtaEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> listener);

  /**
   * Title, subtitle and call-to-action each take a string resource id rather than the text itself.
   */
  ScheduleCtaEpoxyModelBuilder titleStringResourceId(int titleStringResourceId);

  ScheduleCtaEpoxyModelBuilder subtitleStringResourceId(int subtitleStringResourceId);

  ScheduleCtaEpoxyModelBuilder ctaStringResourceId(int ctaStringResourceId);

  /**
   * Takes a drawable resource id, not a drawable object.
   */
  ScheduleCtaEpoxyModelBuilder imageDrawableResourceId(int imageDrawableResourceId);

  ScheduleCtaEpoxyModelBuilder startPaddingDp(int startPaddingDp);

  ScheduleCtaEpoxyModelBuilder topPaddingDp(int topPaddingDp);

  ScheduleCtaEpoxyModelBuilder endPaddingDp(int endPaddingDp);

  ScheduleCtaEpoxyModelBuilder bottomPaddingDp(int bottomPaddingDp);

  /**
   * The model-aware click form is handed the model and its holder with each click, while the View
   * form below gets only the clicked view.
   */
  ScheduleCtaEpoxyModelBuilder onClickListener(
      OnModelClickListener<ScheduleCtaEpoxyModel_, ScheduleCtaEpoxyModel.Holder> listener);

  ScheduleCtaEpoxyModelBuilder onClickListener(View.OnClickListener listener);
}
