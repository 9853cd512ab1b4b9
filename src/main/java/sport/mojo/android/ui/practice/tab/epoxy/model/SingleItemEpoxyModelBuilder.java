package sport.mojo.android.ui.practice.tab.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * @see SingleItemEpoxyModel
 */
public interface SingleItemEpoxyModelBuilder {

    /**
     * Add a model listener to be invoked when the model is bound to a view
     */
    SingleItemEpoxyModelBuilder onBind(OnModelBoundListener<SingleItemEpoxyModel_, SingleItemEpoxyModel.Holder> listener);
    /**
     * Add a model listener to be invoked when the model is unbound from a view.
     */
    SingleItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<SingleItemEpoxyModel_, SingleItemEpoxyModel.Holder> listener);
    /**
     * Add a model listener to be invoked when there has been a visibility state change.
     */
    SingleItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SingleItemEpoxyModel_, SingleItemEpoxyModel.Holder> listener);
    /**
     * Add a model listener to be invoked when there has been a visibility change.
     * @see #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
     */
    SingleItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SingleItemEpoxyModel_, SingleItemEpoxyModel.Holder> listener);
    /**
     * Drawable resource shown by the item.
     */
    SingleItemEpoxyModelBuilder imageResourceId(int imageResourceId);
    /**
     * Text shown with the image. It is set as given, and null is passed through unchanged.
     */
    SingleItemEpoxyModelBuilder description(String description);
    /**
     * The callback is wrapped so it also gets this model when the view is clicked. Null clears the
     * click listener.
     */
    SingleItemEpoxyModelBuilder onClickListener(OnModelClickListener<SingleItemEpoxyModel_, SingleItemEpoxyModel.Holder> listener);
    /**
     * Writes the same field as the other overload, so the last call wins.
     */
    SingleItemEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);
    /**
     * Set an item layout that will be inflated to create the view for this item.
     */
    SingleItemEpoxyModelBuilder layout(int layoutRes);
    /**
     * Add a model callback to be invoked when determining the span size of this model in a grid
     * layout.
     * @see EpoxyModel#getSpanSize(int, int, int)
     */
    SingleItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    /**
     * Every id overload sets the single id that matches this item across rebuilds. Ids must be
     * unique within one controller.
     */
    SingleItemEpoxyModelBuilder id(long id);
    SingleItemEpoxyModelBuilder id(long id1, long id2);
    SingleItemEpoxyModelBuilder id(CharSequence key);
    SingleItemEpoxyModelBuilder id(CharSequence key, long id);
    SingleItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);
    /**
     * All given numbers are combined into one id, so their order matters.
     */
    SingleItemEpoxyModelBuilder id(Number... ids);
}
