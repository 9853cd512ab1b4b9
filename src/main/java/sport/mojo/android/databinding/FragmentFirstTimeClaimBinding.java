/*
 * Binds the first-time claim layout, which includes a bottom sheet drag handle, a claim button,
 * title, message and amount texts, and two image views. The static inflate methods create the view
 * tree and pass it to bind. bind looks up the seven children by id in a fixed order and constructs
 * the binding only once all are present; otherwise it throws, naming the first missing id. The
 * resulting object is immutable and keeps direct references to those views plus the
 * ConstraintLayout root.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentFirstTimeClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstTimeClaimAmountTextView;

  @NonNull
  public final BottomSheetDragHandleView firstTimeClaimBottomSheetDragHandleView;

  @NonNull
  public final MaterialButton firstTimeClaimButton;

  @NonNull
  public final TextView firstTimeClaimMessageTextView;

  @NonNull
  public final ImageView firstTimeClaimMoolaImageView;

  @NonNull
  public final ImageView firstTimeClaimShiningMoolaImageView;

  @NonNull
  public final TextView firstTimeClaimTitleTextView;

  /**
   * Takes views already verified by bind and stores them without further checks.
   */
  private FragmentFirstTimeClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstTimeClaimAmountTextView,
      @NonNull BottomSheetDragHandleView firstTimeClaimBottomSheetDragHandleView,
      @NonNull MaterialButton firstTimeClaimButton,
      @NonNull TextView firstTimeClaimMessageTextView,
      @NonNull ImageView firstTimeClaimMoolaImageView,
      @NonNull ImageView firstTimeClaimShiningMoolaImageView,
      @NonNull TextView firstTimeClaimTitleTextView) {
    this.rootView = rootView;
    this.firstTimeClaimAmountTextView = firstTimeClaimAmountTextView;
    this.firstTimeClaimBottomSheetDragHandleView = firstTimeClaimBottomSheetDragHandleView;
    this.firstTimeClaimButton = firstTimeClaimButton;
    this.firstTimeClaimMessageTextView = firstTimeClaimMessageTextView;
    this.firstTimeClaimMoolaImageView = firstTimeClaimMoolaImageView;
    this.firstTimeClaimShiningMoolaImageView = firstTimeClaimShiningMoolaImageView;
    this.firstTimeClaimTitleTextView = firstTimeClaimTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstTimeClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstTimeClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the view is added with addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_first_time_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstTimeClaimBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: amount text, drag handle, button, message, first image,
    // second image, title. A null from any of them jumps past the return to the throw with id
    // still naming that view. For example, if only the title is absent, six lookups succeed and
    // the error names R.id.first_time_claim_title_text_view.
    missingId: {
      id = R.id.first_time_claim_amount_text_view;
      TextView firstTimeClaimAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeClaimAmountTextView == null) {
        break missingId;
      }

      id = R.id.first_time_claim_bottom_sheet_drag_handle_view;
      BottomSheetDragHandleView firstTimeClaimBottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeClaimBottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.first_time_claim_button;
      MaterialButton firstTimeClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeClaimButton == null) {
        break missingId;
      }

      id = R.id.first_time_claim_message_text_view;
      TextView firstTimeClaimMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeClaimMessageTextView == null) {
        break missingId;
      }

      id = R.id.first_time_claim_moola_image_view;
      ImageView firstTimeClaimMoolaImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeClaimMoolaImageView == null) {
        break missingId;
      }

      id = R.id.first_time_claim_shining_moola_image_view;
      ImageView firstTimeClaimShiningMoolaImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeClaimShiningMoolaImageView == null) {
        break missingId;
      }

      id = R.id.first_time_claim_title_text_view;
      TextView firstTimeClaimTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeClaimTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type makes bind
      // throw ClassCastException.
      return new FragmentFirstTimeClaimBinding((ConstraintLayout) rootView,
          firstTimeClaimAmountTextView, firstTimeClaimBottomSheetDragHandleView,
          firstTimeClaimButton, firstTimeClaimMessageTextView, firstTimeClaimMoolaImageView,
          firstTimeClaimShiningMoolaImageView, firstTimeClaimTitleTextView);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
