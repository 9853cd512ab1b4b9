/*
 * Binds the fragment_team_create_step layout, whose root is a NestedScrollView, to its text views,
 * image, button, bottom container and recycler view, and to a value stepper held as a nested
 * ValueStepperBinding. The root is exposed twice, through getRoot and through teamCreateStepRoot,
 * and both refer to the same object. Bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The stepper is bound by a nested call whose
 * failure propagates out of this one. FragmentTeamCreateAddMySportBinding passes one of its
 * children to bind, so that child must have this structure.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentTeamCreateStepBinding implements ViewBinding {
    /**
     * The root here is a NestedScrollView, unlike the ConstraintLayout roots of the other
     * bindings, so getRoot returns that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton teamCreateStepBottomButton;

    @NonNull
    public final ConstraintLayout teamCreateStepBottomContainer;

    @NonNull
    public final TextView teamCreateStepBottomMessage;

    @NonNull
    public final TextView teamCreateStepDescriptionTextView;

    @NonNull
    public final ImageView teamCreateStepImageView;

    @NonNull
    public final EpoxyRecyclerView teamCreateStepRecyclerView;

    /**
     * Holds the same object as rootView, taken from the root rather than looked up, so this field
     * can never be the cause of a missing-view error.
     */
    @NonNull
    public final NestedScrollView teamCreateStepRoot;

    @NonNull
    public final TextView teamCreateStepTitleTextView;

    /**
     * The stepper's children are reached through this nested binding, not as fields of this class.
     */
    @NonNull
    public final ValueStepperBinding teamCreateValueStepper;

    /**
     * Only bind calls this; the same NestedScrollView is passed as both rootView and
     * teamCreateStepRoot.
     */
    private FragmentTeamCreateStepBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton teamCreateStepBottomButton,
            @NonNull ConstraintLayout teamCreateStepBottomContainer,
            @NonNull TextView teamCreateStepBottomMessage,
            @NonNull TextView teamCreateStepDescriptionTextView,
            @NonNull ImageView teamCreateStepImageView,
            @NonNull EpoxyRecyclerView teamCreateStepRecyclerView,
            @NonNull NestedScrollView teamCreateStepRoot,
            @NonNull TextView teamCreateStepTitleTextView,
            @NonNull ValueStepperBinding teamCreateValueStepper) {
        this.rootView = rootView;
        this.teamCreateStepBottomButton = teamCreateStepBottomButton;
        this.teamCreateStepBottomContainer = teamCreateStepBottomContainer;
        this.teamCreateStepBottomMessage = teamCreateStepBottomMessage;
        this.teamCreateStepDescriptionTextView = teamCreateStepDescriptionTextView;
        this.teamCreateStepImageView = teamCreateStepImageView;
        this.teamCreateStepRecyclerView = teamCreateStepRecyclerView;
        this.teamCreateStepRoot = teamCreateStepRoot;
        this.teamCreateStepTitleTextView = teamCreateStepTitleTextView;
        this.teamCreateValueStepper = teamCreateValueStepper;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeamCreateStepBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeamCreateStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens after inflation;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_team_create_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView holding this layout's children, either inflated from it
     * or found as a child of another layout.
     */
    @NonNull
    public static FragmentTeamCreateStepBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its resource id in id.
        int id;
        missingId: {
            id = R.id.team_create_step_bottom_button;
            MaterialButton teamCreateStepBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateStepBottomButton == null) {
                break missingId;
            }

            id = R.id.team_create_step_bottom_container;
            ConstraintLayout teamCreateStepBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateStepBottomContainer == null) {
                break missingId;
            }

            id = R.id.team_create_step_bottom_message;
            TextView teamCreateStepBottomMessage = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateStepBottomMessage == null) {
                break missingId;
            }

            id = R.id.team_create_step_description_text_view;
            TextView teamCreateStepDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateStepDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.team_create_step_image_view;
            ImageView teamCreateStepImageView = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateStepImageView == null) {
                break missingId;
            }

            id = R.id.team_create_step_recycler_view;
            EpoxyRecyclerView teamCreateStepRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateStepRecyclerView == null) {
                break missingId;
            }

            // The root is cast partway through the lookups. A root of the wrong type throws
            // ClassCastException here before the title and stepper are checked, even when one of
            // them is also missing.
            NestedScrollView teamCreateStepRoot = (NestedScrollView) rootView;

            id = R.id.team_create_step_title_text_view;
            TextView teamCreateStepTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateStepTitleTextView == null) {
                break missingId;
            }

            id = R.id.team_create_value_stepper;
            // Looked up as a plain View because it is handed to ValueStepperBinding.bind as that
            // binding's root rather than stored directly.
            View teamCreateValueStepper = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateValueStepper == null) {
                break missingId;
            }
            // Any missing view inside the stepper is reported by ValueStepperBinding.bind with its
            // own id, not by the code below.
            ValueStepperBinding binding_teamCreateValueStepper = ValueStepperBinding.bind(teamCreateValueStepper);

            // Casts the root a second time; that cast cannot fail, because the same cast already
            // succeeded above.
            return new FragmentTeamCreateStepBinding((NestedScrollView) rootView,
                    teamCreateStepBottomButton, teamCreateStepBottomContainer,
                    teamCreateStepBottomMessage, teamCreateStepDescriptionTextView,
                    teamCreateStepImageView, teamCreateStepRecyclerView, teamCreateStepRoot,
                    teamCreateStepTitleTextView, binding_teamCreateValueStepper);
        }
        // id holds the id of the first child of this layout that was not found; failures inside
        // the stepper never get here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
