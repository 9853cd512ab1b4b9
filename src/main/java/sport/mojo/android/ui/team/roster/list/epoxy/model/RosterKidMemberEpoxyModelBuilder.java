/*
 * Declares the chained setters that configure a RosterKidMemberEpoxyModel row: ids, layout and
 * span size, the kid member, the current user's id, a click handler in two forms, and bound,
 * unbound and visibility listeners. Every method returns the builder so calls can be chained, and
 * the listener parameters are typed to RosterKidMemberEpoxyModel_ and its Holder.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.LiteKidCourseMemberDto;

/**
 * A builder interface to set values on a {@link RosterKidMemberEpoxyModel} when building it.
 */
public interface RosterKidMemberEpoxyModelBuilder {

    /**
     * The six id overloads give the row its Epoxy identity for diffing, built from one long, two
     * longs, one or more strings, a string with a long, or a list of numbers.
     */
    RosterKidMemberEpoxyModelBuilder id(long id);

    RosterKidMemberEpoxyModelBuilder id(long id1, long id2);

    RosterKidMemberEpoxyModelBuilder id(CharSequence key);

    RosterKidMemberEpoxyModelBuilder id(CharSequence key, long id);

    RosterKidMemberEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

    RosterKidMemberEpoxyModelBuilder id(Number... ids);

    RosterKidMemberEpoxyModelBuilder layout(int layoutRes);

    RosterKidMemberEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RosterKidMemberEpoxyModelBuilder liteKidCourseMember(
            LiteKidCourseMemberDto liteKidCourseMember);

    RosterKidMemberEpoxyModelBuilder currentUserId(String currentUserId);

    /**
     * Two forms of click handler: one typed to the model and its holder, and one a plain
     * View.OnClickListener.
     */
    RosterKidMemberEpoxyModelBuilder onClickListener(
            OnModelClickListener<RosterKidMemberEpoxyModel_, RosterKidMemberEpoxyModel.Holder> clickListener);

    RosterKidMemberEpoxyModelBuilder onClickListener(
            View.OnClickListener clickListener);

    RosterKidMemberEpoxyModelBuilder onBind(
            OnModelBoundListener<RosterKidMemberEpoxyModel_, RosterKidMemberEpoxyModel.Holder> onModelBoundListener
    );

    RosterKidMemberEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<RosterKidMemberEpoxyModel_, RosterKidMemberEpoxyModel.Holder> onModelUnboundListener
    );

    RosterKidMemberEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RosterKidMemberEpoxyModel_, RosterKidMemberEpoxyModel.Holder> onModelVisibilityStateChangedListener
    );

    RosterKidMemberEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RosterKidMemberEpoxyModel_, RosterKidMemberEpoxyModel.Holder> onModelVisibilityChangedListener
    );
}
