/*
 * Binds the fragment_team_create layout, a ConstraintLayout root, to its toolbar, a skip button
 * and a ViewPager2. Inflation attaches the root to the parent, if asked, before bind runs. Bind
 * finds the three children in order and throws a NullPointerException naming the first that is
 * absent, so each field of a returned binding is non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentTeamCreateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar teamCreateToolbar;

    /**
     * Looked up by its own id under the root, so any view with that id under the root will match,
     * inside the toolbar or not.
     */
    @NonNull
    public final MaterialButton teamCreateToolbarActionSkip;

    /**
     * Only the pager view is bound; its pages are not reached through this binding.
     */
    @NonNull
    public final ViewPager2 teamCreateViewPager;

    private FragmentTeamCreateBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialToolbar teamCreateToolbar,
            @NonNull MaterialButton teamCreateToolbarActionSkip,
            @NonNull ViewPager2 teamCreateViewPager) {
        this.rootView = rootView;
        this.teamCreateToolbar = teamCreateToolbar;
        this.teamCreateToolbarActionSkip = teamCreateToolbarActionSkip;
        this.teamCreateViewPager = teamCreateViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeamCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent, so the root gets no layout params
        // from a parent and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeamCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, with attachment done manually below; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_team_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTeamCreateBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its resource id in id.
        int id;
        // The checks run toolbar, skip button, pager. If the skip button and the pager are both
        // missing, the message names the skip button.
        missingId: {
            id = R.id.team_create_toolbar;
            MaterialToolbar teamCreateToolbar = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateToolbar == null) {
                break missingId;
            }

            id = R.id.team_create_toolbar_action_skip;
            MaterialButton teamCreateToolbarActionSkip = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateToolbarActionSkip == null) {
                break missingId;
            }

            id = R.id.team_create_view_pager;
            ViewPager2 teamCreateViewPager = ViewBindings.findChildViewById(rootView, id);
            if (teamCreateViewPager == null) {
                break missingId;
            }

            // The cast succeeds only when the layout root is a ConstraintLayout.
            return new FragmentTeamCreateBinding((ConstraintLayout) rootView, teamCreateToolbar,
                    teamCreateToolbarActionSkip, teamCreateViewPager);
        }
        // id names the first child not found, as its resource name, in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
