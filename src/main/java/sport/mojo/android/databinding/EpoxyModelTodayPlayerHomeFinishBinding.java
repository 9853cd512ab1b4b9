/*
 * Wraps the view tree of the epoxy_model_today_player_home_finish layout. inflate creates the
 * views from the layout resource and hands the root to bind, which looks up each required child by
 * ID; the private constructor then stores the results in final fields. The root must be a
 * MaterialCardView, and that same object is returned by getRoot and also held as the card view
 * field. Callers either call inflate or call bind on a tree they inflated themselves. In both
 * cases bind throws if any of the eight looked-up children is missing, so a returned binding never
 * holds a null field.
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

public final class EpoxyModelTodayPlayerHomeFinishBinding implements ViewBinding {
    /**
     * Top view of the inflated tree; it is the same object as todayPlayerHomeFinishCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout todayPlayerHomeFinishButtonContainer;

    /**
     * Not found by a lookup: bind assigns the root itself here, so this field and getRoot return
     * the same card.
     */
    @NonNull
    public final MaterialCardView todayPlayerHomeFinishCardView;

    @NonNull
    public final MaterialButton todayPlayerHomeFinishCompleteButton;

    @NonNull
    public final ConstraintLayout todayPlayerHomeFinishContent;

    @NonNull
    public final TextView todayPlayerHomeFinishPretitleTextView;

    @NonNull
    public final MaterialButton todayPlayerHomeFinishShareButton;

    @NonNull
    public final TextView todayPlayerHomeFinishSubtitleTextView;

    @NonNull
    public final ConstraintLayout todayPlayerHomeFinishTextContainer;

    @NonNull
    public final TextView todayPlayerHomeFinishTitleTextView;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private EpoxyModelTodayPlayerHomeFinishBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout todayPlayerHomeFinishButtonContainer,
            @NonNull MaterialCardView todayPlayerHomeFinishCardView,
            @NonNull MaterialButton todayPlayerHomeFinishCompleteButton,
            @NonNull ConstraintLayout todayPlayerHomeFinishContent,
            @NonNull TextView todayPlayerHomeFinishPretitleTextView,
            @NonNull MaterialButton todayPlayerHomeFinishShareButton,
            @NonNull TextView todayPlayerHomeFinishSubtitleTextView,
            @NonNull ConstraintLayout todayPlayerHomeFinishTextContainer,
            @NonNull TextView todayPlayerHomeFinishTitleTextView) {
        this.rootView = rootView;
        this.todayPlayerHomeFinishButtonContainer = todayPlayerHomeFinishButtonContainer;
        this.todayPlayerHomeFinishCardView = todayPlayerHomeFinishCardView;
        this.todayPlayerHomeFinishCompleteButton = todayPlayerHomeFinishCompleteButton;
        this.todayPlayerHomeFinishContent = todayPlayerHomeFinishContent;
        this.todayPlayerHomeFinishPretitleTextView = todayPlayerHomeFinishPretitleTextView;
        this.todayPlayerHomeFinishShareButton = todayPlayerHomeFinishShareButton;
        this.todayPlayerHomeFinishSubtitleTextView = todayPlayerHomeFinishSubtitleTextView;
        this.todayPlayerHomeFinishTextContainer = todayPlayerHomeFinishTextContainer;
        this.todayPlayerHomeFinishTitleTextView = todayPlayerHomeFinishTitleTextView;
    }

    /**
     * Satisfies ViewBinding by returning the card stored by the constructor.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes get no container to build layout
     * params from, and the root stays detached until the caller adds it.
     */
    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout attributes become layout
     * params for that container; the inflater is always told not to attach, so it returns the root
     * rather than the parent. When attachToParent is true, parent must be non-null, because
     * addView is called on it.
     */
    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.epoxy_model_today_player_home_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated trees go through the same lookups as a caller-supplied view, so a layout
        // without one of the required IDs fails here.
        return bind(root);
    }

    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // Lookups run in a fixed order and stop at the first missing view. For example, if the
        // content container is absent, the button container and complete button are found, then
        // the break leaves id at today_player_home_finish_content, and the later views are never
        // searched.
        missingId: {
            id = R.id.today_player_home_finish_button_container;
            // findChildViewById searches the root's children and their descendants and returns
            // null when no view has the ID; that null is what the break tests for.
            ConstraintLayout todayPlayerHomeFinishButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishButtonContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and id is not changed here, so a root of
            // another type fails with ClassCastException instead of the missing-view message.
            MaterialCardView todayPlayerHomeFinishCardView = (MaterialCardView) rootView;

            id = R.id.today_player_home_finish_complete_button;
            MaterialButton todayPlayerHomeFinishCompleteButton = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishCompleteButton == null) {
                break missingId;
            }

            id = R.id.today_player_home_finish_content;
            ConstraintLayout todayPlayerHomeFinishContent = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishContent == null) {
                break missingId;
            }

            id = R.id.today_player_home_finish_pretitle_text_view;
            TextView todayPlayerHomeFinishPretitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishPretitleTextView == null) {
                break missingId;
            }

            id = R.id.today_player_home_finish_share_button;
            MaterialButton todayPlayerHomeFinishShareButton = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishShareButton == null) {
                break missingId;
            }

            id = R.id.today_player_home_finish_subtitle_text_view;
            TextView todayPlayerHomeFinishSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.today_player_home_finish_text_container;
            ConstraintLayout todayPlayerHomeFinishTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishTextContainer == null) {
                break missingId;
            }

            id = R.id.today_player_home_finish_title_text_view;
            TextView todayPlayerHomeFinishTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishTitleTextView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again for the rootView
            // parameter, giving the same object as the card view argument.
            return new EpoxyModelTodayPlayerHomeFinishBinding((MaterialCardView) rootView,
                    todayPlayerHomeFinishButtonContainer, todayPlayerHomeFinishCardView,
                    todayPlayerHomeFinishCompleteButton, todayPlayerHomeFinishContent,
                    todayPlayerHomeFinishPretitleTextView, todayPlayerHomeFinishShareButton,
                    todayPlayerHomeFinishSubtitleTextView, todayPlayerHomeFinishTextContainer,
                    todayPlayerHomeFinishTitleTextView);
        }
        // Reached only through a break. getResourceName expands the recorded ID to its full
        // package:id/entry name, so a missing content container is reported under
        // today_player_home_finish_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
