/*
 * Binds the views of the pack purchase confirmation layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each of the eight child views by ID and throws a NullPointerException naming the
 * first one it cannot find. When all are found, it passes them to the private constructor. The
 * finished object holds only these references, each set once and never changed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentPackPurchaseConfirmationBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it so the caller
   * can place it in a view hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout packPurchaseConfirmationItemContainer;

  @NonNull
  public final ImageView packPurchaseConfirmationItemImageView;

  @NonNull
  public final TextView packPurchaseConfirmationItemSubtitleTextView;

  @NonNull
  public final TextView packPurchaseConfirmationItemTitleTextView;

  @NonNull
  public final LoadingButton packPurchaseConfirmationOpenNowButton;

  @NonNull
  public final MaterialButton packPurchaseConfirmationSaveForLaterButton;

  @NonNull
  public final TextView packPurchaseConfirmationTitleTextView;

  @NonNull
  public final MaterialToolbar packPurchaseConfirmationToolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPackPurchaseConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout packPurchaseConfirmationItemContainer,
      @NonNull ImageView packPurchaseConfirmationItemImageView,
      @NonNull TextView packPurchaseConfirmationItemSubtitleTextView,
      @NonNull TextView packPurchaseConfirmationItemTitleTextView,
      @NonNull LoadingButton packPurchaseConfirmationOpenNowButton,
      @NonNull MaterialButton packPurchaseConfirmationSaveForLaterButton,
      @NonNull TextView packPurchaseConfirmationTitleTextView,
      @NonNull MaterialToolbar packPurchaseConfirmationToolbar) {
    this.rootView = rootView;
    this.packPurchaseConfirmationItemContainer = packPurchaseConfirmationItemContainer;
    this.packPurchaseConfirmationItemImageView = packPurchaseConfirmationItemImageView;
    this.packPurchaseConfirmationItemSubtitleTextView = packPurchaseConfirmationItemSubtitleTextView;
    this.packPurchaseConfirmationItemTitleTextView = packPurchaseConfirmationItemTitleTextView;
    this.packPurchaseConfirmationOpenNowButton = packPurchaseConfirmationOpenNowButton;
    this.packPurchaseConfirmationSaveForLaterButton = packPurchaseConfirmationSaveForLaterButton;
    this.packPurchaseConfirmationTitleTextView = packPurchaseConfirmationTitleTextView;
    this.packPurchaseConfirmationToolbar = packPurchaseConfirmationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's layout parameters from the XML and attaches
   * nothing; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPackPurchaseConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackPurchaseConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from parent
    // while leaving the root unattached, so the returned view is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_pack_purchase_confirmation, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackPurchaseConfirmationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below. Lookups run in a fixed order, so if both the title text view and the
    // toolbar are missing, only the title text view is reported.
    missingId: {
      id = R.id.pack_purchase_confirmation_item_container;
      // findChildViewById returns null when no descendant of rootView has the ID. Its result is
      // cast to the declared variable type, so a view of another class fails with
      // ClassCastException rather than reaching the null check.
      ConstraintLayout packPurchaseConfirmationItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (packPurchaseConfirmationItemContainer == null) {
        break missingId;
      }

      id = R.id.pack_purchase_confirmation_item_image_view;
      ImageView packPurchaseConfirmationItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (packPurchaseConfirmationItemImageView == null) {
        break missingId;
      }

      id = R.id.pack_purchase_confirmation_item_subtitle_text_view;
      TextView packPurchaseConfirmationItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (packPurchaseConfirmationItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.pack_purchase_confirmation_item_title_text_view;
      TextView packPurchaseConfirmationItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (packPurchaseConfirmationItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.pack_purchase_confirmation_open_now_button;
      LoadingButton packPurchaseConfirmationOpenNowButton = ViewBindings.findChildViewById(rootView, id);
      if (packPurchaseConfirmationOpenNowButton == null) {
        break missingId;
      }

      id = R.id.pack_purchase_confirmation_save_for_later_button;
      MaterialButton packPurchaseConfirmationSaveForLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (packPurchaseConfirmationSaveForLaterButton == null) {
        break missingId;
      }

      id = R.id.pack_purchase_confirmation_title_text_view;
      TextView packPurchaseConfirmationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (packPurchaseConfirmationTitleTextView == null) {
        break missingId;
      }

      id = R.id.pack_purchase_confirmation_toolbar;
      MaterialToolbar packPurchaseConfirmationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (packPurchaseConfirmationToolbar == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException here, after every child lookup has passed.
      return new FragmentPackPurchaseConfirmationBinding((ConstraintLayout) rootView,
          packPurchaseConfirmationItemContainer, packPurchaseConfirmationItemImageView,
          packPurchaseConfirmationItemSubtitleTextView,
          packPurchaseConfirmationItemTitleTextView, packPurchaseConfirmationOpenNowButton,
          packPurchaseConfirmationSaveForLaterButton, packPurchaseConfirmationTitleTextView,
          packPurchaseConfirmationToolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
