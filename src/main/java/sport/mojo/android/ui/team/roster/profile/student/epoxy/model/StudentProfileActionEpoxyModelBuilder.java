/*
 * Declares the chainable setters used to configure a StudentProfileActionEpoxyModel_ before it is
 * added to a controller. Every method returns the builder so that calls can be strung together.
 * StudentProfileActionEpoxyModel_ implements this interface, so a caller can set an id, the card
 * and capability data, and any listeners in one expression.
 */
package sport.mojo.android.ui.team.roster.profile.student.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.CardDto;
import sport.mojo.android.api.model.KidMemberCapability;

/**
 * A builder interface to generate {@link StudentProfileActionEpoxyModel_} instances.
 */
public interface StudentProfileActionEpoxyModelBuilder {
    /**
     * @param layoutRes Layout resource ID to use for the generated model.
     * @return this for chaining.
     */
    StudentProfileActionEpoxyModelBuilder layout(int layoutRes);

    /**
     * Each id overload gives the model its identity from strings or numbers. Models with the same
     * id are matched as the same row when the list is rebuilt, so ids should stay stable and
     * unique within a controller.
     */
    StudentProfileActionEpoxyModelBuilder id(CharSequence key);

    StudentProfileActionEpoxyModelBuilder id(CharSequence key, long secondaryKey);

    StudentProfileActionEpoxyModelBuilder id(CharSequence key,
            CharSequence... otherKeys);

    StudentProfileActionEpoxyModelBuilder id(long id);

    StudentProfileActionEpoxyModelBuilder id(long id1, long id2);

    StudentProfileActionEpoxyModelBuilder id(Number... ids);

    /**
     * Lifecycle listeners receive the concrete model and its Holder. Any of them may be left
     * unset, because the implementation checks each one for null before calling it.
     */
    StudentProfileActionEpoxyModelBuilder onBind(
            OnModelBoundListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> listener);

    StudentProfileActionEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> listener);

    StudentProfileActionEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> listener);

    StudentProfileActionEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> listener);

    /**
     * The card and kidMemberCapability values take part in the model's equality by value. Changing
     * either one marks the row as changed.
     */
    StudentProfileActionEpoxyModelBuilder card(CardDto card);

    StudentProfileActionEpoxyModelBuilder kidMemberCapability(
            KidMemberCapability kidMemberCapability);

    /**
     * Click handling comes in two forms: a model-aware listener that also receives the model and
     * holder, or a plain View listener. Both write the same field, so the last call wins.
     */
    StudentProfileActionEpoxyModelBuilder onClickListener(
            OnModelClickListener<StudentProfileActionEpoxyModel_, StudentProfileActionEpoxyModel.Holder> listener);

    StudentProfileActionEpoxyModelBuilder onClickListener(
            View.OnClickListener listener);

    /**
     * Lets a grid layout give this row a custom span count.
     */
    StudentProfileActionEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
