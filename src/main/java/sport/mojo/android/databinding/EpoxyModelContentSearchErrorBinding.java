/*
 * Holds typed references to the content-search error layout, which is a ConstraintLayout root with
 * an image view and a text view. Both inflate overloads end in bind. bind looks up each child by
 * id and throws with the missing id's resource name rather than returning a partly filled binding.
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

import sport.mojo.android.R;

public final class EpoxyModelContentSearchErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentSearchErrorImageView;

  @NonNull
  public final TextView contentSearchErrorTextView;

  private EpoxyModelContentSearchErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentSearchErrorImageView,
      @NonNull TextView contentSearchErrorTextView) {
    this.rootView = rootView;
    this.contentSearchErrorImageView = contentSearchErrorImageView;
    this.contentSearchErrorTextView = contentSearchErrorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelContentSearchErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelContentSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout parameters from parent.
    // addView then attaches it only when attachToParent is true, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.epoxy_model_content_search_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelContentSearchErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the first child not found. For
    // example, a missing text view leaves id set to content_search_error_text_view.
    missingId: {
      id = R.id.content_search_error_image_view;
      ImageView contentSearchErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchErrorImageView == null) {
        break missingId;
      }

      id = R.id.content_search_error_text_view;
      TextView contentSearchErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchErrorTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both children were found.
      return new EpoxyModelContentSearchErrorBinding((ConstraintLayout) rootView,
          contentSearchErrorImageView, contentSearchErrorTextView);
    }
    // getResourceName gives a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
