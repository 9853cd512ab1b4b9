/*
 * Wraps the epoxy_model_today_player_home_finish_variation_b layout. inflate builds the tree and
 * passes its root to bind, which finds five required children by ID, takes the root itself as the
 * card view, and hands them all to the private constructor. The root must be a MaterialCardView
 * and is exposed both by getRoot and as todayPlayerHomeFinishVariationBCardView. Any missing child
 * makes bind throw before a binding exists, so callers never see a null field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

public final class EpoxyModelTodayPlayerHomeFinishVariationBBinding implements ViewBinding {
    /**
     * Top view of the inflated tree, returned by getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout todayPlayerHomeFinishVariationBButtonContainer;

    /**
     * Same object as rootView, since bind assigns the cast root here instead of searching for it.
     */
    @NonNull
    public final MaterialCardView todayPlayerHomeFinishVariationBCardView;

    @NonNull
    public final MaterialButton todayPlayerHomeFinishVariationBCompleteButton;

    @NonNull
    public final TextView todayPlayerHomeFinishVariationBMessageTextView;

    @NonNull
    public final MaterialButton todayPlayerHomeFinishVariationBShareButton;

    @NonNull
    public final TextView todayPlayerHomeFinishVariationBTitleTextView;

    /**
     * Private: instances come only from bind, after every argument has been checked for null.
     */
    private EpoxyModelTodayPlayerHomeFinishVariationBBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout todayPlayerHomeFinishVariationBButtonContainer,
            @NonNull MaterialCardView todayPlayerHomeFinishVariationBCardView,
            @NonNull MaterialButton todayPlayerHomeFinishVariationBCompleteButton,
            @NonNull TextView todayPlayerHomeFinishVariationBMessageTextView,
            @NonNull MaterialButton todayPlayerHomeFinishVariationBShareButton,
            @NonNull TextView todayPlayerHomeFinishVariationBTitleTextView) {
        this.rootView = rootView;
        this.todayPlayerHomeFinishVariationBButtonContainer = todayPlayerHomeFinishVariationBButtonContainer;
        this.todayPlayerHomeFinishVariationBCardView = todayPlayerHomeFinishVariationBCardView;
        this.todayPlayerHomeFinishVariationBCompleteButton = todayPlayerHomeFinishVariationBCompleteButton;
        this.todayPlayerHomeFinishVariationBMessageTextView = todayPlayerHomeFinishVariationBMessageTextView;
        this.todayPlayerHomeFinishVariationBShareButton = todayPlayerHomeFinishVariationBShareButton;
        this.todayPlayerHomeFinishVariationBTitleTextView = todayPlayerHomeFinishVariationBTitleTextView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishVariationBBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only to build layout params for the root; attaching
     * happens through addView afterwards, so the inflater returns the root, and parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishVariationBBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.epoxy_model_today_player_home_finish_variation_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order button container, complete button, message, share button, title.
     * For example, if the share button is missing, the first three are found, id is left at
     * today_player_home_finish_variation_b_share_button, and the title is never searched.
     */
    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishVariationBBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.today_player_home_finish_variation_b_button_container;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when no view has the ID.
            ConstraintLayout todayPlayerHomeFinishVariationBButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishVariationBButtonContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and id is left unchanged; a root of another
            // type throws ClassCastException instead of the missing-view exception.
            MaterialCardView todayPlayerHomeFinishVariationBCardView = (MaterialCardView) rootView;

            id = R.id.today_player_home_finish_variation_b_complete_button;
            MaterialButton todayPlayerHomeFinishVariationBCompleteButton = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishVariationBCompleteButton == null) {
                break missingId;
            }

            id = R.id.today_player_home_finish_variation_b_message_text_view;
            TextView todayPlayerHomeFinishVariationBMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishVariationBMessageTextView == null) {
                break missingId;
            }

            id = R.id.today_player_home_finish_variation_b_share_button;
            MaterialButton todayPlayerHomeFinishVariationBShareButton = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishVariationBShareButton == null) {
                break missingId;
            }

            id = R.id.today_player_home_finish_variation_b_title_text_view;
            TextView todayPlayerHomeFinishVariationBTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishVariationBTitleTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root is cast a second time,
            // yielding the same object as the card view argument.
            return new EpoxyModelTodayPlayerHomeFinishVariationBBinding((MaterialCardView) rootView,
                    todayPlayerHomeFinishVariationBButtonContainer,
                    todayPlayerHomeFinishVariationBCardView,
                    todayPlayerHomeFinishVariationBCompleteButton,
                    todayPlayerHomeFinishVariationBMessageTextView,
                    todayPlayerHomeFinishVariationBShareButton,
                    todayPlayerHomeFinishVariationBTitleTextView);
        }
        // Reached only through a break, with id holding the first missing view's ID;
        // getResourceName turns it into the full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
