/*
 * Declares the chainable setters for configuring a StudentProfileContactEpoxyModel_ before it
 * joins a controller. Each method returns the builder so calls can be chained in one expression.
 * The caller supplies identity, the course member shown in the row, the current user's id,
 * optional lifecycle listeners and a click handler.
 */
package sport.mojo.android.ui.team.roster.profile.student.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.UserCourseMemberDto;

/**
 * A builder interface to generate {@link StudentProfileContactEpoxyModel_} instances.
 */
public interface StudentProfileContactEpoxyModelBuilder {
    /**
     * @param layoutRes Layout resource ID to use for the generated model.
     * @return this for chaining.
     */
    StudentProfileContactEpoxyModelBuilder layout(int layoutRes);

    /**
     * Every id overload derives the model's identity from strings or numbers. Rows sharing an id
     * are matched across list rebuilds, so ids must stay stable and unique within a controller.
     */
    StudentProfileContactEpoxyModelBuilder id(CharSequence key);

    StudentProfileContactEpoxyModelBuilder id(CharSequence key, long secondaryKey);

    StudentProfileContactEpoxyModelBuilder id(CharSequence key,
            CharSequence... otherKeys);

    StudentProfileContactEpoxyModelBuilder id(long id);

    StudentProfileContactEpoxyModelBuilder id(long id1, long id2);

    StudentProfileContactEpoxyModelBuilder id(Number... ids);

    /**
     * Lifecycle listeners are typed to the concrete contact model and its Holder, so a callback
     * can read the model's fields without a cast. Leaving one unset is allowed.
     */
    StudentProfileContactEpoxyModelBuilder onBind(
            OnModelBoundListener<StudentProfileContactEpoxyModel_, StudentProfileContactEpoxyModel.Holder> listener);

    StudentProfileContactEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<StudentProfileContactEpoxyModel_, StudentProfileContactEpoxyModel.Holder> listener);

    StudentProfileContactEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StudentProfileContactEpoxyModel_, StudentProfileContactEpoxyModel.Holder> listener);

    StudentProfileContactEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StudentProfileContactEpoxyModel_, StudentProfileContactEpoxyModel.Holder> listener);

    /**
     * The course member whose details the row presents.
     */
    StudentProfileContactEpoxyModelBuilder userCourseMember(
            UserCourseMemberDto userCourseMember);

    /**
     * The id of the user viewing the profile, passed alongside the member so the row can be
     * compared against it.
     */
    StudentProfileContactEpoxyModelBuilder currentUserId(String currentUserId);

    /**
     * Two click forms are offered: a model-aware listener that also receives the model and holder,
     * or a plain View listener. The later call replaces the earlier one.
     */
    StudentProfileContactEpoxyModelBuilder onClickListener(
            OnModelClickListener<StudentProfileContactEpoxyModel_, StudentProfileContactEpoxyModel.Holder> listener);

    StudentProfileContactEpoxyModelBuilder onClickListener(
            View.OnClickListener listener);

    /**
     * Lets a grid layout override how many spans this row occupies.
     */
    StudentProfileContactEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
