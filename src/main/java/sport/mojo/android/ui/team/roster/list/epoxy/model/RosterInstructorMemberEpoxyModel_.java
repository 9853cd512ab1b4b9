/*
 * Wraps RosterInstructorMemberEpoxyModel in a fluent builder for one Epoxy RecyclerView row. Its
 * data setters record the roster member, the current user's id and a click listener, and each
 * calls onMutation first so that changing a model already added to a controller is caught. It also
 * keeps optional bound, unbound and visibility listeners, and the matching Epoxy lifecycle
 * callbacks invoke them alongside the parent's own handling. equals and hashCode compare data by
 * value but listeners only by whether they are set, so a fresh listener instance alone does not
 * make Epoxy's diff see a change.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import sport.mojo.android.R;
import sport.mojo.android.api.model.LiteUserCourseMemberDto;

public class RosterInstructorMemberEpoxyModel_ extends RosterInstructorMemberEpoxyModel implements GeneratedModel<RosterInstructorMemberEpoxyModel.Holder>, RosterInstructorMemberEpoxyModelBuilder {
    /**
     * Each of these four listener fields stays null until its fluent setter is called, and a null
     * field makes the matching callback skip the listener call.
     */
    private OnModelBoundListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model first, and the controller is then handed to Epoxy's debug
        // validation, which the state checks in handlePreBind and handlePostBind rely on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final RosterInstructorMemberEpoxyModel.Holder object, final int position) {
        // Checks before binding that the model's state still matches what it was when added to the
        // controller; the message names that window so a failure points at code that changed the
        // model after adding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final RosterInstructorMemberEpoxyModel.Holder object,
            final int position) {
        // The bound listener runs after the view is bound, and the second check then catches any
        // change that the bind or that listener made to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ onBind(
            OnModelBoundListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> listener) {
        // onMutation comes before the field write in this and every other data or listener setter,
        // so changing a model already added to a controller is reported instead of silently
        // diverging from what was diffed.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(RosterInstructorMemberEpoxyModel.Holder object) {
        // The parent's own unbind runs first, so the listener sees the holder only after it has
        // finished.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ onUnbind(
            OnModelUnboundListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final RosterInstructorMemberEpoxyModel.Holder object) {
        // The listener is told before the parent handles the change; onVisibilityChanged below
        // keeps the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            final RosterInstructorMemberEpoxyModel.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ liteUserCourseMember(
            LiteUserCourseMemberDto liteUserCourseMember) {
        onMutation();
        // Assigned straight to the parent's field, while currentUserId below goes through the
        // parent's setter and getter instead.
        this.liteUserCourseMember = liteUserCourseMember;
        return this;
    }

    public LiteUserCourseMemberDto liteUserCourseMember() {
        return liteUserCourseMember;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ currentUserId(String currentUserId) {
        onMutation();
        super.setCurrentUserId(currentUserId);
        return this;
    }

    public String currentUserId() {
        return super.getCurrentUserId();
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ onClickListener(
            OnModelClickListener<RosterInstructorMemberEpoxyModel_, RosterInstructorMemberEpoxyModel.Holder> listener) {
        onMutation();
        // A null listener clears the click handler; otherwise it is wrapped so that an
        // OnModelClickListener can be stored in the View.OnClickListener field. Both
        // onClickListener overloads write that one field, so whichever is called last wins.
        if (listener == null) {
            super.onClickListener = null;
        } else {
            super.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ onClickListener(
            View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return onClickListener;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ id(long id) {
        // The id, layout, span and visibility overloads only delegate to EpoxyModel and return
        // this with its specific type, so chained calls keep access to the setters declared here.
        super.id(id);
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected RosterInstructorMemberEpoxyModel.Holder createNewHolder(ViewParent parent) {
        // Returns a fresh, empty holder on each call; the parent view argument is not used.
        return new RosterInstructorMemberEpoxyModel.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout Epoxy inflates for this row when layout(int) has not been called.
        return R.layout.epoxy_model_roster_instructor_member;
    }

    @Override
    public RosterInstructorMemberEpoxyModel_ reset() {
        // Sets every field of this class back to null and then lets the parent reset its own
        // state, so a reset model matches a newly created one in equals.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.liteUserCourseMember = null;
        super.setCurrentUserId(null);
        onClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RosterInstructorMemberEpoxyModel_)) return false;
        // The parent's equality is checked first, then each field in turn. Listeners match only on
        // being set or unset, while the member and the user id use equals, with null equal only to
        // null.
        if (!super.equals(o)) return false;

        RosterInstructorMemberEpoxyModel_ that = (RosterInstructorMemberEpoxyModel_) o;

        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (liteUserCourseMember != null ? !liteUserCourseMember.equals(that.liteUserCourseMember) : that.liteUserCourseMember != null)
            return false;
        if (getCurrentUserId() != null ? !getCurrentUserId().equals(that.getCurrentUserId()) : that.getCurrentUserId() != null)
            return false;
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener contributes 1 if set and 0 if not. For example, from a
        // parent hash of 0 with only the bound listener set, the first step gives 31 * 0 + 1 = 1
        // and the next gives 31 * 1 + 0 = 31.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (liteUserCourseMember != null ? liteUserCourseMember.hashCode() : 0);
        result = 31 * result + (getCurrentUserId() != null ? getCurrentUserId().hashCode() : 0);
        result = 31 * result + (onClickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Prints the data fields and the click listener, then appends the parent's string; the
        // four lifecycle listeners are left out.
        return "RosterInstructorMemberEpoxyModel_{" +
                "liteUserCourseMember=" + liteUserCourseMember +
                ", currentUserId=" + getCurrentUserId() +
                ", onClickListener=" + onClickListener +
                "}" + super.toString();
    }
}
