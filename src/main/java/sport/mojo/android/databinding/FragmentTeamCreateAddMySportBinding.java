/*
 * Binds the fragment_team_create_add_my_sport layout to a toolbar and to one child that is itself
 * bound through FragmentTeamCreateStepBinding. Bind finds the step view, binds it in a nested
 * call, then finds the toolbar. A missing view at this level throws a NullPointerException naming
 * its id, and a failure inside the nested bind propagates out of this one.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

public final class FragmentTeamCreateAddMySportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a whole binding, not as a view; its getRoot() is the child found under
     * team_create_add_my_sport_step.
     */
    @NonNull
    public final FragmentTeamCreateStepBinding teamCreateAddMySportStep;

    @NonNull
    public final MaterialToolbar teamCreateAddMySportToolbar;

    private FragmentTeamCreateAddMySportBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentTeamCreateStepBinding teamCreateAddMySportStep,
            @NonNull MaterialToolbar teamCreateAddMySportToolbar) {
        this.rootView = rootView;
        this.teamCreateAddMySportStep = teamCreateAddMySportStep;
        this.teamCreateAddMySportToolbar = teamCreateAddMySportToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeamCreateAddMySportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeamCreateAddMySportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so that the root itself is returned, not the parent.
        View root = inflater.inflate(R.layout.fragment_team_create_add_my_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeamCreateAddMySportBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its resource id in id.
        int id;
        missingId: {
            id = R.id.team_create_add_my_sport_step;
            View teamCreateAddMySportStep = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateAddMySportStep == null) {
                break missingId;
            }
            // The found view becomes the step binding's root, so it must be a NestedScrollView
            // that holds that layout's children. Otherwise the nested bind throws, naming a step
            // child or raising a ClassCastException, and the toolbar is never checked.
            FragmentTeamCreateStepBinding binding_teamCreateAddMySportStep = FragmentTeamCreateStepBinding.bind(teamCreateAddMySportStep);

            id = R.id.team_create_add_my_sport_toolbar;
            MaterialToolbar teamCreateAddMySportToolbar = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateAddMySportToolbar == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after both children are bound.
            return new FragmentTeamCreateAddMySportBinding((ConstraintLayout) rootView,
                    binding_teamCreateAddMySportStep, teamCreateAddMySportToolbar);
        }
        // Only ids checked at this level can reach this point; failures inside the nested bind
        // throw before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
