/*
 * Declares the chainable setters for a today-screen team-media list item. Each method returns the
 * builder, so calls can be strung together to set the media data, the item and button click
 * handlers, the layout, the span size, a stable id, and per-item bind, unbind and visibility
 * callbacks. TodayTeamMediaEpoxyModel_ implements every method and narrows the return type to
 * itself.
 */
package sport.mojo.android.ui.home.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.TeamMediaComponentDto;

public interface TodayTeamMediaEpoxyModelBuilder {
    /**
     * Each click handler has two overloads. A plain View.OnClickListener is stored as given, while
     * an OnModelClickListener, which also receives the model and holder, is wrapped by the
     * implementing model before it is stored. Passing null to either overload clears the handler.
     */
    TodayTeamMediaEpoxyModelBuilder buttonOnClickListener(View.OnClickListener buttonOnClickListener);

    TodayTeamMediaEpoxyModelBuilder buttonOnClickListener(
            OnModelClickListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener);

    TodayTeamMediaEpoxyModelBuilder id(long id);

    TodayTeamMediaEpoxyModelBuilder id(long id1, long id2);

    TodayTeamMediaEpoxyModelBuilder id(CharSequence key);

    TodayTeamMediaEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * In the implementing model, each id overload passes its arguments to the base model's id
     * method of the same shape.
     */
    TodayTeamMediaEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    TodayTeamMediaEpoxyModelBuilder id(Number... ids);

    TodayTeamMediaEpoxyModelBuilder layout(int layoutRes);

    TodayTeamMediaEpoxyModelBuilder onBind(
            OnModelBoundListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener);

    TodayTeamMediaEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);

    TodayTeamMediaEpoxyModelBuilder onClickListener(
            OnModelClickListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener);

    TodayTeamMediaEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener);

    TodayTeamMediaEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener);

    TodayTeamMediaEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TodayTeamMediaEpoxyModel_, TodayTeamMediaEpoxyModel.Holder> listener);

    TodayTeamMediaEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    TodayTeamMediaEpoxyModelBuilder teamMediaComponent(TeamMediaComponentDto teamMediaComponent);
}
