/*
 * Holds typed references to the views of the fragment_store_item_details layout, whose root is a
 * ConstraintLayout, so callers can reach each child through a final field instead of looking it
 * up. Both inflate overloads end in bind, which finds sixteen child views by resource id in a
 * fixed order and hands them, with the cast root, to the private constructor. Lookup stops at the
 * first absent view and throws a NullPointerException naming that view's resource entry, so any
 * binding that is returned has every field non-null. The fields are set once in the constructor
 * and never change.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentStoreItemDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomSheetDragHandleView storeItemDetailsBottomSheetDragHandleView;

    @NonNull
    public final MaterialButton storeItemDetailsButton;

    /**
     * Typed as plain View, so only View methods are available on the divider without a cast.
     */
    @NonNull
    public final View storeItemDetailsDivider;

    @NonNull
    public final ImageView storeItemDetailsImageView;

    @NonNull
    public final ConstraintLayout storeItemDetailsItemInformationContainer;

    @NonNull
    public final TextView storeItemDetailsItemSubtitleTextView;

    @NonNull
    public final TextView storeItemDetailsItemTitleTextView;

    @NonNull
    public final TextView storeItemDetailsOrTextView;

    @NonNull
    public final ImageView storeItemDetailsPrimaryPriceImageView;

    @NonNull
    public final TextView storeItemDetailsPrimaryPriceTextView;

    /**
     * Bound as a FrameLayout, so only the container is reachable here and any child inside it is
     * not a field.
     */
    @NonNull
    public final FrameLayout storeItemDetailsProgressIndicator;

    @NonNull
    public final TextView storeItemDetailsRarityChancesTextView;

    @NonNull
    public final EpoxyRecyclerView storeItemDetailsRecyclerView;

    @NonNull
    public final ImageView storeItemDetailsSecondaryPriceImageView;

    @NonNull
    public final TextView storeItemDetailsSecondaryPriceTextView;

    @NonNull
    public final TextView storeItemDetailsTitleTextView;

    private FragmentStoreItemDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomSheetDragHandleView storeItemDetailsBottomSheetDragHandleView,
            @NonNull MaterialButton storeItemDetailsButton, @NonNull View storeItemDetailsDivider,
            @NonNull ImageView storeItemDetailsImageView,
            @NonNull ConstraintLayout storeItemDetailsItemInformationContainer,
            @NonNull TextView storeItemDetailsItemSubtitleTextView,
            @NonNull TextView storeItemDetailsItemTitleTextView,
            @NonNull TextView storeItemDetailsOrTextView,
            @NonNull ImageView storeItemDetailsPrimaryPriceImageView,
            @NonNull TextView storeItemDetailsPrimaryPriceTextView,
            @NonNull FrameLayout storeItemDetailsProgressIndicator,
            @NonNull TextView storeItemDetailsRarityChancesTextView,
            @NonNull EpoxyRecyclerView storeItemDetailsRecyclerView,
            @NonNull ImageView storeItemDetailsSecondaryPriceImageView,
            @NonNull TextView storeItemDetailsSecondaryPriceTextView,
            @NonNull TextView storeItemDetailsTitleTextView) {
        this.rootView = rootView;
        this.storeItemDetailsBottomSheetDragHandleView = storeItemDetailsBottomSheetDragHandleView;
        this.storeItemDetailsButton = storeItemDetailsButton;
        this.storeItemDetailsDivider = storeItemDetailsDivider;
        this.storeItemDetailsImageView = storeItemDetailsImageView;
        this.storeItemDetailsItemInformationContainer = storeItemDetailsItemInformationContainer;
        this.storeItemDetailsItemSubtitleTextView = storeItemDetailsItemSubtitleTextView;
        this.storeItemDetailsItemTitleTextView = storeItemDetailsItemTitleTextView;
        this.storeItemDetailsOrTextView = storeItemDetailsOrTextView;
        this.storeItemDetailsPrimaryPriceImageView = storeItemDetailsPrimaryPriceImageView;
        this.storeItemDetailsPrimaryPriceTextView = storeItemDetailsPrimaryPriceTextView;
        this.storeItemDetailsProgressIndicator = storeItemDetailsProgressIndicator;
        this.storeItemDetailsRarityChancesTextView = storeItemDetailsRarityChancesTextView;
        this.storeItemDetailsRecyclerView = storeItemDetailsRecyclerView;
        this.storeItemDetailsSecondaryPriceImageView = storeItemDetailsSecondaryPriceImageView;
        this.storeItemDetailsSecondaryPriceTextView = storeItemDetailsSecondaryPriceTextView;
        this.storeItemDetailsTitleTextView = storeItemDetailsTitleTextView;
    }

    /**
     * Returns the same object that bind received as its root. The covariant return type spares
     * callers a cast from View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The root therefore gets no layout params from a parent and
     * is not attached, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentStoreItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentStoreItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false. The inflater can then build layout params
        // of the parent's type while still returning the layout's own root; passing true would
        // return the parent instead.
        View root = inflater.inflate(R.layout.fragment_store_item_details, parent, false);
        if (attachToParent) {
            // Attaches by hand, keeping the layout params created during inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout. The lookups search its descendants, and the final
     * cast to ConstraintLayout throws ClassCastException if the root is some other type.
     */
    @NonNull
    public static FragmentStoreItemDetailsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its resource id in id.
        int id;
        missingId: {
            id = R.id.store_item_details_bottom_sheet_drag_handle_view;
            // findChildViewById is generic, so the cast to each declared type happens at the
            // assignment. A view with the right id but the wrong class throws ClassCastException,
            // not the NullPointerException below.
            BottomSheetDragHandleView storeItemDetailsBottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsBottomSheetDragHandleView == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported when several views are
            // absent. For example, if both the button and the title are missing, only the button's
            // id reaches the message.
            id = R.id.store_item_details_button;
            MaterialButton storeItemDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsButton == null) {
                break missingId;
            }

            id = R.id.store_item_details_divider;
            View storeItemDetailsDivider = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsDivider == null) {
                break missingId;
            }

            id = R.id.store_item_details_image_view;
            ImageView storeItemDetailsImageView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsImageView == null) {
                break missingId;
            }

            id = R.id.store_item_details_item_information_container;
            ConstraintLayout storeItemDetailsItemInformationContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsItemInformationContainer == null) {
                break missingId;
            }

            id = R.id.store_item_details_item_subtitle_text_view;
            TextView storeItemDetailsItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsItemSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.store_item_details_item_title_text_view;
            TextView storeItemDetailsItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsItemTitleTextView == null) {
                break missingId;
            }

            id = R.id.store_item_details_or_text_view;
            TextView storeItemDetailsOrTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsOrTextView == null) {
                break missingId;
            }

            id = R.id.store_item_details_primary_price_image_view;
            ImageView storeItemDetailsPrimaryPriceImageView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsPrimaryPriceImageView == null) {
                break missingId;
            }

            id = R.id.store_item_details_primary_price_text_view;
            TextView storeItemDetailsPrimaryPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsPrimaryPriceTextView == null) {
                break missingId;
            }

            id = R.id.store_item_details_progress_indicator;
            FrameLayout storeItemDetailsProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsProgressIndicator == null) {
                break missingId;
            }

            id = R.id.store_item_details_rarity_chances_text_view;
            TextView storeItemDetailsRarityChancesTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsRarityChancesTextView == null) {
                break missingId;
            }

            id = R.id.store_item_details_recycler_view;
            EpoxyRecyclerView storeItemDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsRecyclerView == null) {
                break missingId;
            }

            id = R.id.store_item_details_secondary_price_image_view;
            ImageView storeItemDetailsSecondaryPriceImageView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsSecondaryPriceImageView == null) {
                break missingId;
            }

            id = R.id.store_item_details_secondary_price_text_view;
            TextView storeItemDetailsSecondaryPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsSecondaryPriceTextView == null) {
                break missingId;
            }

            id = R.id.store_item_details_title_text_view;
            TextView storeItemDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (storeItemDetailsTitleTextView == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view; the root itself is used as is,
            // without any lookup.
            return new FragmentStoreItemDetailsBinding((ConstraintLayout) rootView,
                    storeItemDetailsBottomSheetDragHandleView, storeItemDetailsButton,
                    storeItemDetailsDivider, storeItemDetailsImageView,
                    storeItemDetailsItemInformationContainer, storeItemDetailsItemSubtitleTextView,
                    storeItemDetailsItemTitleTextView, storeItemDetailsOrTextView,
                    storeItemDetailsPrimaryPriceImageView, storeItemDetailsPrimaryPriceTextView,
                    storeItemDetailsProgressIndicator, storeItemDetailsRarityChancesTextView,
                    storeItemDetailsRecyclerView, storeItemDetailsSecondaryPriceImageView,
                    storeItemDetailsSecondaryPriceTextView, storeItemDetailsTitleTextView);
        }
        // id still holds the resource id of the first view that was not found. getResourceName
        // turns it into the "package:id/entry" form, which is more readable in a crash than the
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is raised even though nothing was dereferenced, so callers that
        // catch it see the missing view's name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
