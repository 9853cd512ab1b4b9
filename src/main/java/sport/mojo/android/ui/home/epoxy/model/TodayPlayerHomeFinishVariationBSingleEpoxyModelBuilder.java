/*
 * Declares the chainable setters for TodayPlayerHomeFinishVariationBSingleEpoxyModel_, each
 * returning the builder so calls can be chained in one expression. The model reuses the Holder
 * type of TodayPlayerHomeFinishVariationBEpoxyModel, and its listeners receive that holder.
 */
package sport.mojo.android.ui.home.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link TodayPlayerHomeFinishVariationBSingleEpoxyModel_}.
 * There is one method for each settable attribute of the model.
 */
public interface TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder {
    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder playerHomeComponent(
            sport.mojo.android.api.model.PlayerHomeComponentDto playerHomeComponent);

    /**
     * This overload takes a callback that also receives the model, holder and position; the
     * View.OnClickListener overload below takes a plain click handler.
     */
    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder onClickListener(
            OnModelClickListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onClickListener);

    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder onClickListener(
            View.OnClickListener onClickListener);

    /**
     * The share click has the same two overloads as the main click.
     */
    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder shareOnClickListener(
            OnModelClickListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> shareOnClickListener);

    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder shareOnClickListener(
            View.OnClickListener shareOnClickListener);

    /**
     * The id overloads give different ways to build one stable id from numbers, strings or both.
     */
    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder id(long id);

    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder id(long id1, long id2);

    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder id(CharSequence id);

    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder id(CharSequence id1,
            CharSequence... idN);

    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder id(CharSequence id, long id2);

    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder id(Number... ids);

    /**
     * Replaces the model's default layout resource.
     */
    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder layout(int layoutRes);

    /**
     * Lets the callback pick how many grid spans the model takes.
     */
    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Called after the model is bound to its holder.
     */
    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder onBind(
            OnModelBoundListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelBoundListener);

    /**
     * Called when the model is unbound from its holder.
     */
    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelUnboundListener);

    /**
     * Receives coarse visibility state changes for the model's view.
     */
    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelVisibilityStateChangedListener);

    /**
     * Receives the visible size and percentage of the model's view when they change.
     */
    TodayPlayerHomeFinishVariationBSingleEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TodayPlayerHomeFinishVariationBSingleEpoxyModel_, TodayPlayerHomeFinishVariationBEpoxyModel.Holder> onModelVisibilityChangedListener);
}
