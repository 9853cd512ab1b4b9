/*
 * Declares the chainable setters for the today-screen title item: its text, whether the
 * calendar-sync control is shown, and a handler for that control. It also carries the same id,
 * layout, span-size, bind, unbind and visibility hooks as the team-media builder, and each call
 * returns the builder for chaining.
 */
package sport.mojo.android.ui.home.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TodayTitleEpoxyModelBuilder {
    TodayTitleEpoxyModelBuilder id(long id);

    TodayTitleEpoxyModelBuilder id(long id1, long id2);

    TodayTitleEpoxyModelBuilder id(CharSequence key);

    TodayTitleEpoxyModelBuilder id(CharSequence key, long id);

    TodayTitleEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    TodayTitleEpoxyModelBuilder id(Number... ids);

    TodayTitleEpoxyModelBuilder layout(int layoutRes);

    TodayTitleEpoxyModelBuilder onBind(
            OnModelBoundListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> listener);

    /**
     * The calendar-sync handler comes in two forms: a plain View.OnClickListener, or an
     * OnModelClickListener that also receives the TodayTitleEpoxyModel_ model and its Holder.
     */
    TodayTitleEpoxyModelBuilder onCalendarSyncClickListener(View.OnClickListener onCalendarSyncClickListener);

    TodayTitleEpoxyModelBuilder onCalendarSyncClickListener(
            OnModelClickListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> listener);

    TodayTitleEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> listener);

    TodayTitleEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> listener);

    TodayTitleEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TodayTitleEpoxyModel_, TodayTitleEpoxyModel.Holder> listener);

    TodayTitleEpoxyModelBuilder showSyncCalendar(boolean showSyncCalendar);

    TodayTitleEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * text takes a String, whereas the id overloads accept any CharSequence as a key.
     */
    TodayTitleEpoxyModelBuilder text(String text);
}
