/*
 * Binds the fragment_student_profile layout, whose root is a ConstraintLayout, to six typed
 * fields: a recycler view, a share container, two buttons, a toolbar and a detail text view. The
 * inflate overloads create the root without attaching it to the parent during inflation,
 * optionally add it afterwards, and then call bind. Bind finds each child by resource id in a
 * fixed order, stops at the first missing one and throws a NullPointerException carrying that
 * view's resource name. A returned binding therefore always has every field set, and the fields
 * never change afterwards.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.NoViewPoolEpoxyRecyclerView;

public final class FragmentStudentProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the project's NoViewPoolEpoxyRecyclerView, so the view in the layout with this id
     * must be that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final NoViewPoolEpoxyRecyclerView studentProfileRecyclerView;

    /**
     * Only the container is bound as a field; the two buttons and the text view are found by their
     * own ids anywhere under the root, not only inside this container.
     */
    @NonNull
    public final ConstraintLayout studentProfileShareContainer;

    @NonNull
    public final MaterialButton studentProfileShareProfileButton;

    @NonNull
    public final MaterialToolbar studentProfileToolbar;

    @NonNull
    public final MaterialButton studentProfileViewSharedProfileButton;

    @NonNull
    public final TextView studentProfileViewSharedProfileDetailTextView;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private FragmentStudentProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull NoViewPoolEpoxyRecyclerView studentProfileRecyclerView,
            @NonNull ConstraintLayout studentProfileShareContainer,
            @NonNull MaterialButton studentProfileShareProfileButton,
            @NonNull MaterialToolbar studentProfileToolbar,
            @NonNull MaterialButton studentProfileViewSharedProfileButton,
            @NonNull TextView studentProfileViewSharedProfileDetailTextView) {
        this.rootView = rootView;
        this.studentProfileRecyclerView = studentProfileRecyclerView;
        this.studentProfileShareContainer = studentProfileShareContainer;
        this.studentProfileShareProfileButton = studentProfileShareProfileButton;
        this.studentProfileToolbar = studentProfileToolbar;
        this.studentProfileViewSharedProfileButton = studentProfileViewSharedProfileButton;
        this.studentProfileViewSharedProfileDetailTextView = studentProfileViewSharedProfileDetailTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, leaving the caller to place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with false so that layout params come from it while attaching waits
        // until the next step; a null parent together with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_student_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root, since it is cast to ConstraintLayout once all the
     * children are found.
     */
    @NonNull
    public static FragmentStudentProfileBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its resource id in id.
        int id;
        missingId: {
            id = R.id.student_profile_recycler_view;
            // The recycler view is checked first, so when several views are absent the error names
            // this one.
            NoViewPoolEpoxyRecyclerView studentProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (studentProfileRecyclerView == null) {
                break missingId;
            }

            id = R.id.student_profile_share_container;
            ConstraintLayout studentProfileShareContainer = ViewBindings.findChildViewById(rootView, id);
            if (studentProfileShareContainer == null) {
                break missingId;
            }

            id = R.id.student_profile_share_profile_button;
            MaterialButton studentProfileShareProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (studentProfileShareProfileButton == null) {
                break missingId;
            }

            id = R.id.student_profile_toolbar;
            MaterialToolbar studentProfileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (studentProfileToolbar == null) {
                break missingId;
            }

            id = R.id.student_profile_view_shared_profile_button;
            MaterialButton studentProfileViewSharedProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (studentProfileViewSharedProfileButton == null) {
                break missingId;
            }

            id = R.id.student_profile_view_shared_profile_detail_text_view;
            TextView studentProfileViewSharedProfileDetailTextView = ViewBindings.findChildViewById(rootView, id);
            if (studentProfileViewSharedProfileDetailTextView == null) {
                break missingId;
            }

            // All six lookups succeeded by this point, so none of the constructor's @NonNull
            // parameters can be null.
            return new FragmentStudentProfileBinding((ConstraintLayout) rootView,
                    studentProfileRecyclerView, studentProfileShareContainer,
                    studentProfileShareProfileButton, studentProfileToolbar,
                    studentProfileViewSharedProfileButton,
                    studentProfileViewSharedProfileDetailTextView);
        }
        // id is the resource id of the first failed lookup. Its resource name makes the exception
        // message point to the exact entry in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
