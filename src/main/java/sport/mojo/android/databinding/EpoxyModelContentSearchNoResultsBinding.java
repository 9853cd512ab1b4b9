/*
 * Gives typed access to the no-results search layout: its ConstraintLayout root plus one image
 * view and one text view found by id. Callers either inflate the layout, optionally attaching it
 * to a parent, or bind an existing view. Both routes end in bind, which throws when a child is
 * absent.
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

public final class EpoxyModelContentSearchNoResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentSearchNoResultsImageView;

  @NonNull
  public final TextView contentSearchNoResultsTextView;

  private EpoxyModelContentSearchNoResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentSearchNoResultsImageView,
      @NonNull TextView contentSearchNoResultsTextView) {
    this.rootView = rootView;
    this.contentSearchNoResultsImageView = contentSearchNoResultsImageView;
    this.contentSearchNoResultsTextView = contentSearchNoResultsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelContentSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelContentSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root takes layout parameters from parent
    // and is added by addView only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_content_search_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelContentSearchNoResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the view that
    // was not found. For example, if the image view is missing, id holds its id and the text view
    // is never looked up.
    missingId: {
      id = R.id.content_search_no_results_image_view;
      ImageView contentSearchNoResultsImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchNoResultsImageView == null) {
        break missingId;
      }

      id = R.id.content_search_no_results_text_view;
      TextView contentSearchNoResultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchNoResultsTextView == null) {
        break missingId;
      }

      return new EpoxyModelContentSearchNoResultsBinding((ConstraintLayout) rootView,
          contentSearchNoResultsImageView, contentSearchNoResultsTextView);
    }
    // Reached only through a break; the message joins a fixed prefix with the resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
