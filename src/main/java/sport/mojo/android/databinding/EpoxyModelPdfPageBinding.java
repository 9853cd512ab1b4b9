/*
 * Binds a layout holding a single ImageView under a ConstraintLayout root; inflate creates it, and
 * bind checks that the image is present before building the object.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelPdfPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pdfPageImageView;

  private EpoxyModelPdfPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pdfPageImageView) {
    this.rootView = rootView;
    this.pdfPageImageView = pdfPageImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.epoxy_model_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPdfPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.pdf_page_image_view;
      // With one lookup, a null here is the only way to reach the exception, so its message always
      // names pdf_page_image_view.
      ImageView pdfPageImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfPageImageView == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, after the image is found.
      return new EpoxyModelPdfPageBinding((ConstraintLayout) rootView, pdfPageImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
