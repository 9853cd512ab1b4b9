/*
 * Declares the chained setter API for MyTeamsPastTeamItemEpoxyModel_, with each method returning
 * the builder so calls can be strung together when building a past-team row. It covers Epoxy's id,
 * layout and span settings, the row's course and active flag, a pair of unread message counts, a
 * background image, a team click listener in two forms, and bind, unbind and visibility callbacks
 * typed to that model and its Holder.
 */
package sport.mojo.android.ui.team.my.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;

import sport.mojo.android.api.model.CourseDto;

public interface MyTeamsPastTeamItemEpoxyModelBuilder {

    /**
     * The id overloads take a long, two longs, strings, a string with a long, or numbers, matching
     * the EpoxyModel id variants.
     */
    MyTeamsPastTeamItemEpoxyModelBuilder id(long p0);

    MyTeamsPastTeamItemEpoxyModelBuilder id(long p0, long p1);

    MyTeamsPastTeamItemEpoxyModelBuilder id(CharSequence p0);

    MyTeamsPastTeamItemEpoxyModelBuilder id(CharSequence p0, CharSequence... p1);

    MyTeamsPastTeamItemEpoxyModelBuilder id(CharSequence p0, long p1);

    MyTeamsPastTeamItemEpoxyModelBuilder id(Number... p0);

    MyTeamsPastTeamItemEpoxyModelBuilder layout(int p0);

    MyTeamsPastTeamItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    MyTeamsPastTeamItemEpoxyModelBuilder course(CourseDto course);

    MyTeamsPastTeamItemEpoxyModelBuilder activeCourse(boolean activeCourse);

    /**
     * Both unread counts arrive together as one kotlin Pair, unlike the single int count of
     * MyTeamsItemEpoxyModel_.
     */
    MyTeamsPastTeamItemEpoxyModelBuilder unreadMessageCounts(Pair<Integer, Integer> unreadMessageCounts);

    MyTeamsPastTeamItemEpoxyModelBuilder backgroundImageResourceId(int backgroundImageResourceId);

    /**
     * One overload takes an Epoxy model click listener typed to the past-team model and its
     * Holder.
     */
    MyTeamsPastTeamItemEpoxyModelBuilder teamOnClickListener(
        OnModelClickListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> listener);

    /**
     * The other overload sets the same team click action from a plain View.OnClickListener.
     */
    MyTeamsPastTeamItemEpoxyModelBuilder teamOnClickListener(View.OnClickListener listener);

    MyTeamsPastTeamItemEpoxyModelBuilder onBind(OnModelBoundListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> p0);

    MyTeamsPastTeamItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> p0);

    MyTeamsPastTeamItemEpoxyModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> p0);

    MyTeamsPastTeamItemEpoxyModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<MyTeamsPastTeamItemEpoxyModel_, MyTeamsPastTeamItemEpoxyModel.Holder> p0);
}
