package sport.mojo.android.ui.practice.tab.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LessonDto;

/**
 * @see RatePracticeEpoxyModel
 */
public interface RatePracticeEpoxyModelBuilder {

    /**
     * Add a model listener to be invoked when the model is bound to a view
     */
    RatePracticeEpoxyModelBuilder onBind(OnModelBoundListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> listener);
    /**
     * Add a model listener to be invoked when the model is unbound from a view.
     */
    RatePracticeEpoxyModelBuilder onUnbind(OnModelUnboundListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> listener);
    /**
     * Add a model listener to be invoked when there has been a visibility state change.
     */
    RatePracticeEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> listener);
    /**
     * Add a model listener to be invoked when there has been a visibility change.
     * @see #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    RatePracticeEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> listener);
    /**
     * Sets the lesson this row shows. The lesson takes part in equals and hashCode, so a different
     * lesson makes the model compare unequal and the row is bound again.
     */
    RatePracticeEpoxyModelBuilder lesson(LessonDto lesson);
    /**
     * The callback is wrapped so it also gets this model when the view is clicked. Passing null
     * clears the click listener instead of wrapping null.
     */
    RatePracticeEpoxyModelBuilder onClickListener(OnModelClickListener<RatePracticeEpoxyModel_, RatePracticeEpoxyModel.Holder> listener);
    /**
     * Writes the same field as the other overload, so whichever of the two is called last wins.
     */
    RatePracticeEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);
    /**
     * Set an item layout that will be inflated to create the view for this item.
     */
    RatePracticeEpoxyModelBuilder layout(int layoutRes);
    /**
     * Add a model callback to be invoked when determining the span size of this model in a grid
     * layout.
     * @see EpoxyModel#getSpanSize(int, int, int)
     */
    RatePracticeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    /**
     * Every id overload sets the single model id that matches this row across rebuilds. Ids must
     * be unique among models in one controller.
     */
    RatePracticeEpoxyModelBuilder id(long id);
    RatePracticeEpoxyModelBuilder id(long id1, long id2);
    RatePracticeEpoxyModelBuilder id(CharSequence key);
    RatePracticeEpoxyModelBuilder id(CharSequence key, long id);
    RatePracticeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);
    /**
     * All given numbers are combined into one id, so their order matters.
     */
    RatePracticeEpoxyModelBuilder id(Number... ids);
}
