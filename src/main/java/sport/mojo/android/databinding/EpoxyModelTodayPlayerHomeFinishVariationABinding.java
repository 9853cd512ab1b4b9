/*
 * Wraps the epoxy_model_today_player_home_finish_variation_a layout. inflate builds the tree and
 * passes its root to bind, which finds three required children by ID, takes the root itself as the
 * card view, and stores them all through the private constructor. The root must be a
 * MaterialCardView and is exposed both by getRoot and as todayPlayerHomeFinishVariationACardView.
 * If any lookup fails, bind throws, so a returned binding has every field set.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

public final class EpoxyModelTodayPlayerHomeFinishVariationABinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton todayPlayerHomeFinishVariationAButton;

    /**
     * Same object as rootView, because bind assigns the root here instead of searching for it.
     */
    @NonNull
    public final MaterialCardView todayPlayerHomeFinishVariationACardView;

    @NonNull
    public final TextView todayPlayerHomeFinishVariationAMessageTextView;

    @NonNull
    public final TextView todayPlayerHomeFinishVariationATitleTextView;

    private EpoxyModelTodayPlayerHomeFinishVariationABinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton todayPlayerHomeFinishVariationAButton,
            @NonNull MaterialCardView todayPlayerHomeFinishVariationACardView,
            @NonNull TextView todayPlayerHomeFinishVariationAMessageTextView,
            @NonNull TextView todayPlayerHomeFinishVariationATitleTextView) {
        this.rootView = rootView;
        this.todayPlayerHomeFinishVariationAButton = todayPlayerHomeFinishVariationAButton;
        this.todayPlayerHomeFinishVariationACardView = todayPlayerHomeFinishVariationACardView;
        this.todayPlayerHomeFinishVariationAMessageTextView = todayPlayerHomeFinishVariationAMessageTextView;
        this.todayPlayerHomeFinishVariationATitleTextView = todayPlayerHomeFinishVariationATitleTextView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishVariationABinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent lends layout params, but inflation never attaches; addView does that afterwards,
     * so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishVariationABinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.epoxy_model_today_player_home_finish_variation_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is button, message, title. The first view that findChildViewById cannot find
     * among the root's descendants triggers a break with id still set to its ID, and later views
     * are not searched.
     */
    @NonNull
    public static EpoxyModelTodayPlayerHomeFinishVariationABinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.today_player_home_finish_variation_a_button;
            MaterialButton todayPlayerHomeFinishVariationAButton = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishVariationAButton == null) {
                break missingId;
            }

            // No lookup happens here and id keeps the button's ID; a root that is not a
            // MaterialCardView throws ClassCastException rather than the missing-view exception.
            MaterialCardView todayPlayerHomeFinishVariationACardView = (MaterialCardView) rootView;

            id = R.id.today_player_home_finish_variation_a_message_text_view;
            TextView todayPlayerHomeFinishVariationAMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishVariationAMessageTextView == null) {
                break missingId;
            }

            id = R.id.today_player_home_finish_variation_a_title_text_view;
            TextView todayPlayerHomeFinishVariationATitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (todayPlayerHomeFinishVariationATitleTextView == null) {
                break missingId;
            }

            // Reached only after all three lookups returned non-null views; the second cast of the
            // root yields the same object as the card view argument.
            return new EpoxyModelTodayPlayerHomeFinishVariationABinding((MaterialCardView) rootView,
                    todayPlayerHomeFinishVariationAButton, todayPlayerHomeFinishVariationACardView,
                    todayPlayerHomeFinishVariationAMessageTextView, todayPlayerHomeFinishVariationATitleTextView);
        }
        // Reached only through a break. getResourceName expands the recorded ID to its full
        // resource name, so a missing title, for example, is reported as
        // today_player_home_finish_variation_a_title_text_view under the id type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
