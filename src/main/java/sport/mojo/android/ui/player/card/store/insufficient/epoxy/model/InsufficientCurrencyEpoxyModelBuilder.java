/*
 * Declares the chainable setters for the insufficient-currency row model, and every method returns
 * the builder so calls can be strung together. The model class in the same package implements each
 * method by returning itself. The setters cover the item id, a layout override, bind, unbind and
 * visibility callbacks, the mobucks package shown, the selected flag, click handling and grid span
 * size.
 */
package sport.mojo.android.ui.player.card.store.insufficient.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.ui.player.card.store.front.StoreViewModel;

public interface InsufficientCurrencyEpoxyModelBuilder {

    /**
     * The id overloads give several ways to form the item identity: a single long, two longs, a
     * list of numbers, or string keys with optional extras. The controller uses that identity to
     * match items between updates.
     */
    InsufficientCurrencyEpoxyModelBuilder id(long id);

    InsufficientCurrencyEpoxyModelBuilder id(Number... ids);

    InsufficientCurrencyEpoxyModelBuilder id(long id1, long id2);

    InsufficientCurrencyEpoxyModelBuilder id(CharSequence key);

    InsufficientCurrencyEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    InsufficientCurrencyEpoxyModelBuilder id(CharSequence key, long id);

    InsufficientCurrencyEpoxyModelBuilder layout(int layoutRes);

    InsufficientCurrencyEpoxyModelBuilder onBind(OnModelBoundListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> listener);

    InsufficientCurrencyEpoxyModelBuilder onUnbind(OnModelUnboundListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> listener);

    InsufficientCurrencyEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> listener);

    InsufficientCurrencyEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> listener);

    /**
     * Sets the package the row displays, and the model compares it by value when deciding whether
     * two rows are equal.
     */
    InsufficientCurrencyEpoxyModelBuilder mobucksPackage(StoreViewModel.MobucksPackage mobucksPackage);

    InsufficientCurrencyEpoxyModelBuilder selected(boolean selected);

    /**
     * Both onClickListener overloads write the same stored listener on the implementing model, so
     * whichever is called last wins.
     */
    InsufficientCurrencyEpoxyModelBuilder onClickListener(OnModelClickListener<InsufficientCurrencyEpoxyModel_, InsufficientCurrencyEpoxyModel.Holder> listener);

    InsufficientCurrencyEpoxyModelBuilder onClickListener(View.OnClickListener listener);

    InsufficientCurrencyEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
